/*
 * Binds the fragment_hair_beard_preview layout, which has a RelativeLayout root and nine required
 * children: a FrameLayout, a ConstraintLayout, a RecyclerView, a RelativeLayout, two TextViews and
 * three ImageViews. inflate loads that layout and passes the root to bind, which resolves each
 * child by id in declaration order. A binding is built only after all nine are found; the first
 * absent id stops binding and becomes a NullPointerException carrying its resource name, so a
 * layout edit that drops or renames any of these ids fails at bind time rather than at first use.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class FragmentIxveNixPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout canvasTemp;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final RecyclerView itemRw;

  @NonNull
  public final ImageView previewBackBtn;

  @NonNull
  public final ImageView previewDoneBtn;

  @NonNull
  public final TextView previewHeader;

  @NonNull
  public final RelativeLayout previewHeaderBar;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewRetryBtn;

  /**
   * Private; bind is the only caller and passes each child already checked against null.
   */
  private FragmentIxveNixPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout canvasTemp, @NonNull ConstraintLayout constraintContainer,
      @NonNull RecyclerView itemRw, @NonNull ImageView previewBackBtn,
      @NonNull ImageView previewDoneBtn, @NonNull TextView previewHeader,
      @NonNull RelativeLayout previewHeaderBar, @NonNull ImageView previewImage,
      @NonNull TextView previewRetryBtn) {
    this.rootView = rootView;
    this.canvasTemp = canvasTemp;
    this.constraintContainer = constraintContainer;
    this.itemRw = itemRw;
    this.previewBackBtn = previewBackBtn;
    this.previewDoneBtn = previewDoneBtn;
    this.previewHeader = previewHeader;
    this.previewHeaderBar = previewHeaderBar;
    this.previewImage = previewImage;
    this.previewRetryBtn = previewRetryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxveNixPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxveNixPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_hair_beard_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxveNixPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that when a lookup fails the code after the block
      // knows which view was missing.
      id = R.id.canvas_temp;
      FrameLayout canvasTemp = ViewBindings.findChildViewById(rootView, id);
      if (canvasTemp == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.item_rw;
      // findChildViewById is generic, so assigning its result to RecyclerView casts it; an id
      // placed on a widget of another type would throw ClassCastException here.
      RecyclerView itemRw = ViewBindings.findChildViewById(rootView, id);
      if (itemRw == null) {
        break missingId;
      }

      id = R.id.preview_back_btn;
      ImageView previewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBackBtn == null) {
        break missingId;
      }

      id = R.id.preview_done_btn;
      ImageView previewDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewDoneBtn == null) {
        break missingId;
      }

      id = R.id.preview_header;
      TextView previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      id = R.id.preview_header_bar;
      RelativeLayout previewHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (previewHeaderBar == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_retry_btn;
      TextView previewRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewRetryBtn == null) {
        break missingId;
      }

      // All nine children are non-null at this point; the root must be a RelativeLayout or the
      // cast throws.
      return new FragmentIxveNixPreviewBinding((RelativeLayout) rootView, canvasTemp,
          constraintContainer, itemRw, previewBackBtn, previewDoneBtn, previewHeader,
          previewHeaderBar, previewImage, previewRetryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking preview_done_btn fails after four successful lookups, and the
    // message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
