/*
 * Binds a layout whose top view is itself a CropImageView, so no child lookups are needed. bind
 * checks for null, casts the view, and stores it both as the root and as cropImageView. The
 * inflate methods expand the layout and hand its root to bind.
 */
package viewbinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.canhub.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  public final CropImageView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final CropImageView cropImageView;

  public ActivityCropImageBinding(@NonNull CropImageView rootView,
      @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the CropImageView itself rather than
    // the parent.
    View root = inflater.inflate(LayoutResources.background_remover_crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CropImageView cropImageView = (CropImageView) rootView;
    return new ActivityCropImageBinding((CropImageView) rootView, cropImageView);
  }
}
