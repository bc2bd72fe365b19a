/*
 * Wraps a layout whose only bound view is its FrameLayout root: inflate builds the tree, bind
 * checks the root for null and wraps it, and getRoot returns it.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutResources;
import viewbinding.ViewBinding;

public final class SpotlightMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public SpotlightMainBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpotlightMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.photo_animate_module_spotlight_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightMainBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpotlightMainBinding((FrameLayout) rootView);
  }
}
