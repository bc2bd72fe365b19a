/*
 * Binds a selected-photo item layout with a FrameLayout root to typed fields for its delete image
 * and its selected-photo image. inflate and bind work as a pair: inflate builds the root without
 * attaching, and bind finds deleteView then selectedImage, throwing with the first missing name.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemSelectedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView selectedImage;

  private PhotoCoreModuleItemSelectedPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteView, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the layout parameters while still
    // returning the item root that bind casts.
    View root = inflater.inflate(R.layout.photo_core_module_item_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemSelectedPhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup sets id first, so if deleteView is present but selectedImage is not, the
      // thrown message names selectedImage.
      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // No public field holds the root; callers reach the FrameLayout only through getRoot.
      return new PhotoCoreModuleItemSelectedPhotoBinding((FrameLayout) rootView, deleteView,
          selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
