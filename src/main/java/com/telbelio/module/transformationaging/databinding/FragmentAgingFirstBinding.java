/*
 * Binds the fragment_aging_first layout, a RelativeLayout root holding a LottieAnimationView,
 * three buttons, a FaceFilter view, two image views, a ProgressBar, a nested RelativeLayout and a
 * text view. inflate hands the inflated root to bind, which requires all ten child ids in a fixed
 * order and either returns a binding that exposes them as fields or throws NullPointerException
 * naming the first missing id.
 */
package com.telbelio.module.transformationaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelio.module.transformationaging.R;
import com.telbelio.module.transformationaging.utils.FaceFilter;

public final class FragmentAgingFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final FaceFilter faceFilterView;

  @NonNull
  public final ImageView imgLottieBg;

  @NonNull
  public final ImageView imgSample;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView txtPleaseWait;

  private FragmentAgingFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnApplyFilter,
      @NonNull AppCompatButton btnNext, @NonNull ImageButton btnRefresh,
      @NonNull FaceFilter faceFilterView, @NonNull ImageView imgLottieBg,
      @NonNull ImageView imgSample, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull TextView txtPleaseWait) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnNext = btnNext;
    this.btnRefresh = btnRefresh;
    this.faceFilterView = faceFilterView;
    this.imgLottieBg = imgLottieBg;
    this.imgSample = imgSample;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.txtPleaseWait = txtPleaseWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind sees it directly; addView then attaches it only
    // when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_aging_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgingFirstBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one id variable and one exit; e.g. if animationView through img_sample
    // are all found but progressBar is not, the break leaves id at R.id.progressBar and the
    // exception names that view, while any later missing views go unreported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_apply_filter;
      AppCompatButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.faceFilterView;
      // findChildViewById is generic, so its result is cast to FaceFilter on assignment; a view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      FaceFilter faceFilterView = ViewBindings.findChildViewById(rootView, id);
      if (faceFilterView == null) {
        break missingId;
      }

      id = R.id.img_lottie_bg;
      ImageView imgLottieBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLottieBg == null) {
        break missingId;
      }

      id = R.id.img_sample;
      ImageView imgSample = ViewBindings.findChildViewById(rootView, id);
      if (imgSample == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.txt_please_wait;
      TextView txtPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseWait == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; every argument has already been checked
      // non-null by the steps above.
      return new FragmentAgingFirstBinding((RelativeLayout) rootView, animationView, btnApplyFilter,
          btnNext, btnRefresh, faceFilterView, imgLottieBg, imgSample, progressBar, rlProgress,
          txtPleaseWait);
    }
    // Resolves the failing id to its full resource name for the message, e.g. the package followed
    // by :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
