/*
 * Binds the adjustment fragment layout
 * photo_animate_module_fragment_photo_animate_adjustment_fragment. It holds twelve required child
 * views, among them a media3 PlayerView, a RecyclerView, a ViewSwitcher and two MaterialCardViews,
 * plus the ConstraintLayout root. inflate inflates the layout detached, optionally adds it to a
 * parent, and then calls bind. bind looks up each view by ID in declaration order and stops at the
 * first one that is missing with a NullPointerException naming its resource, so a returned binding
 * never holds a null view.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;
import com.google.android.material.card.MaterialCardView;

public final class WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView seperator;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView txtText;

  private WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView btnDone,
      @NonNull PlayerView exoplayer, @NonNull ImageView imgBack,
      @NonNull MaterialCardView imgContainer, @NonNull ImageView imgOriginal,
      @NonNull ImageView imgPreview, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView seperator, @NonNull ViewSwitcher switcher,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.exoplayer = exoplayer;
    this.imgBack = imgBack;
    this.imgContainer = imgContainer;
    this.imgOriginal = imgOriginal;
    this.imgPreview = imgPreview;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.seperator = seperator;
    this.switcher = switcher;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is this layout's root; a non-null
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_photo_animate_adjustment_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so a break exits with the missing one
    // recorded. Example: btn_done, exoplayer and img_back are found but img_container is not, so
    // id is R.id.img_container and none of the later views are searched.
    missingId: {
      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      // Type comes from the assignment: a view under exoplayer that is not a PlayerView throws
      // ClassCastException here rather than being reported as missing.
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_container;
      // img_container must be a MaterialCardView, and seperator below uses the same type; each is
      // a separate lookup with its own ID.
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // layout_container is a nested ConstraintLayout found among the root's descendants, so it is
      // always a different view from the root stored in rootView.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seperator;
      MaterialCardView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.switcher;
      // A ViewSwitcher under switcher holds at most two child views; those children are not bound
      // here and are reached only through this field.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must itself be a ConstraintLayout
      // or this cast throws.
      return new WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding((ConstraintLayout) rootView,
          btnDone, exoplayer, imgBack, imgContainer, imgOriginal, imgPreview, layoutBottom,
          layoutContainer, recyclerView, seperator, switcher, txtText);
    }
    // Only runs after a break; getResourceName turns the recorded ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
