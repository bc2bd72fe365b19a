/*
 * Binds the loading fragment layout, which has a Lottie animation, a preview image and a loading
 * text. inflate builds the tree with attachment off, optionally adds it to a parent, then passes
 * the root to bind. bind finds the three required views by ID in order and returns them, with the
 * root cast to ConstraintLayout. A missing ID stops the lookup and throws a NullPointerException
 * naming that ID.
 */
package lib.module.galberio.databinding;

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

import lib.module.galberio.R;

public final class GalbeRioModuleFragmentGalbeRioLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView txtLoading;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private GalbeRioModuleFragmentGalbeRioLoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgPreview,
      @NonNull TextView txtLoading) {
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
  public static GalbeRioModuleFragmentGalbeRioLoadingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioLoadingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.face_swap_module_fragment_face_swap_loading_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioLoadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; if img_preview is missing, the animation view already
    // found is dropped and the message names img_preview.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GalbeRioModuleFragmentGalbeRioLoadingFragmentBinding((ConstraintLayout) rootView,
          animationView, imgPreview, txtLoading);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
