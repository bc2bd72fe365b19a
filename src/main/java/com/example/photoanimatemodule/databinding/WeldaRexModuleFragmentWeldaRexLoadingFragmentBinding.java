/*
 * Binds the loading fragment layout photo_animate_module_fragment_photo_animate_loading_fragment:
 * a LottieAnimationView, a preview ImageView and a loading TextView under a ConstraintLayout root.
 * inflate inflates the layout, optionally attaches it and then calls bind. bind finds the three
 * views by ID in order and throws NullPointerException naming the first one that is absent.
 */
package com.example.photoanimatemodule.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.example.photoanimatemodule.R;

public final class WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView txtLoading;

  private WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull ImageView imgPreview, @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgPreview = imgPreview;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root, not the parent; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_photo_animate_loading_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID first, so if animation_view is found but img_preview is not, id
    // holds R.id.img_preview and txt_loading is never searched.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // Built only when all three views exist; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding(
          (ConstraintLayout) rootView, animationView, imgPreview, txtLoading);
    }
    // Converts the recorded missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
