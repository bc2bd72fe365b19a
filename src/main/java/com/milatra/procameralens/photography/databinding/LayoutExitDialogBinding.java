/*
 * Binds the exit dialog layout, holding a LinearLayout and a MaterialButton under a
 * ConstraintLayout root. inflate builds layout_exit_dialog, and bind checks both children in
 * order. Callers receive either a holder with both views or a NullPointerException naming the
 * first missing ID.
 */
package com.milatra.procameralens.photography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.milatra.procameralens.photography.R;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final MaterialButton btnExit;

  private LayoutExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull MaterialButton btnExit) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnExit = btnExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added with addView only when attachToParent is
   * true, and then a non-null parent is needed.
   */
  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ad_layout is looked up before btn_exit; if it is absent, btn_exit is never checked and the
    // message names ad_layout.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      return new LayoutExitDialogBinding((ConstraintLayout) rootView, adLayout, btnExit);
    }
    // Converts the failing int ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
