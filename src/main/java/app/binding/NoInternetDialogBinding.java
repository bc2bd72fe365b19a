/*
 * Binds a dialog layout that exposes only its RelativeLayout root, with no child views to look up.
 * inflate creates the tree and passes it to bind, which checks the root and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NoInternetDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_no_internet_dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // A null rootView would pass the cast below unchanged. This check makes it fail here with the
    // message rootView instead of leaving a null root in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoInternetDialogBinding((RelativeLayout) rootView);
  }
}
