/*
 * Binds the activity_hair_and_beard_main layout, a CoordinatorLayout root holding one nested
 * content layout that is itself bound as a ContentHairAndBeardMainBinding. Both inflate overloads
 * end in bind, which finds that child by id, binds it and wraps both, or throws a
 * NullPointerException naming the missing id.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class ActivityHairAndBeardMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentHairAndBeardMainBinding contentIxveNix;

  private ActivityHairAndBeardMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentHairAndBeardMainBinding contentIxveNix) {
    this.rootView = rootView;
    this.contentIxveNix = contentIxveNix;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairAndBeardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairAndBeardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so addView below does the attaching;
    // passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hair_and_beard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairAndBeardMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id it looked
    // for, so the lines after the block report exactly that view.
    missingId: {
      id = R.id.content_hair_beard;
      View contentIxveNix = ViewBindings.findChildViewById(rootView, id);
      if (contentIxveNix == null) {
        break missingId;
      }
      ContentHairAndBeardMainBinding binding_contentIxveNix = ContentHairAndBeardMainBinding.bind(contentIxveNix);

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityHairAndBeardMainBinding((CoordinatorLayout) rootView, binding_contentIxveNix
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
