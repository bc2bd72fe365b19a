/*
 * Gives typed access to one image row: a favourite icon and a ShapeableImageView inside a
 * ConstraintLayout root. inflate builds the row from the layout resource, adds it to the parent
 * only when asked, and passes it to bind. bind looks up fav then image and throws naming the first
 * one missing, so the constructor never receives null views.
 */
package app.wallpaper.databinding;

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

import wallpaper.res.WallpaperIds;
import wallpaper.res.WallpaperLayouts;

public final class WallpaperListItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView fav;

  @NonNull
  public final ShapeableImageView image;

  public WallpaperListItemImageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView fav, @NonNull ShapeableImageView image) {
    this.root = root;
    this.fav = fav;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperListItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; with both views absent, the exception names fav.
    missingId: {
      id = WallpaperIds.fav;
      AppCompatImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = WallpaperIds.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; any other root type throws ClassCastException.
      return new WallpaperListItemImageBinding((ConstraintLayout) rootView, fav, image);
    }
    // Reached only through a break, with id holding the failed lookup, which is converted to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(WallpaperLayouts.wallpaper_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
