/*
 * Binds the color item layout, a CardView root that holds one image. bind finds img_color by id
 * and also exposes the root card as llColor. If img_color is absent, it throws with that id's
 * resource name.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgColor;

  /**
   * Same CardView that getRoot returns, assigned by cast in bind.
   */
  @NonNull
  public final CardView llColor;

  private PhotoCoreModuleItemColorBinding(@NonNull CardView rootView, @NonNull ImageView imgColor,
      @NonNull CardView llColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.llColor = llColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view; when attachToParent is true, addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_core_module_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // No lookup here, so there is nothing to null-check; a root of another type throws
      // ClassCastException.
      CardView llColor = (CardView) rootView;

      return new PhotoCoreModuleItemColorBinding((CardView) rootView, imgColor, llColor);
    }
    // Only a missing img_color leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
