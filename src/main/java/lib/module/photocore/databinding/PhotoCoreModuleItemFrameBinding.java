/*
 * Binds a frame-item layout with a FrameLayout root to typed fields for its frame image, its tick
 * image and the root frame. Callers reach bind either directly with an existing view or through
 * inflate; bind checks img_frame first, then img_tick, and reports whichever is missing first.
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

public final class PhotoCoreModuleItemFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final ImageView imgTick;

  /**
   * Same object as rootView; the layout's root serves as this frame.
   */
  @NonNull
  public final FrameLayout llItemframe;

  private PhotoCoreModuleItemFrameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFrame, @NonNull ImageView imgTick, @NonNull FrameLayout llItemframe) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
    this.imgTick = imgTick;
    this.llItemframe = llItemframe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so this call returns the inflated root rather than the
    // parent, keeping bind's input the item view.
    View root = inflater.inflate(R.layout.photo_core_module_item_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemFrameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_frame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // Cast without a lookup because the root is this frame; a root that is not a FrameLayout
      // throws here.
      FrameLayout llItemframe = (FrameLayout) rootView;

      return new PhotoCoreModuleItemFrameBinding((FrameLayout) rootView, imgFrame, imgTick,
          llItemframe);
    }
    // If both children are missing, id still holds img_frame, since the first failed lookup breaks
    // out before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
