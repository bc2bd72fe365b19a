/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root, a
 * FrameLayout, two LottieAnimationViews, a ViewSwitcher and two TextViews. The static bind method
 * finds each child under a given root by id, in a fixed order, and passes them all to the
 * constructor. getRoot hands back the root. Binding either yields every view or throws; it never
 * returns a partly filled object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.res.IdRes;

public final class ReaderNextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nextButtonContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ViewSwitcher switcherNext;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public ReaderNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nextButtonContainer, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieLoading, @NonNull ViewSwitcher switcherNext,
      @NonNull TextView text, @NonNull TextView title) {
    // All fields are final and set only here, so a binding's views never change after
    // construction.
    this.rootView = rootView;
    this.nextButtonContainer = nextButtonContainer;
    this.lottie = lottie;
    this.lottieLoading = lottieLoading;
    this.switcherNext = switcherNext;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderNextBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that failed. For
    // example, a missing lottie_loading leaves id equal to IdRes.lottie_loading at the throw.
    missingId: {
      id = IdRes.btn_next;
      // A view that has the right id but another class fails this cast with ClassCastException
      // instead of the missing-view message.
      FrameLayout nextButtonContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = IdRes.lottie;
      LottieAnimationView lottie = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = IdRes.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = IdRes.switcher_next;
      ViewSwitcher switcherNext = (ViewSwitcher) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (switcherNext == null) {
        break missingId;
      }

      id = IdRes.text;
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = IdRes.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all six children exist.
      return new ReaderNextBinding((ConstraintLayout) rootView, nextButtonContainer, lottie,
          lottieLoading, switcherNext, text, title);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
