/*
 * Binds the dialog layout made of a confirm button, an icon, a content block and two text lines.
 * inflate builds the tree with attachment off, optionally adds it to a parent, and hands the root
 * to bind. bind finds the five required children by ID in a fixed order and returns them with the
 * root cast to ConstraintLayout. The first missing ID stops the lookup and throws a
 * NullPointerException that names it.
 */
package lib.module.galberio.databinding;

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

import lib.module.galberio.R;

public final class GalbeRioModuleDialogWeWillNotifyYouBinding implements ViewBinding {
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

  /**
   * Private, so a binding exists only once bind has found all five views.
   */
  private GalbeRioModuleDialogWeWillNotifyYouBinding(@NonNull ConstraintLayout rootView,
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
  public static GalbeRioModuleDialogWeWillNotifyYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleDialogWeWillNotifyYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so it can be done explicitly below.
    View root = inflater.inflate(R.layout.face_swap_module_dialog_we_will_notify_you, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleDialogWeWillNotifyYouBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_ok, img_icon, layout_content, txt_request_sent,
    // txt_request_sent_sub; if txt_request_sent is the first missing one, three views were found
    // and dropped, and the message names txt_request_sent.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the views below rootView, not rootView itself.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GalbeRioModuleDialogWeWillNotifyYouBinding((ConstraintLayout) rootView, btnOk,
          imgIcon, layoutContent, txtRequestSent, txtRequestSentSub);
    }
    // getResourceName gives the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
