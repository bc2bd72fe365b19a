/*
 * Wraps the first tutorial page's views: next and skip controls, two images, two texts and a
 * linear layout, under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which resolves the seven children in a fixed order. Any missing child aborts the whole bind with
 * an exception naming it, so no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.LayoutRes;

public final class TutorialFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, and skipButton as TextView, so both controls are text views, found
   * by btn_next and btn_skip.
   */
  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public TutorialFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nextButton, @NonNull TextView skipButton,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull LinearLayout layout,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.image1 = image1;
    this.image2 = image2;
    this.layout = layout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout is created detached and its root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the returned view the layout root. When attachToParent is
    // true the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(LayoutRes.fragment_tutorial_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each search and left unchanged by a break, so the error reports the first
    // missing child. A missing img_2 stops the search before layout, txt_1 and txt_2 are tried.
    missingId: {
      id = IdRes.btn_next;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = IdRes.btn_skip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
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

      id = IdRes.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = IdRes.txt_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = IdRes.txt_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TutorialFirstBinding((ConstraintLayout) rootView, nextButton, skipButton, image1,
          image2, layout, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
