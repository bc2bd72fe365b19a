/*
 * Binds the operation layout, which holds a fragment container and an ads area. inflate builds the
 * tree with attachment off, optionally adds it to the given parent, then calls bind. bind finds
 * the two required children by ID in order and wraps them with the root cast to ConstraintLayout.
 * If either is absent, a NullPointerException names the missing ID.
 */
package lib.module.galberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.galberio.R;

public final class GalbeRioModuleActivityGalbeRioOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through R.id.face_swap_fragment_container, not an ID matching the field name.
   */
  @NonNull
  public final FragmentContainerView galbeRioFragmentContainer;

  @NonNull
  public final LinearLayout layoutAds;

  private GalbeRioModuleActivityGalbeRioOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView galbeRioFragmentContainer,
      @NonNull LinearLayout layoutAds) {
    this.rootView = rootView;
    this.galbeRioFragmentContainer = galbeRioFragmentContainer;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleActivityGalbeRioOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleActivityGalbeRioOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the parent only provides layout params.
    View root = inflater.inflate(R.layout.face_swap_module_activity_face_swap_operation, parent, false);
    // When the flag is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleActivityGalbeRioOperationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if layout_ads is missing after the container was found,
    // the exception names layout_ads.
    missingId: {
      id = R.id.face_swap_fragment_container;
      FragmentContainerView galbeRioFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (galbeRioFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GalbeRioModuleActivityGalbeRioOperationBinding((ConstraintLayout) rootView,
          galbeRioFragmentContainer, layoutAds);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
