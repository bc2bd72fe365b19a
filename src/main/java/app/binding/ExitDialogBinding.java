/*
 * Binds the exit dialog layout to a typed object holding its root and one required button. inflate
 * builds the view tree without attaching it, adds it to the given parent only if asked, then
 * passes the root to bind. bind looks the button up and, if it is absent, throws a
 * NullPointerException naming the resource.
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

import com.google.android.material.button.MaterialButton;

import app.res.IdRes;
import app.res.LayoutRes;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitButton;

  public ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching is done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = IdRes.btn_exit;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException.
      return new ExitDialogBinding((ConstraintLayout) rootView, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
