/*
 * Gives typed, non-null access to the views of the hd_camera_fragment_camera layout. Both inflate
 * overloads end in bind, which looks up each required child by ID and only then calls the private
 * constructor. If a child is absent, no binding is built and bind throws, so every instance has
 * all twenty-seven child fields set. The fields are final, so they keep pointing at the views
 * found at bind time even if the tree changes later.
 */
package com.velberel.module.hdcamerapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velberel.module.hdcamerapro.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

public final class HdCameraFragmentCameraBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind receives as rootView and casts to ConstraintLayout;
   * every child field below was found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found for one R.id; bgCamera, for example, comes from
   * R.id.bg_camera. The result of the generic lookup is cast to the declared type when bind
   * assigns it, so a layout element of an unrelated class throws ClassCastException there.
   */
  @NonNull
  public final ImageView bgCamera;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View bgViewGuideline;

  @NonNull
  public final ImageButton btnExposure;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnFlashAuto;

  @NonNull
  public final ImageButton btnFlashOff;

  @NonNull
  public final ImageButton btnFlashOn;

  /**
   * Declared as ImageView, not ImageButton like most btn fields; ImageButton extends ImageView, so
   * either element in the layout satisfies this type.
   */
  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageButton btnGrid;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final ImageButton btnTimer;

  @NonNull
  public final ImageButton btnTimer10;

  @NonNull
  public final ImageButton btnTimer3;

  @NonNull
  public final ImageButton btnTimerOff;

  @NonNull
  public final RelativeLayout cameraModeHolder;

  @NonNull
  public final TabLayout cameraModeTab;

  @NonNull
  public final FrameLayout flExposure;

  @NonNull
  public final ImageView grids;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llFlashOptions;

  @NonNull
  public final LinearLayout llTimerOptions;

  @NonNull
  public final Slider sliderExposure;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View viewBg2;

  /**
   * A CameraX PreviewView; nothing in this class connects it to a camera, it only holds the
   * reference.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View viewShootFlash;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only values it has
   * already checked for null. It stores references and changes no view.
   */
  private HdCameraFragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCamera, @NonNull View bgViewGuideline, @NonNull ImageButton btnExposure,
      @NonNull ImageButton btnFlash, @NonNull ImageButton btnFlashAuto,
      @NonNull ImageButton btnFlashOff, @NonNull ImageButton btnFlashOn,
      @NonNull ImageView btnGallery, @NonNull ImageButton btnGrid,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTakePicture,
      @NonNull ImageButton btnTimer, @NonNull ImageButton btnTimer10, @NonNull ImageButton btnTimer3,
      @NonNull ImageButton btnTimerOff, @NonNull RelativeLayout cameraModeHolder,
      @NonNull TabLayout cameraModeTab, @NonNull FrameLayout flExposure, @NonNull ImageView grids,
      @NonNull ImageView imgBack, @NonNull LinearLayout llFlashOptions,
      @NonNull LinearLayout llTimerOptions, @NonNull Slider sliderExposure,
      @NonNull TextView tvCountDown, @NonNull View viewBg2, @NonNull PreviewView viewFinder,
      @NonNull View viewShootFlash) {
    this.rootView = rootView;
    this.bgCamera = bgCamera;
    this.bgViewGuideline = bgViewGuideline;
    this.btnExposure = btnExposure;
    this.btnFlash = btnFlash;
    this.btnFlashAuto = btnFlashAuto;
    this.btnFlashOff = btnFlashOff;
    this.btnFlashOn = btnFlashOn;
    this.btnGallery = btnGallery;
    this.btnGrid = btnGrid;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.btnTimer = btnTimer;
    this.btnTimer10 = btnTimer10;
    this.btnTimer3 = btnTimer3;
    this.btnTimerOff = btnTimerOff;
    this.cameraModeHolder = cameraModeHolder;
    this.cameraModeTab = cameraModeTab;
    this.flExposure = flExposure;
    this.grids = grids;
    this.imgBack = imgBack;
    this.llFlashOptions = llFlashOptions;
    this.llTimerOptions = llTimerOptions;
    this.sliderExposure = sliderExposure;
    this.tvCountDown = tvCountDown;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
    this.viewShootFlash = viewShootFlash;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * container to build LayoutParams from, and the caller must attach the root, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static HdCameraFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If a parent is given and attachToParent is false, the root comes back detached but still
   * carries LayoutParams that the parent created.
   */
  @NonNull
  public static HdCameraFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.hd_camera_fragment_camera, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing the root is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; on success rootView is cast to
   * ConstraintLayout, so it must be one.
   */
  @NonNull
  public static HdCameraFragmentCameraBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error code
    // with break; id is declared outside the block, so it still holds the ID that failed.
    missingId: {
      // The lookups run in this order, and the order decides which ID is reported: if both
      // btnFlash and grids were absent, btnFlash fails first, and grids is never looked up.
      id = R.id.bg_camera;
      ImageView bgCamera = ViewBindings.findChildViewById(rootView, id);
      if (bgCamera == null) {
        break missingId;
      }

      id = R.id.bg_view_guideline;
      View bgViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bgViewGuideline == null) {
        break missingId;
      }

      id = R.id.btnExposure;
      ImageButton btnExposure = ViewBindings.findChildViewById(rootView, id);
      if (btnExposure == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFlashAuto;
      ImageButton btnFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashAuto == null) {
        break missingId;
      }

      id = R.id.btnFlashOff;
      ImageButton btnFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOff == null) {
        break missingId;
      }

      id = R.id.btnFlashOn;
      ImageButton btnFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOn == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      ImageButton btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      ImageButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btnTimer10;
      ImageButton btnTimer10 = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer10 == null) {
        break missingId;
      }

      id = R.id.btnTimer3;
      ImageButton btnTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer3 == null) {
        break missingId;
      }

      id = R.id.btnTimerOff;
      ImageButton btnTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerOff == null) {
        break missingId;
      }

      id = R.id.camera_mode_holder;
      RelativeLayout cameraModeHolder = ViewBindings.findChildViewById(rootView, id);
      if (cameraModeHolder == null) {
        break missingId;
      }

      id = R.id.camera_mode_tab;
      TabLayout cameraModeTab = ViewBindings.findChildViewById(rootView, id);
      if (cameraModeTab == null) {
        break missingId;
      }

      id = R.id.flExposure;
      FrameLayout flExposure = ViewBindings.findChildViewById(rootView, id);
      if (flExposure == null) {
        break missingId;
      }

      id = R.id.grids;
      ImageView grids = ViewBindings.findChildViewById(rootView, id);
      if (grids == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llFlashOptions;
      LinearLayout llFlashOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFlashOptions == null) {
        break missingId;
      }

      id = R.id.llTimerOptions;
      LinearLayout llTimerOptions = ViewBindings.findChildViewById(rootView, id);
      if (llTimerOptions == null) {
        break missingId;
      }

      id = R.id.sliderExposure;
      Slider sliderExposure = ViewBindings.findChildViewById(rootView, id);
      if (sliderExposure == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_shoot_flash;
      View viewShootFlash = ViewBindings.findChildViewById(rootView, id);
      if (viewShootFlash == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view; the cast throws
      // ClassCastException if the root is of another type.
      return new HdCameraFragmentCameraBinding((ConstraintLayout) rootView, bgCamera,
          bgViewGuideline, btnExposure, btnFlash, btnFlashAuto, btnFlashOff, btnFlashOn, btnGallery,
          btnGrid, btnSwitchCamera, btnTakePicture, btnTimer, btnTimer10, btnTimer3, btnTimerOff,
          cameraModeHolder, cameraModeTab, flExposure, grids, imgBack, llFlashOptions,
          llTimerOptions, sliderExposure, tvCountDown, viewBg2, viewFinder, viewShootFlash);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // an ID name such as id/bg_camera instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
