/*
 * Holds the ConstraintLayout root of content_hair_beard_temp_main and exposes no child views as
 * fields, so binding needs no id lookups. Both inflate overloads end in bind, which only checks
 * for null and casts.
 */
package com.example.hairbeardtemp.databinding;

import com.example.hairbeardtemp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ContentIxveNixTempMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentIxveNixTempMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIxveNixTempMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIxveNixTempMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_hair_beard_temp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIxveNixTempMainBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root becomes a
    // NullPointerException naming the parameter, raised before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ContentIxveNixTempMainBinding((ConstraintLayout) rootView);
  }
}
