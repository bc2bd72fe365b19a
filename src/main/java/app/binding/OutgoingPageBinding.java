/*
 * Binds the outgoing page layout: its ConstraintLayout root, an exit image view and a layout
 * field. inflate builds the tree and hands it to bind. bind requires the exit view and, if it is
 * missing, throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.LayoutRes;

public final class OutgoingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitButton;

  /**
   * Not a separate child: bind stores the root view here too, so layout and rootView refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  public OutgoingPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exitButton,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root. addView attaches it
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(LayoutRes.layout_outgoing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingPageBinding bind(@NonNull View rootView) {
    int id = IdRes.exit;
    ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
    if (exitButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This reuses rootView rather than looking up a child, so there is no missing-view case for
    // this field. A root of another type throws ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new OutgoingPageBinding((ConstraintLayout) rootView, exitButton, layout);
  }
}
