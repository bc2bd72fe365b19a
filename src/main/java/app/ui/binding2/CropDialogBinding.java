/*
 * Wraps a crop dialog layout: its root ConstraintLayout plus eight required descendant views,
 * found once and exposed as final fields. Callers either use inflate, which inflates the layout
 * and then calls bind, or pass an already inflated root straight to bind. bind looks up each view
 * in a fixed order and stops at the first absent one, throwing with that view's resource name, so
 * a binding exists only when every view was found. getRoot hands back the same root that bind
 * received.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class CropDialogBinding implements ViewBinding {
   public final AppCompatTextView btn1x1;
   public final AppCompatTextView btn16x9;
   public final AppCompatTextView btn4x3;
   public final AppCompatTextView btn9x16;
   public final AppCompatTextView btnDone;
   public final AppCompatTextView btnOriginal;
   public final CropImageView cropImageView;
   public final LinearLayout layoutRatios;
   public final ConstraintLayout rootView;

   /**
    * Stores the given views as they are, with no null checks; bind is the path that guarantees
    * every argument is non-null.
    */
   public CropDialogBinding(ConstraintLayout rootView, AppCompatTextView btn1x1, AppCompatTextView btn16x9, AppCompatTextView btn4x3, AppCompatTextView btn9x16, AppCompatTextView btnDone, AppCompatTextView btnOriginal, CropImageView cropImageView, LinearLayout layoutRatios) {
      this.rootView = rootView;
      this.btn1x1 = btn1x1;
      this.btn16x9 = btn16x9;
      this.btn4x3 = btn4x3;
      this.btn9x16 = btn9x16;
      this.btnDone = btnDone;
      this.btnOriginal = btnOriginal;
      this.cropImageView = cropImageView;
      this.layoutRatios = layoutRatios;
   }

   public static CropDialogBinding bind(View view) {
      // id is reassigned just before each lookup, so when a lookup returns null it still holds the
      // ID that failed, and the error block below reports that view.
      int id = ViewIds.btn_1_1;
      AppCompatTextView btn1x1 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
      if (btn1x1 != null) {
         id = ViewIds.btn_16_9;
         AppCompatTextView btn16x9 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
         if (btn16x9 != null) {
            id = ViewIds.btn_4_3;
            AppCompatTextView btn4x3 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (btn4x3 != null) {
               id = ViewIds.btn_9_16;
               AppCompatTextView btn9x16 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
               if (btn9x16 != null) {
                  id = ViewIds.btn_done;
                  AppCompatTextView btnDone = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                  if (btnDone != null) {
                     id = ViewIds.btn_original;
                     AppCompatTextView btnOriginal = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                     if (btnOriginal != null) {
                        id = ViewIds.crop_image_view;
                        CropImageView cropImageView = (CropImageView)ViewBindings.findChildViewById(view, id);
                        if (cropImageView != null) {
                           id = ViewIds.layout_ratios;
                           LinearLayout layoutRatios = (LinearLayout)ViewBindings.findChildViewById(view, id);
                           if (layoutRatios != null) {
                              // The root itself is cast to ConstraintLayout, so a root of another
                              // type fails here with a ClassCastException rather than with the
                              // missing-view error.
                              return new CropDialogBinding((ConstraintLayout)view, btn1x1, btn16x9, btn4x3, btn9x16, btnDone, btnOriginal, cropImageView, layoutRatios);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; for example, if btn_1_1 and btn_16_9 are found but
      // btn_4_3 is not, id equals ViewIds.btn_4_3 and the message ends with its resource name.
      Resources resources = view.getResources();
      String resourceName = resources.getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   public static CropDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The view is always inflated with attachToParent false so the parent only supplies layout
    * parameters; it is attached afterwards by addView, which needs a non-null parent whenever
    * attachToParent is true.
    */
   public static CropDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_module_dialog_crop;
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
