/*
 * Inflates or wraps the fragment_aging_second layout and exposes its nine child views, among them
 * a material Slider, two image containers, three images and a continue button, as final fields
 * next to the RelativeLayout root. Both inflate overloads inflate without attaching, add the root
 * to the parent only on request and then call bind. bind is the only place a binding is built. It
 * checks the ids one after another, in the order they are declared, and stops at the first absent
 * view with a NullPointerException naming that id. A partly bound object therefore never reaches a
 * caller.
 */
package com.telbelio.module.transformationaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.module.transformationaging.R;
import com.google.android.material.slider.Slider;

public final class FragmentAgingSecondBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imgOld;

  @NonNull
  public final ImageView imgSample;

  @NonNull
  public final ImageView imgYoung;

  @NonNull
  public final LinearLayout llContainerOld;

  @NonNull
  public final LinearLayout llContainerYoung;

  /**
   * Typed as the material Slider, so the view with id slider must be that class or a subclass;
   * ViewBindings.findChildViewById infers its return type from the variable it is assigned to.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tvToolbar;

  private FragmentAgingSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull AppCompatButton btnContinue,
      @NonNull ImageView imgOld, @NonNull ImageView imgSample, @NonNull ImageView imgYoung,
      @NonNull LinearLayout llContainerOld, @NonNull LinearLayout llContainerYoung,
      @NonNull Slider slider, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.imgOld = imgOld;
    this.imgSample = imgSample;
    this.imgYoung = imgYoung;
    this.llContainerOld = llContainerOld;
    this.llContainerYoung = llContainerYoung;
    this.slider = slider;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so no parent layout params are applied and the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_aging_second, parent, false);
    // When attachToParent is true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgingSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out here with id set to the missing view. For example, if
    // every view through img_young is found but ll_container_old is absent, id is
    // R.id.ll_container_old, and the later views are not searched.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_old;
      ImageView imgOld = ViewBindings.findChildViewById(rootView, id);
      if (imgOld == null) {
        break missingId;
      }

      id = R.id.img_sample;
      ImageView imgSample = ViewBindings.findChildViewById(rootView, id);
      if (imgSample == null) {
        break missingId;
      }

      id = R.id.img_young;
      ImageView imgYoung = ViewBindings.findChildViewById(rootView, id);
      if (imgYoung == null) {
        break missingId;
      }

      id = R.id.ll_container_old;
      LinearLayout llContainerOld = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOld == null) {
        break missingId;
      }

      id = R.id.ll_container_young;
      LinearLayout llContainerYoung = ViewBindings.findChildViewById(rootView, id);
      if (llContainerYoung == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentAgingSecondBinding((RelativeLayout) rootView, btnBack, btnContinue, imgOld,
          imgSample, imgYoung, llContainerOld, llContainerYoung, slider, tvToolbar);
    }
    // Only reached through a break; getResourceName turns the failed id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
