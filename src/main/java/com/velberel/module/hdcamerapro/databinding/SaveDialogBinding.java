/*
 * Binds the save_dialog layout: a RelativeLayout root with two AppCompatButton views, an ImageView
 * and a TextView, all required. bind looks them up in order and returns the binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.velberel.module.hdcamerapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velberel.module.hdcamerapro.R;

public final class SaveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton alertBtnCancel;

  @NonNull
  public final AppCompatButton alertBtnSave;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtDeleteDesc;

  private SaveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton alertBtnCancel, @NonNull AppCompatButton alertBtnSave,
      @NonNull ImageView imgDelete, @NonNull TextView txtDeleteDesc) {
    this.rootView = rootView;
    this.alertBtnCancel = alertBtnCancel;
    this.alertBtnSave = alertBtnSave;
    this.imgDelete = imgDelete;
    this.txtDeleteDesc = txtDeleteDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is alert_btn_cancel, alert_btn_save, img_delete, txt_delete_desc; with both
    // buttons missing, the message names only alert_btn_cancel, since the first failure breaks
    // out.
    missingId: {
      id = R.id.alert_btn_cancel;
      AppCompatButton alertBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnCancel == null) {
        break missingId;
      }

      id = R.id.alert_btn_save;
      AppCompatButton alertBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnSave == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_delete_desc;
      TextView txtDeleteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteDesc == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new SaveDialogBinding((RelativeLayout) rootView, alertBtnCancel, alertBtnSave,
          imgDelete, txtDeleteDesc);
    }
    // id still holds the failed lookup, so getResourceName reports that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
