/*
 * Binds the main activity layout: inflate builds the view tree without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks up four required children by ID in
 * a fixed order and returns them, with the root cast to ConstraintLayout. The first ID not found
 * ends the lookup and raises a NullPointerException naming that ID.
 */
package lib.module.galberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.galberio.R;

public final class GalbeRioModuleActivityGalbeRioMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnGallery;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * succeeded.
   */
  private GalbeRioModuleActivityGalbeRioMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCamera, @NonNull FrameLayout btnGallery, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutAds) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.imgBack = imgBack;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleActivityGalbeRioMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleActivityGalbeRioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.face_swap_module_activity_face_swap_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleActivityGalbeRioMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; for
    // example, if btn_gallery is missing, id is R.id.btn_gallery and the btnCamera already found
    // is dropped.
    missingId: {
      id = R.id.btn_camera;
      FrameLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      FrameLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new GalbeRioModuleActivityGalbeRioMainBinding((ConstraintLayout) rootView, btnCamera,
          btnGallery, imgBack, layoutAds);
    }
    // getResourceName returns the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
