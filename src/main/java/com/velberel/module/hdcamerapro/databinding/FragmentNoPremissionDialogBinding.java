/*
 * Wraps the fragment_no_premission_dialog layout, whose root is a LinearLayout, in an object
 * holding its close image and grant-access text. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks close_btn, then grant_access, and throws naming the first one
 * absent, so a built binding always holds both views.
 */
package com.velberel.module.hdcamerapro.databinding;

import com.velberel.module.hdcamerapro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentNoPremissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView grantAccess;

  private FragmentNoPremissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView grantAccess) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.grantAccess = grantAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPremissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPremissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that bind gets the layout root, not the parent; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_no_premission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPremissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.grant_access;
      TextView grantAccess = ViewBindings.findChildViewById(rootView, id);
      if (grantAccess == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, even when both children
      // were found.
      return new FragmentNoPremissionDialogBinding((LinearLayout) rootView, closeBtn, grantAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
