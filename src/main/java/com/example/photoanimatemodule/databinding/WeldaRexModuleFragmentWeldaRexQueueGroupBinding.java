/*
 * Gives typed access to the views of the photo_animate_module_fragment_photo_animate_queue_group
 * layout. A binding is created either through inflate, which builds the tree and defers to bind,
 * or through bind alone on an existing tree. bind resolves ten required children by id and fails
 * with a NullPointerException naming the first one it cannot find. Four children are held as
 * ConstraintLayout containers, five as ImageViews and one as a LinearLayout. All are stored in
 * final public fields that never change after construction.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;

public final class WeldaRexModuleFragmentWeldaRexQueueGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this field is typed ConstraintLayout, so the view with id
   * btn_complete must be that class or a subclass, otherwise bind fails with a ClassCastException.
   * The same holds for the other three btn_ fields.
   */
  @NonNull
  public final ConstraintLayout btnComplete;

  @NonNull
  public final ConstraintLayout btnError;

  @NonNull
  public final ConstraintLayout btnInProgress;

  @NonNull
  public final ConstraintLayout btnTimeOut;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgInProgress;

  @NonNull
  public final ImageView imgTimeOut;

  @NonNull
  public final LinearLayout layoutQueueStatusList;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private WeldaRexModuleFragmentWeldaRexQueueGroupBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnComplete,
      @NonNull ConstraintLayout btnError, @NonNull ConstraintLayout btnInProgress,
      @NonNull ConstraintLayout btnTimeOut, @NonNull ImageView imgBack,
      @NonNull ImageView imgComplete, @NonNull ImageView imgError,
      @NonNull ImageView imgInProgress, @NonNull ImageView imgTimeOut,
      @NonNull LinearLayout layoutQueueStatusList) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnError = btnError;
    this.btnInProgress = btnInProgress;
    this.btnTimeOut = btnTimeOut;
    this.imgBack = imgBack;
    this.imgComplete = imgComplete;
    this.imgError = imgError;
    this.imgInProgress = imgInProgress;
    this.imgTimeOut = imgTimeOut;
    this.layoutQueueStatusList = layoutQueueStatusList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexQueueGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexQueueGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects; here the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_photo_animate_queue_group, parent, false);
    // Attaching happens after inflation and before bind. A null parent with attachToParent true
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexQueueGroupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ten lookups run in a fixed order; a miss leaves id at the failing view and jumps past the
    // return. If img_error and layout_queue_status_list are both missing, img_error is reported
    // because it is checked first.
    missingId: {
      id = R.id.btn_complete;
      ConstraintLayout btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_error;
      ConstraintLayout btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btn_in_progress;
      ConstraintLayout btnInProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgress == null) {
        break missingId;
      }

      id = R.id.btn_time_out;
      ConstraintLayout btnTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeOut == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_in_progress;
      ImageView imgInProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgress == null) {
        break missingId;
      }

      id = R.id.img_time_out;
      ImageView imgTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeOut == null) {
        break missingId;
      }

      id = R.id.layout_queue_status_list;
      LinearLayout layoutQueueStatusList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueueStatusList == null) {
        break missingId;
      }

      // The cast of the root succeeds only when the layout root is a ConstraintLayout.
      return new WeldaRexModuleFragmentWeldaRexQueueGroupBinding((ConstraintLayout) rootView,
          btnComplete, btnError, btnInProgress, btnTimeOut, imgBack, imgComplete, imgError,
          imgInProgress, imgTimeOut, layoutQueueStatusList);
    }
    // This point is reached only by a break, so id is the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
