/*
 * Binds the process screen layout: a ConstraintLayout root and seventeen required descendants,
 * covering crop controls, undo and redo buttons, option and settings panels, and a progress area
 * with a status text. inflate creates the layout and forwards it to bind, which can also be given
 * an existing root. bind performs the seventeen lookups one after another in the order of the
 * constructor parameters, and the first null result ends the search and raises a
 * NullPointerException naming that view. Every field is final and set once, so the bound views
 * stay fixed for the life of the binding.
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

import com.canhub.cropper.CropImageView;
import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class ProcessFragmentBinding implements ViewBinding {
   /**
    * The declared field types must match the views in the layout, because bind casts each lookup
    * result to them and a mismatch throws ClassCastException.
    */
   public final AppCompatTextView btnCancelCrop;
   public final AppCompatTextView btnDone;
   public final AppCompatTextView btnDoneCrop;
   public final ImageView btnRedo;
   public final AppCompatTextView btnRemove;
   public final AppCompatTextView btnSelectManually;
   public final AppCompatTextView btnSnapToShape;
   public final ImageView btnUndo;
   public final CropImageView cropImageView;
   public final FrameLayout dashLayout;
   public final ImageView icCrop;
   public final LinearLayout layoutBottomSettings;
   public final LinearLayout layoutCropSettings;
   public final LinearLayout layoutOptions;
   public final LinearLayout layoutOptionsStack;
   /**
    * Filled from the view with ID ViewIds.progress; the field name and the ID name differ, so a
    * search by the field name alone will not find the link.
    */
   public final LinearLayout progressLayout;
   public final ConstraintLayout rootView;
   public final TextView txtProgressStatus;

   /**
    * Assigns the views without checks; only bind guarantees they are all non-null.
    */
   public ProcessFragmentBinding(ConstraintLayout rootView, AppCompatTextView btnCancelCrop, AppCompatTextView btnDone, AppCompatTextView btnDoneCrop, ImageView btnRedo, AppCompatTextView btnRemove, AppCompatTextView btnSelectManually, AppCompatTextView btnSnapToShape, ImageView btnUndo, CropImageView cropImageView, FrameLayout dashLayout, ImageView icCrop, LinearLayout layoutBottomSettings, LinearLayout layoutCropSettings, LinearLayout layoutOptions, LinearLayout layoutOptionsStack, LinearLayout progressLayout, TextView txtProgressStatus) {
      this.rootView = rootView;
      this.btnCancelCrop = btnCancelCrop;
      this.btnDone = btnDone;
      this.btnDoneCrop = btnDoneCrop;
      this.btnRedo = btnRedo;
      this.btnRemove = btnRemove;
      this.btnSelectManually = btnSelectManually;
      this.btnSnapToShape = btnSnapToShape;
      this.btnUndo = btnUndo;
      this.cropImageView = cropImageView;
      this.dashLayout = dashLayout;
      this.icCrop = icCrop;
      this.layoutBottomSettings = layoutBottomSettings;
      this.layoutCropSettings = layoutCropSettings;
      this.layoutOptions = layoutOptions;
      this.layoutOptionsStack = layoutOptionsStack;
      this.progressLayout = progressLayout;
      this.txtProgressStatus = txtProgressStatus;
   }

   public static ProcessFragmentBinding bind(View view) {
      // The chain is seventeen levels deep; id is updated before every lookup so that, on falling
      // through, it names the first view that was not found.
      int id = ViewIds.btn_cancel_crop;
      AppCompatTextView btnCancelCrop = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
      if (btnCancelCrop != null) {
         id = ViewIds.btn_done;
         AppCompatTextView btnDone = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
         if (btnDone != null) {
            id = ViewIds.btn_done_crop;
            AppCompatTextView btnDoneCrop = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (btnDoneCrop != null) {
               id = ViewIds.btn_redo;
               ImageView btnRedo = (ImageView)ViewBindings.findChildViewById(view, id);
               if (btnRedo != null) {
                  id = ViewIds.btn_remove;
                  AppCompatTextView btnRemove = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                  if (btnRemove != null) {
                     id = ViewIds.btn_select_manually;
                     AppCompatTextView btnSelectManually = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                     if (btnSelectManually != null) {
                        id = ViewIds.btn_snap_to_shape;
                        AppCompatTextView btnSnapToShape = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if (btnSnapToShape != null) {
                           id = ViewIds.btn_undo;
                           ImageView btnUndo = (ImageView)ViewBindings.findChildViewById(view, id);
                           if (btnUndo != null) {
                              id = ViewIds.crop_image_view;
                              CropImageView cropImageView = (CropImageView)ViewBindings.findChildViewById(view, id);
                              if (cropImageView != null) {
                                 // Example trace: if dashLayout is absent, the nine lookups before
                                 // it succeed, id is ViewIds.dashLayout when the null is seen, and
                                 // the lookups from ic_crop onward are skipped.
                                 id = ViewIds.dashLayout;
                                 FrameLayout dashLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                 if (dashLayout != null) {
                                    id = ViewIds.ic_crop;
                                    ImageView icCrop = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (icCrop != null) {
                                       id = ViewIds.layout_bottom_settings;
                                       LinearLayout layoutBottomSettings = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                       if (layoutBottomSettings != null) {
                                          id = ViewIds.layout_crop_settings;
                                          LinearLayout layoutCropSettings = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                          if (layoutCropSettings != null) {
                                             id = ViewIds.layout_options;
                                             LinearLayout layoutOptions = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                             if (layoutOptions != null) {
                                                id = ViewIds.layout_options_stack;
                                                LinearLayout layoutOptionsStack = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if (layoutOptionsStack != null) {
                                                   id = ViewIds.progress;
                                                   LinearLayout progressLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                   if (progressLayout != null) {
                                                      id = ViewIds.txt_progress_status;
                                                      TextView txtProgressStatus = (TextView)ViewBindings.findChildViewById(view, id);
                                                      if (txtProgressStatus != null) {
                                                         // The root cast happens only here, after all
                                                         // seventeen views were found; a root that is not a
                                                         // ConstraintLayout fails with ClassCastException.
                                                         return new ProcessFragmentBinding((ConstraintLayout)view, btnCancelCrop, btnDone, btnDoneCrop, btnRedo, btnRemove, btnSelectManually, btnSnapToShape, btnUndo, cropImageView, dashLayout, icCrop, layoutBottomSettings, layoutCropSettings, layoutOptions, layoutOptionsStack, progressLayout, txtProgressStatus);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Builds the error text from the resource name of the last ID tried, which is the view whose
      // lookup returned null.
      Resources resources = view.getResources();
      String resourceName = resources.getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   /**
    * Uses no parent, so the inflated root gets no layout parameters from a container and is not
    * attached anywhere.
    */
   public static ProcessFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates detached and attaches by hand; when attachToParent is true, a null parent
    * makes addView throw NullPointerException.
    */
   public static ProcessFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_module_fragment_process;
      View root = inflater.inflate(layoutId, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the root passed to bind, the same object the child lookups were run against.
    */
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
