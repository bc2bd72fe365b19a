/*
 * Binds the dialog layout photo_animate_module_dialog_we_will_notify_you: an OK button, an icon, a
 * content LinearLayout and two text views under a ConstraintLayout root. inflate inflates the
 * layout and passes its root to bind, which finds all five views by ID in a fixed order. The first
 * missing view aborts binding with a NullPointerException carrying its resource name, so every
 * public field of a returned instance refers to a real view.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;

public final class WeldaRexModuleDialogWeWillNotifyYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView txtRequestSent;

  @NonNull
  public final TextView txtRequestSentSub;

  private WeldaRexModuleDialogWeWillNotifyYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutContent, @NonNull TextView txtRequestSent,
      @NonNull TextView txtRequestSentSub) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgIcon = imgIcon;
    this.layoutContent = layoutContent;
    this.txtRequestSent = txtRequestSent;
    this.txtRequestSentSub = txtRequestSentSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleDialogWeWillNotifyYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleDialogWeWillNotifyYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so bind receives the layout root rather than the
    // parent; parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.photo_animate_module_dialog_we_will_notify_you, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleDialogWeWillNotifyYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the ID it is about to look up into id, so the labeled break leaves the
    // exact missing ID for the message below.
    missingId: {
      id = R.id.btn_ok;
      // The lookup is typed: if btn_ok exists but is not an AppCompatButton, the assignment throws
      // ClassCastException instead of breaking out.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txt_request_sent;
      TextView txtRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestSent == null) {
        break missingId;
      }

      id = R.id.txt_request_sent_sub;
      TextView txtRequestSentSub = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestSentSub == null) {
        break missingId;
      }

      // Reached only once all five views were found; the root must be a ConstraintLayout or the
      // cast fails.
      return new WeldaRexModuleDialogWeWillNotifyYouBinding((ConstraintLayout) rootView, btnOk,
          imgIcon, layoutContent, txtRequestSent, txtRequestSentSub);
    }
    // Converts the last recorded ID to its resource name, such as the entry for txt_request_sent
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
