/*
 * Binds the fragment_camera_or_gallery_dialog layout, a RelativeLayout root with three TextViews
 * and one ImageView. inflate produces the root view and bind resolves the four children in
 * declaration order, returning a binding holding all of them or throwing a NullPointerException
 * that names the first missing one.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class FragmentCameraOrGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView cameraDialogText;

  @NonNull
  public final TextView galleryBtn;

  @NonNull
  public final ImageView hrBrdClose;

  /**
   * Private so instances come only from bind, which has checked each argument against null.
   */
  private FragmentCameraOrGalleryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraBtn, @NonNull TextView cameraDialogText, @NonNull TextView galleryBtn,
      @NonNull ImageView hrBrdClose) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraDialogText = cameraDialogText;
    this.galleryBtn = galleryBtn;
    this.hrBrdClose = hrBrdClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraOrGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraOrGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent if attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_camera_or_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraOrGalleryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches inside rootView for the id; a null result jumps to the error path
      // below.
      id = R.id.camera_btn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_dialog_text;
      TextView cameraDialogText = ViewBindings.findChildViewById(rootView, id);
      if (cameraDialogText == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.hr_brd_close;
      ImageView hrBrdClose = ViewBindings.findChildViewById(rootView, id);
      if (hrBrdClose == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a RelativeLayout; the four children are already
      // known non-null here.
      return new FragmentCameraOrGalleryDialogBinding((RelativeLayout) rootView, cameraBtn,
          cameraDialogText, galleryBtn, hrBrdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with getResourceName, so an id with no resource entry would instead
    // raise Resources.NotFoundException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
