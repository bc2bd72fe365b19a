/*
 * Binds the selection screen layout: a ConstraintLayout root, two LinearLayouts named btnCamera
 * and btnGallery, and a LottieAnimationView. bind looks them up in that order and throws a
 * NullPointerException naming the first absent one, and inflate inflates the layout and then calls
 * bind.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class SelectionFragmentBinding implements ViewBinding {
   public final LinearLayout btnCamera;
   public final LinearLayout btnGallery;
   public final LottieAnimationView imgSelection;
   public final ConstraintLayout rootView;

   public SelectionFragmentBinding(ConstraintLayout rootView, LinearLayout btnCamera, LinearLayout btnGallery, LottieAnimationView imgSelection) {
      this.rootView = rootView;
      this.btnCamera = btnCamera;
      this.btnGallery = btnGallery;
      this.imgSelection = imgSelection;
   }

   public static SelectionFragmentBinding bind(View view) {
      // With three lookups the failure cases are simple: a missing btn_gallery, for instance,
      // leaves id at ViewIds.btn_gallery, and img_selection is never searched.
      int id = ViewIds.btn_camera;
      LinearLayout btnCamera = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (btnCamera != null) {
         id = ViewIds.btn_gallery;
         LinearLayout btnGallery = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (btnGallery != null) {
            id = ViewIds.img_selection;
            LottieAnimationView imgSelection = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
            if (imgSelection != null) {
               // The root cast to ConstraintLayout throws ClassCastException if the layout's root
               // is of another type.
               return new SelectionFragmentBinding((ConstraintLayout)view, btnCamera, btnGallery, imgSelection);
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
    * Null parent and no attachment: the root is returned free-standing.
    */
   public static SelectionFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * addView runs before bind, so if a required child is missing the exception is thrown after the
    * root is already in parent.
    */
   public static SelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_module_fragment_selection;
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
