/*
 * Wraps the fragment_video layout in an object whose final fields hold its views: a CameraX
 * PreviewView, flash, timer, grid and exposure controls, a mode tab, and recording and countdown
 * labels. Both inflate overloads inflate the layout and end in bind. bind searches for every
 * required child in a fixed order and passes them to the private constructor, so a binding never
 * holds a null view; the first missing id makes bind throw a NullPointerException that names it.
 * The root ConstraintLayout is reachable only through getRoot().
 */
package com.velberel.module.hdcamerapro.databinding;

import com.velberel.module.hdcamerapro.R;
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

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCamera;

  /**
   * Typed as plain View, as is viewBg2, so only View methods are available on it without a cast.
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
   * Typed as ImageView rather than ImageButton like the other btn fields, so code that casts it
   * must use ImageView.
   */
  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageButton btnGrid;

  @NonNull
  public final ImageButton btnRecordVideo;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageButton btnSwitchCamera;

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

  /**
   * A Material TabLayout, so tab changes are observed through its own listener API rather than
   * through View click handlers.
   */
  @NonNull
  public final TabLayout cameraModeTab;

  @NonNull
  public final FrameLayout flExposure;

  @NonNull
  public final ImageView grids;

  @NonNull
  public final LinearLayout llFlashOptions;

  @NonNull
  public final LinearLayout llTimerOptions;

  /**
   * A Material Slider, which reports its position as a float value.
   */
  @NonNull
  public final Slider sliderExposure;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView videoRecCurrTimer;

  @NonNull
  public final View viewBg2;

  /**
   * The CameraX PreviewView that displays camera frames; it is looked up like any other child of
   * the layout.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed its null
   * check before this runs.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCamera,
      @NonNull View bgViewGuideline, @NonNull ImageButton btnExposure,
      @NonNull ImageButton btnFlash, @NonNull ImageButton btnFlashAuto,
      @NonNull ImageButton btnFlashOff, @NonNull ImageButton btnFlashOn,
      @NonNull ImageView btnGallery, @NonNull ImageButton btnGrid,
      @NonNull ImageButton btnRecordVideo, @NonNull ImageButton btnSettings,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTimer,
      @NonNull ImageButton btnTimer10, @NonNull ImageButton btnTimer3,
      @NonNull ImageButton btnTimerOff, @NonNull RelativeLayout cameraModeHolder,
      @NonNull TabLayout cameraModeTab, @NonNull FrameLayout flExposure, @NonNull ImageView grids,
      @NonNull LinearLayout llFlashOptions, @NonNull LinearLayout llTimerOptions,
      @NonNull Slider sliderExposure, @NonNull TextView tvCountDown,
      @NonNull TextView videoRecCurrTimer, @NonNull View viewBg2, @NonNull PreviewView viewFinder) {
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
    this.btnRecordVideo = btnRecordVideo;
    this.btnSettings = btnSettings;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTimer = btnTimer;
    this.btnTimer10 = btnTimer10;
    this.btnTimer3 = btnTimer3;
    this.btnTimerOff = btnTimerOff;
    this.cameraModeHolder = cameraModeHolder;
    this.cameraModeTab = cameraModeTab;
    this.flExposure = flExposure;
    this.grids = grids;
    this.llFlashOptions = llFlashOptions;
    this.llTimerOptions = llTimerOptions;
    this.sliderExposure = sliderExposure;
    this.tvCountDown = tvCountDown;
    this.videoRecCurrTimer = videoRecCurrTimer;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to build
    // params from and are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build matching layout params. Attaching stays false
    // because attaching during inflation would return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. If btnTimer3 and viewFinder
    // were both absent, the error would name btnTimer3 and viewFinder would never be searched.
    missingId: {
      // Layout ids here mix snake_case, such as bg_camera, with camelCase, such as btnExposure,
      // while every field is camelCase. Match a field to its layout entry through the R.id
      // constant used in its lookup.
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

      id = R.id.btnRecordVideo;
      ImageButton btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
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

      id = R.id.video_rec_curr_timer;
      TextView videoRecCurrTimer = ViewBindings.findChildViewById(rootView, id);
      if (videoRecCurrTimer == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Last of the required children; once it is found, every local is non-null and the
      // constructor call below runs.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // twenty-seven children were found.
      return new FragmentVideoBinding((ConstraintLayout) rootView, bgCamera, bgViewGuideline,
          btnExposure, btnFlash, btnFlashAuto, btnFlashOff, btnFlashOn, btnGallery, btnGrid,
          btnRecordVideo, btnSettings, btnSwitchCamera, btnTimer, btnTimer10, btnTimer3,
          btnTimerOff, cameraModeHolder, cameraModeTab, flExposure, grids, llFlashOptions,
          llTimerOptions, sliderExposure, tvCountDown, videoRecCurrTimer, viewBg2, viewFinder);
    }
    // Reached only through a break, with id holding the missing view's resource id.
    // getResourceName gives its package:type/entry form, so the message reads like
    // ...:id/viewFinder rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
