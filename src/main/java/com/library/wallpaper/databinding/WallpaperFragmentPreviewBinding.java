/*
 * Holds the views of the wallpaper_fragment_preview layout: a LinearLayout root with eight
 * children, among them the apply, back, download, fav and share controls, an ImageView image, a
 * FrameLayout loading and a ProgressBar pb. inflate creates the tree and passes the root to bind,
 * which looks up every child by ID in declaration order. The holder is returned only when all
 * eight are found; otherwise a NullPointerException names the first missing ID.
 */
package com.library.wallpaper.databinding;

import com.library.wallpaper.R;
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


public final class WallpaperFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ProgressBar pb;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private WallpaperFragmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull AppCompatImageView back,
      @NonNull ImageView download, @NonNull ImageView fav, @NonNull ImageView image,
      @NonNull FrameLayout loading, @NonNull ProgressBar pb, @NonNull AppCompatImageView share) {
    this.rootView = rootView;
    this.apply = apply;
    this.back = back;
    this.download = download;
    this.fav = fav;
    this.image = image;
    this.loading = loading;
    this.pb = pb;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, when asked for, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups either yields its view or stores the ID and breaks to the throw;
    // for example, if pb and share are both missing, the checks stop at pb and only pb is named.
    missingId: {
      AppCompatTextView apply = ViewBindings.findChildViewById(rootView, R.id.apply);
      if (apply == null) {
        id = R.id.apply;
        break missingId;
      }

      AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      ImageView download = ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        id = R.id.download;
        break missingId;
      }

      ImageView fav = ViewBindings.findChildViewById(rootView, R.id.fav);
      if (fav == null) {
        id = R.id.fav;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      FrameLayout loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (pb == null) {
        id = R.id.pb;
        break missingId;
      }

      AppCompatImageView share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WallpaperFragmentPreviewBinding((LinearLayout) rootView, apply, back, download,
          fav, image, loading, pb, share);
    }
    // getResourceName turns the stored integer ID back into its resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
