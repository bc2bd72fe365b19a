/*
 * Binds the result screen layout: a ConstraintLayout root, three AppCompatTextView buttons, the
 * btnBefore image and the two image views imgBefore and imgResult. bind fetches the six children
 * in field order and throws a NullPointerException carrying the resource name of the first one
 * missing, so a constructed binding holds no null view. inflate creates the layout and hands it to
 * bind.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class ResultFragmentBinding implements ViewBinding {
   public final AppCompatTextView btnBack;
   public final ImageView btnBefore;
   public final AppCompatTextView btnNew;
   public final AppCompatTextView btnSave;
   public final ImageView imgBefore;
   public final ImageView imgResult;
   public final ConstraintLayout rootView;

   public ResultFragmentBinding(ConstraintLayout rootView, AppCompatTextView btnBack, ImageView btnBefore, AppCompatTextView btnNew, AppCompatTextView btnSave, ImageView imgBefore, ImageView imgResult) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnBefore = btnBefore;
      this.btnNew = btnNew;
      this.btnSave = btnSave;
      this.imgBefore = imgBefore;
      this.imgResult = imgResult;
   }

   public static ResultFragmentBinding bind(View view) {
      // id is set before each lookup so the failure block below can name the view that returned
      // null; a missing btn_save, for example, stops the chain with id equal to ViewIds.btn_save,
      // leaving img_before and img_result unchecked.
      int id = ViewIds.btn_back;
      AppCompatTextView btnBack = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
      if (btnBack != null) {
         id = ViewIds.btn_before;
         ImageView btnBefore = (ImageView)ViewBindings.findChildViewById(view, id);
         if (btnBefore != null) {
            id = ViewIds.btn_new;
            AppCompatTextView btnNew = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (btnNew != null) {
               id = ViewIds.btn_save;
               AppCompatTextView btnSave = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
               if (btnSave != null) {
                  id = ViewIds.img_before;
                  ImageView imgBefore = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (imgBefore != null) {
                     id = ViewIds.img_result;
                     ImageView imgResult = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (imgResult != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // after all six lookups succeeded.
                        return new ResultFragmentBinding((ConstraintLayout)view, btnBack, btnBefore, btnNew, btnSave, imgBefore, imgResult);
                     }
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

   /**
    * Inflates with a null parent and without attaching, leaving the caller to add the root
    * wherever it is needed.
    */
   public static ResultFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Attachment happens through addView after inflation, so parent may be null only when
    * attachToParent is false.
    */
   public static ResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_fragment_result;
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
