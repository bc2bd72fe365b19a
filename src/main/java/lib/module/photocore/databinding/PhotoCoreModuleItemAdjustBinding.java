/*
 * Binds one adjust item layout: a LinearLayout root that holds an image and a label. inflate
 * builds the tree, and bind looks up the image and the text by id. bind also reuses the root
 * itself as itemAdjust, then returns the binding or throws naming the first missing id.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdjust;

  /**
   * Same object that getRoot returns; bind sets it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout itemAdjust;

  @NonNull
  public final TextView textAdjust;

  private PhotoCoreModuleItemAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdjust, @NonNull LinearLayout itemAdjust,
      @NonNull TextView textAdjust) {
    this.rootView = rootView;
    this.imgAdjust = imgAdjust;
    this.itemAdjust = itemAdjust;
    this.textAdjust = textAdjust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; a given parent only supplies layout params, and
    // attaching uses addView, which needs that parent non-null.
    View root = inflater.inflate(R.layout.photo_core_module_item_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_adjust;
      ImageView imgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgAdjust == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step can never trigger the missing-view
      // error; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout itemAdjust = (LinearLayout) rootView;

      id = R.id.text_adjust;
      TextView textAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textAdjust == null) {
        break missingId;
      }

      return new PhotoCoreModuleItemAdjustBinding((LinearLayout) rootView, imgAdjust, itemAdjust,
          textAdjust);
    }
    // Reached only by break, with id holding img_adjust or text_adjust, whichever was checked
    // first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
