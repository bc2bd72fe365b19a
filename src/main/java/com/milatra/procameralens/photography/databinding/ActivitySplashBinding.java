/*
 * Binds the splash screen layout, holding its two Lottie animation views and its bottom text view
 * beside the ConstraintLayout root. inflate builds activity_splash and hands the result to bind.
 * bind resolves each of the three IDs in order and either returns a complete holder or throws,
 * naming the first ID it could not find.
 */
package com.milatra.procameralens.photography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milatra.procameralens.photography.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView splashLoading;

  @NonNull
  public final LottieAnimationView splashLottieMiddle;

  @NonNull
  public final TextView splashTxtBottom;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView splashLoading,
      @NonNull LottieAnimationView splashLottieMiddle, @NonNull TextView splashTxtBottom) {
    this.rootView = rootView;
    this.splashLoading = splashLoading;
    this.splashLottieMiddle = splashLottieMiddle;
    this.splashTxtBottom = splashTxtBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the layout params during inflation. The view is added with addView
   * afterwards, so this method can return the inflated root itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in a fixed order and stop at the first null. For instance, a layout
    // lacking both splash_lottie_middle and splash_txt_bottom reports only splash_lottie_middle.
    missingId: {
      id = R.id.splash_loading;
      LottieAnimationView splashLoading = ViewBindings.findChildViewById(rootView, id);
      if (splashLoading == null) {
        break missingId;
      }

      id = R.id.splash_lottie_middle;
      LottieAnimationView splashLottieMiddle = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieMiddle == null) {
        break missingId;
      }

      id = R.id.splash_txt_bottom;
      TextView splashTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (splashTxtBottom == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashLoading,
          splashLottieMiddle, splashTxtBottom);
    }
    // Reached only by a break from the block above, when id holds the value of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
