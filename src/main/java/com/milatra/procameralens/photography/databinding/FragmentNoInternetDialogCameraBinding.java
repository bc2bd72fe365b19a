/*
 * Wraps the fragment_no_internet_dialog_camera layout and exposes only its RelativeLayout root,
 * because no child views are bound.
 */
package com.milatra.procameralens.photography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.procameralens.photography.R;

public final class FragmentNoInternetDialogCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentNoInternetDialogCameraBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so bind receives the inflated root rather
   * than the parent.
   */
  @NonNull
  public static FragmentNoInternetDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_internet_dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetDialogCameraBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit null check is the only validation. It throws a
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new FragmentNoInternetDialogCameraBinding((RelativeLayout) rootView);
  }
}
