/*
 * Binds the camera_main layout, whose RelativeLayout root holds one FragmentContainerView. Both
 * inflate overloads end in bind, which checks that single child and returns a holder for it and
 * the root.
 */
package com.milatra.procameralens.photography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatra.procameralens.photography.R;

public final class CameraMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavHost;

  private CameraMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentNavHost) {
    this.rootView = rootView;
    this.fragmentNavHost = fragmentNavHost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the layout itself. When attachToParent is
   * true, the root is then added to the parent, which must be non-null.
   */
  @NonNull
  public static CameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the labeled block either returns at once or breaks with id
    // still set to fragmentNavHost.
    missingId: {
      id = R.id.fragmentNavHost;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      // The cast assumes camera_main's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new CameraMainBinding((RelativeLayout) rootView, fragmentNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
