#!/usr/bin/env bash
# aapt v1: the app's res/ plus every library's res/ -> one resource table (resources.ap_) and an
# R class for the app's package, for each library package and for each package whose R the code
# names, all with the same ids.
# usage: aapt.sh ROOT AAR_DIR R_OUT APK SRC
set -euo pipefail
root=$1; aars=$2; out=$3; apk=$4; src=$5
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$root/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
args=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
pkgs=()
for m in $(find "$aars" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
done
# packages whose R the code names: import x.R, import x.R.*, import x.R$id, or x.R.id in code
pkgs+=($(grep -rhoE '(^import |[^A-Za-z0-9_.])[a-z][A-Za-z0-9_]*(\.[A-Za-z0-9_]+)*\.R(\.|\$|$| |;)' "$src" --include='*.kt' --include='*.java' \
  | sed -E 's/^import //; s/^[^A-Za-z]//; s/\.R(\.|\$|$| |;).*//' | sort -u || true))
extra=()
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ -z "$p" ] || [ "$p" = "$app_pkg" ] || [ "$p" = "android" ] && continue
  [ -f "$src/${p//.//}/R.java" ] && continue
  extra+=("$p")
done
rm -rf "$out"; mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$fw" "${args[@]}" -J "$out" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$apk"
echo "aapt: R for $app_pkg and ${#extra[@]} more packages"
