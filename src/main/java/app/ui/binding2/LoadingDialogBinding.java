/*
 * Holds the views of a loading dialog layout: its ConstraintLayout root plus five required
 * children, among them a Lottie animation view and two text views. inflate builds the layout and
 * passes the result to bind, and bind can also be called alone on an existing root. Lookups run in
 * field order, and the first missing view aborts with a NullPointerException naming it, so a
 * returned binding never holds a null view.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class LoadingDialogBinding implements ViewBinding {
   public final LinearLayout adLayout;
   public final LinearLayout container;
   public final LottieAnimationView lottie;
   public final ConstraintLayout rootView;
   public final TextView txtRemoving;
   public final TextView txtRemovingDesc;

   public LoadingDialogBinding(ConstraintLayout rootView, LinearLayout adLayout, LinearLayout container, LottieAnimationView lottie, TextView txtRemoving, TextView txtRemovingDesc) {
      this.rootView = rootView;
      this.adLayout = adLayout;
      this.container = container;
      this.lottie = lottie;
      this.txtRemoving = txtRemoving;
      this.txtRemovingDesc = txtRemovingDesc;
   }

   public static LoadingDialogBinding bind(View view) {
      // Each lookup overwrites id first, so a null result leaves id at the failing view; a missing
      // txt_removing, for example, leaves id equal to ViewIds.txt_removing, and the
      // txt_removing_desc lookup never runs.
      int id = ViewIds.ad_layout;
      LinearLayout adLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (adLayout != null) {
         id = ViewIds.container;
         LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (container != null) {
            id = ViewIds.lottie;
            LottieAnimationView lottie = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
            if (lottie != null) {
               id = ViewIds.txt_removing;
               TextView txtRemoving = (TextView)ViewBindings.findChildViewById(view, id);
               if (txtRemoving != null) {
                  id = ViewIds.txt_removing_desc;
                  TextView txtRemovingDesc = (TextView)ViewBindings.findChildViewById(view, id);
                  if (txtRemovingDesc != null) {
                     // Casting the root to ConstraintLayout throws ClassCastException if the
                     // layout root is some other view type.
                     return new LoadingDialogBinding((ConstraintLayout)view, adLayout, container, lottie, txtRemoving, txtRemovingDesc);
                  }
               }
            }
         }
      }

      Resources resources = view.getResources();
      String resourceName = resources.getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   public static LoadingDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates without attaching, then adds the view to parent only when asked; parent must be
    * non-null in that case.
    */
   public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_dialog_fragment_loading;
      View root = inflater.inflate(layoutId, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
