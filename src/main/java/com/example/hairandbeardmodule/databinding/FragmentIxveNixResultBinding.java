/*
 * Binds the fragment_hair_beard_result layout: a ConstraintLayout root with three LinearLayouts, a
 * RelativeLayout, three ImageViews and a TextView. Both inflate overloads end in bind, which
 * resolves the eight children by id one after another and either returns a binding with every
 * field set or throws a NullPointerException that names the first id it could not find.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class FragmentIxveNixResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final RelativeLayout ixveNixResultBar;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView saveAndShareText;

  @NonNull
  public final ImageView saveBackBtn;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ImageView saveHomeBtn;

  @NonNull
  public final LinearLayout shareBtn;

  /**
   * Private; the only construction path is bind, after each argument has passed its null check.
   */
  private FragmentIxveNixResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull RelativeLayout ixveNixResultBar,
      @NonNull ImageView resultImage, @NonNull TextView saveAndShareText,
      @NonNull ImageView saveBackBtn, @NonNull LinearLayout saveBtn,
      @NonNull ImageView saveHomeBtn, @NonNull LinearLayout shareBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.ixveNixResultBar = ixveNixResultBar;
    this.resultImage = resultImage;
    this.saveAndShareText = saveAndShareText;
    this.saveBackBtn = saveBackBtn;
    this.saveBtn = saveBtn;
    this.saveHomeBtn = saveHomeBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxveNixResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxveNixResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_hair_beard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxveNixResultBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break skips the return and lands on the error path with id unchanged
    // since its last assignment.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.hair_beard_result_bar;
      RelativeLayout ixveNixResultBar = ViewBindings.findChildViewById(rootView, id);
      if (ixveNixResultBar == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.save_and_share_text;
      TextView saveAndShareText = ViewBindings.findChildViewById(rootView, id);
      if (saveAndShareText == null) {
        break missingId;
      }

      id = R.id.save_back_btn;
      ImageView saveBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBackBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // Declared LinearLayout, so the view with this id must be a LinearLayout or subclass, or the
      // typed assignment throws ClassCastException.
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_home_btn;
      ImageView saveHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveHomeBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the root is cast to ConstraintLayout.
      return new FragmentIxveNixResultBinding((ConstraintLayout) rootView, btnContainer,
          ixveNixResultBar, resultImage, saveAndShareText, saveBackBtn, saveBtn, saveHomeBtn,
          shareBtn);
    }
    // Example: with hair_beard_result_bar absent, only btn_container has been found and the
    // message reports hair_beard_result_bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
