/*
 * Binds the wallpaper_list_item_category layout: a LinearLayout root with a ShapeableImageView
 * image and a TextView name. inflate turns the layout into views and bind resolves the two
 * children, returning the holder or throwing NullPointerException with the name of the first
 * missing ID.
 */
package com.library.wallpaper.databinding;

import com.library.wallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class WallpaperListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  private WallpaperListItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.wallpaper_list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperListItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // image is checked before name, so if both are absent the message names image; a break skips
    // the return and falls through to the throw.
    missingId: {
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new WallpaperListItemCategoryBinding((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
