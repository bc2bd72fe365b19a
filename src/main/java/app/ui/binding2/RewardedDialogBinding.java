/*
 * Binds the rewarded dialog layout: a ConstraintLayout root and ten required descendants,
 * including a close image, a ConstraintLayout used as the watch button, a Lottie view, a
 * FrameLayout and four text views. inflate inflates the layout and calls bind, and bind may also
 * be given an existing root. Lookups run in field order, and the first one returning null ends the
 * chain with a NullPointerException that names the missing view's resource, so no binding is built
 * with a null field.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class RewardedDialogBinding implements ViewBinding {
   public final ImageView btnClose;
   /**
    * btnWatch is a ConstraintLayout rather than a button widget, so bind casts the btn_watch view
    * to ConstraintLayout, and a different view type there throws ClassCastException.
    */
   public final ConstraintLayout btnWatch;
   public final ImageView icWatch;
   public final FrameLayout layoutLottie;
   public final LinearLayout layoutTop;
   public final LottieAnimationView lottieWatch;
   public final ConstraintLayout rootView;
   public final TextView txtDesc;
   public final TextView txtProgress;
   public final TextView txtTitle;
   public final AppCompatTextView txtWatch;

   /**
    * Copies the ten views and the root into final fields without checking them; callers outside
    * bind must supply non-null views themselves.
    */
   public RewardedDialogBinding(ConstraintLayout rootView, ImageView btnClose, ConstraintLayout btnWatch, ImageView icWatch, FrameLayout layoutLottie, LinearLayout layoutTop, LottieAnimationView lottieWatch, TextView txtDesc, TextView txtProgress, TextView txtTitle, AppCompatTextView txtWatch) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.btnWatch = btnWatch;
      this.icWatch = icWatch;
      this.layoutLottie = layoutLottie;
      this.layoutTop = layoutTop;
      this.lottieWatch = lottieWatch;
      this.txtDesc = txtDesc;
      this.txtProgress = txtProgress;
      this.txtTitle = txtTitle;
      this.txtWatch = txtWatch;
   }

   public static RewardedDialogBinding bind(View view) {
      // id tracks the lookup in progress; for example, when txt_progress is missing, the seven
      // lookups before it succeed, id holds ViewIds.txt_progress, and txt_title and txt_watch are
      // never looked up.
      int id = ViewIds.btn_close;
      ImageView btnClose = (ImageView)ViewBindings.findChildViewById(view, id);
      if (btnClose != null) {
         id = ViewIds.btn_watch;
         ConstraintLayout btnWatch = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (btnWatch != null) {
            id = ViewIds.ic_watch;
            ImageView icWatch = (ImageView)ViewBindings.findChildViewById(view, id);
            if (icWatch != null) {
               id = ViewIds.layout_lottie;
               FrameLayout layoutLottie = (FrameLayout)ViewBindings.findChildViewById(view, id);
               if (layoutLottie != null) {
                  id = ViewIds.layout_top;
                  LinearLayout layoutTop = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (layoutTop != null) {
                     id = ViewIds.lottie_watch;
                     LottieAnimationView lottieWatch = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
                     if (lottieWatch != null) {
                        id = ViewIds.txt_desc;
                        TextView txtDesc = (TextView)ViewBindings.findChildViewById(view, id);
                        if (txtDesc != null) {
                           id = ViewIds.txt_progress;
                           TextView txtProgress = (TextView)ViewBindings.findChildViewById(view, id);
                           if (txtProgress != null) {
                              id = ViewIds.txt_title;
                              TextView txtTitle = (TextView)ViewBindings.findChildViewById(view, id);
                              if (txtTitle != null) {
                                 id = ViewIds.txt_watch;
                                 AppCompatTextView txtWatch = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                 if (txtWatch != null) {
                                    // The root is cast only once every child is found, so a wrong
                                    // root type surfaces as ClassCastException rather than as a
                                    // missing-view error.
                                    return new RewardedDialogBinding((ConstraintLayout)view, btnClose, btnWatch, icWatch, layoutLottie, layoutTop, lottieWatch, txtDesc, txtProgress, txtTitle, txtWatch);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; the message is the fixed prefix followed by
      // the resource name for id.
      Resources resources = view.getResources();
      String resourceName = resources.getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   /**
    * Inflates without attaching so that parent only supplies layout parameters, then attaches with
    * addView when attachToParent is true, which requires a non-null parent.
    */
   public static RewardedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_dialog_fragment_rewarded;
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
