#!/usr/bin/env python3
"""Copies src/main/java and stubs/java to the build's source folder, less the files and folders
that build/excluded.txt keeps out of the build (one path under src/main/java a line; a line that
ends in / keeps out a whole folder; text after # is the reason), and src/test/java to the test
source folder, less the tests whose package folder is kept out.
usage: sources.py ROOT DEST TEST_DEST"""
import os, shutil, sys

root, dest, test_dest = sys.argv[1], sys.argv[2], sys.argv[3]
out = set()
for line in open(os.path.join(root, "build", "excluded.txt"), encoding="utf-8"):
    line = line.split("#")[0].strip()
    if line:
        out.add(line)
# a developer's working set, built on top of the list while it is brought in
extra = set()
if os.environ.get("INCLUDE_EXTRA"):
    extra = {l.split("#")[0].strip() for l in open(os.environ["INCLUDE_EXTRA"])} - {""}
extra_dirs = tuple(p for p in extra if p.endswith("/"))
dirs = tuple(p for p in out if p.endswith("/"))
shutil.rmtree(dest, ignore_errors=True)
shutil.rmtree(test_dest, ignore_errors=True)
n = 0
for base, dest in (("src/main/java", dest), ("stubs/java", dest), ("src/test/java", test_dest)):
    top = os.path.join(root, base)
    for d, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), top)
            if base != "stubs/java" and (rel in out or rel.startswith(dirs)) \
                    and rel not in extra and not rel.startswith(extra_dirs):
                continue
            # a test stays out while any class of its package folder (or below) is kept out
            pkg = os.path.dirname(rel) + "/"
            if base == "src/test/java" and not pkg.startswith(extra_dirs) and any(
                    o.startswith(pkg) and o not in extra for o in out):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dest, rel))
            n += 1
print(f"sources: {n} files in the build, {len(out)} entries kept out")
