/*
 * Binds the main activity layout. inflate inflates
 * photo_animate_module_activity_photo_animate_main and hands its root to bind. bind looks up nine
 * required child views by ID and keeps them in final fields next to the ConstraintLayout root. The
 * views are checked in a fixed order, and the first one that is absent ends the lookup with a
 * NullPointerException naming its resource, so no instance is ever built with a missing view.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;

public final class WeldaRexModuleActivityWeldaRexMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgInError;

  @NonNull
  public final ImageView imgInProgress;

  @NonNull
  public final ImageView imgTimeOut;

  @NonNull
  public final LinearLayout layoutAds;

  private WeldaRexModuleActivityWeldaRexMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnCamera,
      @NonNull TextView btnGallery, @NonNull ImageView imgBack, @NonNull ImageView imgComplete,
      @NonNull ImageView imgInError, @NonNull ImageView imgInProgress,
      @NonNull ImageView imgTimeOut, @NonNull LinearLayout layoutAds) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.imgBack = imgBack;
    this.imgComplete = imgComplete;
    this.imgInError = imgInError;
    this.imgInProgress = imgInProgress;
    this.imgTimeOut = imgTimeOut;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleActivityWeldaRexMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleActivityWeldaRexMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.photo_animate_module_activity_photo_animate_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleActivityWeldaRexMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Example: bottom_layout is found but btn_camera is not,
    // so id holds R.id.btn_camera and the exception below names that resource.
    missingId: {
      id = R.id.bottom_layout;
      // Searches the views below rootView, not rootView itself; a view of a different type under
      // this ID fails with ClassCastException at this assignment.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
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

      id = R.id.img_in_error;
      ImageView imgInError = ViewBindings.findChildViewById(rootView, id);
      if (imgInError == null) {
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

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new WeldaRexModuleActivityWeldaRexMainBinding((ConstraintLayout) rootView,
          bottomLayout, btnCamera, btnGallery, imgBack, imgComplete, imgInError, imgInProgress,
          imgTimeOut, layoutAds);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
