/*
 * Binds the splash screen layout: two Lottie animations, a bottom text and a progress text under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which looks the four
 * children up in order and throws on the first missing one.
 */
package app.binding;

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

import app.res.IdRes;
import app.res.LayoutRes;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView middleAnimation;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView progressText;

  public SplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView middleAnimation,
      @NonNull TextView bottomText, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.middleAnimation = middleAnimation;
    this.bottomText = bottomText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and the root's layout_ attributes do
    // not produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate always returns the layout root here because attachToRoot is false. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(LayoutRes.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With four lookups in sequence, a missing splash_txt_bottom leaves id at
    // IdRes.splash_txt_bottom. That is the name in the message, and txt_progress is not searched.
    missingId: {
      id = IdRes.splash_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = IdRes.splash_lottie_middle;
      LottieAnimationView middleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (middleAnimation == null) {
        break missingId;
      }

      id = IdRes.splash_txt_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = IdRes.txt_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new SplashBinding((ConstraintLayout) rootView, loadingAnimation, middleAnimation,
          bottomText, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
