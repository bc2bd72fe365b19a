/*
 * Binds the fragment_no_premission_dialog layout. inflate inflates it unattached, adds it to
 * parent when asked, and passes its root to bind. bind requires the close image and the
 * grant-access text and throws a NullPointerException naming whichever id it failed to find.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.camera.IdRes;
import app.camera.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionDialogBinding implements ViewBinding {
   public final ImageView closeButton;
   public final TextView grantAccessText;
   public final LinearLayout rootLayout;

   public PermissionDialogBinding(LinearLayout rootView, ImageView closeButton,
          TextView grantAccessText) {
      this.rootLayout = rootView;
      this.closeButton = closeButton;
      this.grantAccessText = grantAccessText;
   }

   public static PermissionDialogBinding bind(View view) {
      int id = IdRes.close_btn;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (closeButton != null) {
         id = IdRes.grant_access;
         TextView grantAccessText = (TextView) ViewBindings.findChildViewById(view, id);
         if (grantAccessText != null) {
            // The LinearLayout cast happens only after both children are found, so a root of
            // another type throws ClassCastException here.
            PermissionDialogBinding binding = new PermissionDialogBinding((LinearLayout) view, closeButton, grantAccessText);
            return binding;
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }

   public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Callers always pass parent here. It may be null only when attachToParent is false, since
      // addView is then skipped.
      View view = inflater.inflate(LayoutRes.fragment_no_premission_dialog, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
