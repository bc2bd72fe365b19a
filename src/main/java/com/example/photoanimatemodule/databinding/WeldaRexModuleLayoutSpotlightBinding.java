/*
 * Gives the photo_animate_module_layout_spotlight layout a ViewBinding holder whose only view is
 * its FrameLayout root. inflate builds the layout and bind wraps it.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.photoanimatemodule.R;

/**
 * Views of the spotlight layout: only its FrameLayout root is bound.
 */
public final class WeldaRexModuleLayoutSpotlightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WeldaRexModuleLayoutSpotlightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleLayoutSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The layout is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photo_animate_module_layout_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleLayoutSpotlightBinding bind(@NonNull View rootView) {
    // There are no child lookups, so binding never throws a missing-view error. A root that is not
    // a FrameLayout fails the cast instead.
    return new WeldaRexModuleLayoutSpotlightBinding((FrameLayout) rootView);
  }
}
