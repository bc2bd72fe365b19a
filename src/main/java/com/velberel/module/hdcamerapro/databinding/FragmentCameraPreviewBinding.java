/*
 * Wraps the fragment_camera_preview layout in an object whose final fields hold its views, each
 * found once by id. Both inflate overloads inflate the layout and end in bind. bind searches for
 * each required child in a fixed order and passes them all to the private constructor, so a
 * binding exists only when every view was found; otherwise bind throws a NullPointerException
 * naming the first missing id. The included progress bar is exposed through its own
 * ProgressbarBinding, and the root ConstraintLayout is both returned by getRoot() and stored as
 * layoutRoot.
 */
package com.velberel.module.hdcamerapro.databinding;

import com.velberel.module.hdcamerapro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;


public final class FragmentCameraPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); the same instance is also stored in
   * layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton hdCameraBtnBack;

  /**
   * Typed as plain View, as is hdCameraContainerBgBottom, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View hdCameraContainer;

  @NonNull
  public final View hdCameraContainerBgBottom;

  @NonNull
  public final Guideline hdCameraGuideline;

  @NonNull
  public final ImageView hdCameraImgClose;

  @NonNull
  public final ImageView hdCameraImgGallery;

  @NonNull
  public final ImageView hdCameraImgRedo;

  /**
   * Typed as AppCompatButton, so callers get button and text behaviour here rather than ImageView
   * methods.
   */
  @NonNull
  public final AppCompatButton hdCameraImgSave;

  @NonNull
  public final ImageView hdCameraImgSaveImgCamera;

  @NonNull
  public final ImageView hdCameraImgUndo;

  @NonNull
  public final ViewPager2 hdCameraPagerPhotos;

  @NonNull
  public final RecyclerView hdCameraRvConstraintTools;

  @NonNull
  public final AppCompatButton hdcameraBtnShare;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Holds the binding of an included layout rather than a raw view; the included views are reached
   * through this object.
   */
  @NonNull
  public final ProgressbarBinding llProgressBar;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final TextView txtCurrentTool;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check before this runs.
   */
  private FragmentCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton hdCameraBtnBack, @NonNull View hdCameraContainer,
      @NonNull View hdCameraContainerBgBottom, @NonNull Guideline hdCameraGuideline,
      @NonNull ImageView hdCameraImgClose, @NonNull ImageView hdCameraImgGallery,
      @NonNull ImageView hdCameraImgRedo, @NonNull AppCompatButton hdCameraImgSave,
      @NonNull ImageView hdCameraImgSaveImgCamera, @NonNull ImageView hdCameraImgUndo,
      @NonNull ViewPager2 hdCameraPagerPhotos, @NonNull RecyclerView hdCameraRvConstraintTools,
      @NonNull AppCompatButton hdcameraBtnShare, @NonNull ConstraintLayout layoutRoot,
      @NonNull ProgressbarBinding llProgressBar, @NonNull RecyclerView rvFilterView,
      @NonNull TextView txtCurrentTool) {
    this.rootView = rootView;
    this.hdCameraBtnBack = hdCameraBtnBack;
    this.hdCameraContainer = hdCameraContainer;
    this.hdCameraContainerBgBottom = hdCameraContainerBgBottom;
    this.hdCameraGuideline = hdCameraGuideline;
    this.hdCameraImgClose = hdCameraImgClose;
    this.hdCameraImgGallery = hdCameraImgGallery;
    this.hdCameraImgRedo = hdCameraImgRedo;
    this.hdCameraImgSave = hdCameraImgSave;
    this.hdCameraImgSaveImgCamera = hdCameraImgSaveImgCamera;
    this.hdCameraImgUndo = hdCameraImgUndo;
    this.hdCameraPagerPhotos = hdCameraPagerPhotos;
    this.hdCameraRvConstraintTools = hdCameraRvConstraintTools;
    this.hdcameraBtnShare = hdcameraBtnShare;
    this.layoutRoot = layoutRoot;
    this.llProgressBar = llProgressBar;
    this.rvFilterView = rvFilterView;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build params
   * from and are dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater builds layout params of the parent's type.
    // Attaching is always false here because attaching during inflation would return the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException at addView,
    // because parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both hdCameraImgGallery and
    // txtCurrentTool are absent, the error names hdCameraImgGallery and the later views are never
    // searched.
    missingId: {
      id = R.id.hdCameraBtnBack;
      ImageButton hdCameraBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraBtnBack == null) {
        break missingId;
      }

      id = R.id.hdCameraContainer;
      View hdCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraContainer == null) {
        break missingId;
      }

      id = R.id.hdCameraContainerBgBottom;
      View hdCameraContainerBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraContainerBgBottom == null) {
        break missingId;
      }

      id = R.id.hdCameraGuideline;
      Guideline hdCameraGuideline = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraGuideline == null) {
        break missingId;
      }

      id = R.id.hdCameraImgClose;
      ImageView hdCameraImgClose = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraImgClose == null) {
        break missingId;
      }

      id = R.id.hdCameraImgGallery;
      ImageView hdCameraImgGallery = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraImgGallery == null) {
        break missingId;
      }

      id = R.id.hdCameraImgRedo;
      ImageView hdCameraImgRedo = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraImgRedo == null) {
        break missingId;
      }

      id = R.id.hdCameraImgSave;
      AppCompatButton hdCameraImgSave = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraImgSave == null) {
        break missingId;
      }

      id = R.id.hdCameraImgSaveImgCamera;
      ImageView hdCameraImgSaveImgCamera = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraImgSaveImgCamera == null) {
        break missingId;
      }

      id = R.id.hdCameraImgUndo;
      ImageView hdCameraImgUndo = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraImgUndo == null) {
        break missingId;
      }

      id = R.id.hdCameraPagerPhotos;
      ViewPager2 hdCameraPagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraPagerPhotos == null) {
        break missingId;
      }

      id = R.id.hdCameraRvConstraintTools;
      RecyclerView hdCameraRvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (hdCameraRvConstraintTools == null) {
        break missingId;
      }

      id = R.id.hdcameraBtnShare;
      AppCompatButton hdcameraBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (hdcameraBtnShare == null) {
        break missingId;
      }

      // The root is used as layoutRoot directly; a root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.llProgressBar;
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      // The found view is given to ProgressbarBinding.bind so that the field exposes the included
      // layout through its binding.
      ProgressbarBinding binding_llProgressBar = ProgressbarBinding.bind(llProgressBar);

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and layoutRoot are passed as the same
      // instance.
      return new FragmentCameraPreviewBinding((ConstraintLayout) rootView, hdCameraBtnBack,
          hdCameraContainer, hdCameraContainerBgBottom, hdCameraGuideline, hdCameraImgClose,
          hdCameraImgGallery, hdCameraImgRedo, hdCameraImgSave, hdCameraImgSaveImgCamera,
          hdCameraImgUndo, hdCameraPagerPhotos, hdCameraRvConstraintTools, hdcameraBtnShare,
          layoutRoot, binding_llProgressBar, rvFilterView, txtCurrentTool);
    }
    // Reached only through a break, with id holding the missing view's resource id.
    // getResourceName turns it into its package:type/entry name, so the message reads like
    // ...:id/txtCurrentTool instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
