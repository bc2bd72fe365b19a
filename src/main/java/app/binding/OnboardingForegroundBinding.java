/*
 * Collects the onboarding foreground layout's views into one object: a next control, three step
 * images, a Lottie loading view and a layout, skip and progress texts, a view switcher and a next
 * text. inflate builds the tree and delegates to bind. bind resolves all ten children in order and
 * either returns a complete binding or throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res.IdRes;
import app.res.LayoutRes;

public final class OnboardingForegroundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view found under IdRes.btn_next, held as a FrameLayout container.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView stepImage1;

  @NonNull
  public final ImageView stepImage2;

  @NonNull
  public final ImageView stepImage3;

  @NonNull
  public final ConstraintLayout lottieLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Found under IdRes.txt_next, which is a different id from the IdRes.btn_next lookup that fills
   * layout.
   */
  @NonNull
  public final AppCompatTextView nextText;

  /**
   * Found under IdRes.txt_progress, the same id name SplashBinding uses for its progress text.
   */
  @NonNull
  public final TextView progressText;

  public OnboardingForegroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull ImageView stepImage1,
      @NonNull ImageView stepImage2, @NonNull ImageView stepImage3,
      @NonNull ConstraintLayout lottieLayout, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView skipText, @NonNull ViewSwitcher switcher, @NonNull AppCompatTextView nextText,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.layout = layout;
    this.stepImage1 = stepImage1;
    this.stepImage2 = stepImage2;
    this.stepImage3 = stepImage3;
    this.lottieLayout = lottieLayout;
    this.lottieLoading = lottieLoading;
    this.skipText = skipText;
    this.switcher = switcher;
    this.nextText = nextText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so inflate returns the layout root. When attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(LayoutRes.onboarding_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingForegroundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set. For example, a
    // missing img_step_2 leaves id as IdRes.img_step_2, so the message names that view and
    // img_step_3 onward are never searched.
    missingId: {
      id = IdRes.btn_next;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = IdRes.img_step_1;
      ImageView stepImage1 = ViewBindings.findChildViewById(rootView, id);
      if (stepImage1 == null) {
        break missingId;
      }

      id = IdRes.img_step_2;
      ImageView stepImage2 = ViewBindings.findChildViewById(rootView, id);
      if (stepImage2 == null) {
        break missingId;
      }

      id = IdRes.img_step_3;
      ImageView stepImage3 = ViewBindings.findChildViewById(rootView, id);
      if (stepImage3 == null) {
        break missingId;
      }

      id = IdRes.layout_lottie;
      ConstraintLayout lottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }

      id = IdRes.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = IdRes.skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = IdRes.switcher_next;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = IdRes.txt_next;
      AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = IdRes.txt_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Only reached when all ten children were found; rootView itself must be a FrameLayout, or
      // the cast throws.
      return new OnboardingForegroundBinding((FrameLayout) rootView, layout, stepImage1,
          stepImage2, stepImage3, lottieLayout, lottieLoading, skipText, switcher, nextText,
          progressText);
    }
    // getResourceName turns the numeric id into the full package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
