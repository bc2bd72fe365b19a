/*
 * Binds the fragment_aging_compare layout, whose ConstraintLayout root holds four text views and
 * two image views. inflate passes the root to bind, which checks each required id in turn and
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 */
package com.telbelio.module.transformationaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.module.transformationaging.R;

public final class FragmentAgingCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView beforeText;

  @NonNull
  public final ImageView imgSampleAfter;

  @NonNull
  public final ImageView imgSampleBefore;

  @NonNull
  public final TextView nextBtn;

  private FragmentAgingCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterText, @NonNull TextView backText, @NonNull TextView beforeText,
      @NonNull ImageView imgSampleAfter, @NonNull ImageView imgSampleBefore,
      @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.afterText = afterText;
    this.backText = backText;
    this.beforeText = beforeText;
    this.imgSampleAfter = imgSampleAfter;
    this.imgSampleBefore = imgSampleBefore;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgingCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgingCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the layout's own root
    // rather than the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_aging_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgingCompareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order after_text, back_text, before_text, img_sample_after,
    // img_sample_before, next_btn, and id is updated before each, so a failed lookup leaves id on
    // that view; if both image views were absent, the message would name only img_sample_after.
    missingId: {
      id = R.id.after_text;
      TextView afterText = ViewBindings.findChildViewById(rootView, id);
      if (afterText == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.before_text;
      TextView beforeText = ViewBindings.findChildViewById(rootView, id);
      if (beforeText == null) {
        break missingId;
      }

      id = R.id.img_sample_after;
      ImageView imgSampleAfter = ViewBindings.findChildViewById(rootView, id);
      if (imgSampleAfter == null) {
        break missingId;
      }

      id = R.id.img_sample_before;
      ImageView imgSampleBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgSampleBefore == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAgingCompareBinding((ConstraintLayout) rootView, afterText, backText,
          beforeText, imgSampleAfter, imgSampleBefore, nextBtn);
    }
    // getResourceName gives the full package:id/name form, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
