/*
 * Binds the creation item layout: a ConstraintLayout root that holds two images and a title text.
 * bind looks up the three children in field order. It returns a binding with all of them, or
 * throws naming the first id it did not find.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCreation;

  @NonNull
  public final ImageView imgDlt;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, once all three lookups are non-null.
   */
  private PhotoCoreModuleItemCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCreation, @NonNull ImageView imgDlt, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCreation = imgCreation;
    this.imgDlt = imgDlt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root that bind expects; any attaching happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.photo_core_module_item_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With img_creation present but img_dlt and txt_title missing, the break happens at img_dlt,
    // so the message names img_dlt.
    missingId: {
      id = R.id.img_creation;
      ImageView imgCreation = ViewBindings.findChildViewById(rootView, id);
      if (imgCreation == null) {
        break missingId;
      }

      id = R.id.img_dlt;
      ImageView imgDlt = ViewBindings.findChildViewById(rootView, id);
      if (imgDlt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new PhotoCoreModuleItemCreationBinding((ConstraintLayout) rootView, imgCreation, imgDlt,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
