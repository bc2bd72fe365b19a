/*
 * Binds fragment_main, whose FrameLayout root holds a single FrameLayout child with the id
 * vg_canvas, exposed as vgCanvas. The inflate overloads build the tree and pass it to bind. bind
 * looks the child up and only then calls the private constructor, so an instance always carries
 * both views.
 */
package com.example.hairbeardtemp.databinding;

import com.example.hairbeardtemp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found under the root by the id vg_canvas; bind guarantees it is non-null.
   */
  @NonNull
  public final FrameLayout vgCanvas;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vgCanvas) {
    this.rootView = rootView;
    this.vgCanvas = vgCanvas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here lets the parent shape root's layout params without adding it twice
    // when the caller asks to attach below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vg_canvas;
      FrameLayout vgCanvas = ViewBindings.findChildViewById(rootView, id);
      if (vgCanvas == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, vgCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
