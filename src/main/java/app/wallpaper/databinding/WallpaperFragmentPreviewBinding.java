/*
 * Gives typed access to a single-image preview layout: the image itself, an apply text view, back,
 * share, download and favourite buttons, and a loading overlay with a progress bar, all under a
 * LinearLayout root. inflate creates the tree from the layout resource, optionally adds it to the
 * parent, and calls bind. bind resolves eight children in a fixed order and throws naming the
 * first one it cannot find. Every field is final and non-null once the constructor runs, so
 * callers can use them without null checks.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpaper.res.WallpaperIds;
import wallpaper.res.WallpaperLayouts;

public final class WallpaperFragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView share;

  public WallpaperFragmentPreviewBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView apply, @NonNull AppCompatImageView back,
      @NonNull ImageView download, @NonNull ImageView fav, @NonNull ImageView image,
      @NonNull FrameLayout loading, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView share) {
    this.root = root;
    this.apply = apply;
    this.back = back;
    this.download = download;
    this.fav = fav;
    this.image = image;
    this.loading = loading;
    this.progressBar = progressBar;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperFragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is apply, back, download, fav, image, loading, pb, share; if download and fav
    // are both missing, the break happens at download and only that id is reported.
    missingId: {
      id = WallpaperIds.apply;
      AppCompatTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = WallpaperIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = WallpaperIds.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = WallpaperIds.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = WallpaperIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = WallpaperIds.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The layout id is pb, while the field that holds it is named progressBar.
      id = WallpaperIds.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = WallpaperIds.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different root type throws ClassCastException rather than the
      // missing-view error.
      return new WallpaperFragmentPreviewBinding((LinearLayout) rootView, apply, back, download,
          fav, image, loading, progressBar, share);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(WallpaperLayouts.wallpaper_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
