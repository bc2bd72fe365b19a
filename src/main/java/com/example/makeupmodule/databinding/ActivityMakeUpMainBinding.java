/*
 * Binds activity_make_up_main, whose CoordinatorLayout root contains a nested layout under the id
 * content_make_up. bind finds that nested view and delegates to ContentMakeUpMainBinding.bind, so
 * the outer binding exposes the inner binding as a field rather than its individual views. A
 * failure inside the nested layout surfaces from that inner bind.
 */
package com.example.makeupmodule.databinding;

import com.example.makeupmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityMakeUpMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the nested content; its own views, such as makeUpAdConatiner, are reached through
   * it.
   */
  @NonNull
  public final ContentMakeUpMainBinding contentMakeUp;

  private ActivityMakeUpMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMakeUpMainBinding contentMakeUp) {
    this.rootView = rootView;
    this.contentMakeUp = contentMakeUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeUpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_up_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeUpMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_make_up;
      View contentMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (contentMakeUp == null) {
        break missingId;
      }
      // If the nested view lacks its own required child, this call throws with that child's id
      // rather than content_make_up.
      ContentMakeUpMainBinding binding_contentMakeUp = ContentMakeUpMainBinding.bind(contentMakeUp);

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityMakeUpMainBinding((CoordinatorLayout) rootView, binding_contentMakeUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
