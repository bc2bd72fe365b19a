/*
 * Gives typed access to one category row: a ShapeableImageView and a name TextView inside a
 * LinearLayout root. inflate builds the row from the layout resource, optionally attaches it, and
 * calls bind. bind looks up the image first, then the name, and throws naming whichever is found
 * missing first.
 */
package app.wallpaper.databinding;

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

import wallpaper.res.WallpaperIds;
import wallpaper.res.WallpaperLayouts;

public final class WallpaperListItemCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  public WallpaperListItemCategoryBinding(@NonNull LinearLayout root,
      @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.root = root;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperListItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing the break fires immediately and the name lookup never runs, so the
    // message names image.
    missingId: {
      id = WallpaperIds.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = WallpaperIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different root type throws ClassCastException.
      return new WallpaperListItemCategoryBinding((LinearLayout) rootView, image, name);
    }
    // id still holds the lookup that returned null, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to inflate as false; when the flag is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(WallpaperLayouts.wallpaper_list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
