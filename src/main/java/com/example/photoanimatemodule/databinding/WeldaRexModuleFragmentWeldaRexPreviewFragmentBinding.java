/*
 * Gives typed access to the views of the
 * photo_animate_module_fragment_photo_animate_preview_fragment layout, rooted at a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind finds
 * four required children by id and throws if any is absent, so a returned binding has every field
 * set.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;
import com.google.android.material.button.MaterialButton;

public final class WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root as passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final Space spacer;

  private WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnRetry, @NonNull ImageView imgPreview, @NonNull Space spacer) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRetry = btnRetry;
    this.imgPreview = imgPreview;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, not parent; parent
    // only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_photo_animate_preview_fragment, parent, false);
    // Attaching happens after inflation and before bind; it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding bind(
      @NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order. The first null breaks out with id left at that view's id, and
    // the lines after the block turn it into a resource name for the message. For example, a
    // layout lacking img_preview is reported as img_preview even if spacer is missing too.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding((ConstraintLayout) rootView, btnDone,
          btnRetry, imgPreview, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
