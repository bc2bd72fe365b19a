/*
 * Binds the views of the wallpaper_list_item_image layout. inflate builds the tree without
 * attaching it, adds it to the parent if asked, then passes the root to bind. bind looks up the
 * fav and image children by ID and wraps them with the root. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.library.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.wallpaper.R;

public final class WallpaperListItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fav;

  @NonNull
  public final ShapeableImageView image;

  private WallpaperListItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fav, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.fav = fav;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the parent can still supply layout
    // params, while bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.wallpaper_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperListItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id holding the first ID whose lookup came back
    // null, so the exception names that view. For example, if fav is found but image is not, the
    // message ends with the resource name of R.id.image.
    missingId: {
      id = R.id.fav;
      AppCompatImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new WallpaperListItemImageBinding((ConstraintLayout) rootView, fav, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
