/*
 * Turns the tutorial screen layout into a typed holder for its views. inflate builds the tree from
 * LayoutRes.activity_home_tutorial and passes the root to bind. bind finds the pager by id and
 * casts the root to ConstraintLayout, or throws if the pager is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.IdRes;
import app.res.LayoutRes;

public final class HomeTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  public HomeTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.pager = pager;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done on the next lines instead, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_home_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdRes.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HomeTutorialBinding((ConstraintLayout) rootView, pager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
