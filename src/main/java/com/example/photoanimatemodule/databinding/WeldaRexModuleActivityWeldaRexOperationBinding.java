/*
 * Binds the operation activity layout. It holds the ConstraintLayout root, an ads LinearLayout and
 * a FragmentContainerView. inflate inflates photo_animate_module_activity_photo_animate_operation
 * and passes the root to bind. bind requires both child views and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.example.photoanimatemodule.databinding;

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

import com.example.photoanimatemodule.R;

public final class WeldaRexModuleActivityWeldaRexOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FragmentContainerView weldaRexFragmentContainer;

  private WeldaRexModuleActivityWeldaRexOperationBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutAds,
      @NonNull FragmentContainerView weldaRexFragmentContainer) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.weldaRexFragmentContainer = weldaRexFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleActivityWeldaRexOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleActivityWeldaRexOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a non-null parent only supplies
    // layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.photo_animate_module_activity_photo_animate_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleActivityWeldaRexOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the missing view: if layout_ads
    // is absent, the message names layout_ads and the container is never searched.
    missingId: {
      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.photo_animate_fragment_container;
      // The field is bound from the photo_animate_fragment_container ID; renaming either the ID in
      // the layout or this lookup must keep the two in step.
      FragmentContainerView weldaRexFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (weldaRexFragmentContainer == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new WeldaRexModuleActivityWeldaRexOperationBinding((ConstraintLayout) rootView,
          layoutAds, weldaRexFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
