/*
 * Holds the second tutorial page's views: home and next controls, two images, a Lottie indicator,
 * a linear layout, a view switcher and two description texts, all under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which looks up the nine children in order. Either
 * every view is found and a binding is returned, or the first missing one is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class TutorialSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An image view found under IdRes.btn_home, unlike nextButton, which is a text view.
   */
  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LottieAnimationView indicator;

  @NonNull
  public final LinearLayout layout;

  /**
   * The ViewSwitcher found by IdRes.switcher. The descriptions are looked up separately, by
   * txt_desc_1 and txt_desc_2.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView descText1;

  @NonNull
  public final TextView descText2;

  public TutorialSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeButton, @NonNull AppCompatTextView nextButton,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull LottieAnimationView indicator, @NonNull LinearLayout layout,
      @NonNull ViewSwitcher switcher, @NonNull TextView descText1, @NonNull TextView descText2) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.nextButton = nextButton;
    this.image1 = image1;
    this.image2 = image2;
    this.indicator = indicator;
    this.layout = layout;
    this.switcher = switcher;
    this.descText1 = descText1;
    this.descText2 = descText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so it stays detached and its root's layout_ attributes
    // yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind needs. A true
    // attachToParent adds it to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(LayoutRes.fragment_tutorial_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSecondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order, and the first null breaks out with id still naming that view.
    // For example, a missing indicator gives a message with its resource name, and layout,
    // switcher and both description texts are never searched.
    missingId: {
      id = IdRes.btn_home;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = IdRes.btn_next;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = IdRes.img_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = IdRes.img_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = IdRes.indicator;
      LottieAnimationView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = IdRes.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = IdRes.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = IdRes.txt_desc_1;
      TextView descText1 = ViewBindings.findChildViewById(rootView, id);
      if (descText1 == null) {
        break missingId;
      }

      id = IdRes.txt_desc_2;
      TextView descText2 = ViewBindings.findChildViewById(rootView, id);
      if (descText2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new TutorialSecondBinding((ConstraintLayout) rootView, homeButton, nextButton, image1,
          image2, indicator, layout, switcher, descText1, descText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
