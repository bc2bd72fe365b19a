/*
 * Gives typed access to the views of the fragment_camera_preview layout. Either inflate method
 * inflates that layout without attaching it, optionally adds it to a parent, and hands the
 * layout's root to bind. bind looks up sixteen required children by id, one after another. It
 * either builds a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find. The lookups run in the ASCII order of their IdRes names, which
 * decides which view is reported when several are absent.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.camera.IdRes;
import app.camera.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPreviewBinding implements ViewBinding {
   public final ImageButton hdCameraBtnBack;
   public final AppCompatButton hdCameraImgSave;
   public final AppCompatButton hdcameraBtnShare;
   public final View cameraContainer;
   /**
    * Same object as rootLayout: bind passes the cast root into both the rootView and contentLayout
    * parameters.
    */
   public final ConstraintLayout contentLayout;
   public final View containerBgBottom;
   public final TextView currentToolText;
   public final RecyclerView filterRecycler;
   public final Guideline guideline;
   public final ImageView hdCameraImgClose;
   public final ImageView hdCameraImgGallery;
   public final ImageView hdCameraImgRedo;
   public final ImageView imgSaveCamera;
   public final ImageView hdCameraImgUndo;
   /**
    * Holds what LoadingBinding.bind returns for the child found under IdRes.llProgressBar, not
    * that child view itself.
    */
   public final LoadingBinding progressBar;
   public final ConstraintLayout rootLayout;
   public final ViewPager2 photosPager;
   public final RecyclerView toolsRecycler;

   /**
    * Parameters follow bind's lookup order, with contentLayout where the root is cast. Several
    * share a type, so swapping two ImageView arguments compiles and puts views in the wrong
    * fields. No argument is checked for null here.
    */
   public CameraPreviewBinding(ConstraintLayout rootView, ImageButton btnBack,
          View cameraContainer, View containerBgBottom, Guideline guideline,
          ImageView imgClose, ImageView imgGallery, ImageView imgRedo,
          AppCompatButton btnSave, ImageView imgSaveCamera, ImageView imgUndo,
          ViewPager2 photosPager, RecyclerView toolsRecycler, AppCompatButton btnShare,
          ConstraintLayout contentLayout, LoadingBinding progressBar,
          RecyclerView filterRecycler, TextView currentToolText) {
      this.rootLayout = rootView;
      this.hdCameraBtnBack = btnBack;
      this.cameraContainer = cameraContainer;
      this.containerBgBottom = containerBgBottom;
      this.guideline = guideline;
      this.hdCameraImgClose = imgClose;
      this.hdCameraImgGallery = imgGallery;
      this.hdCameraImgRedo = imgRedo;
      this.hdCameraImgSave = btnSave;
      this.imgSaveCamera = imgSaveCamera;
      this.hdCameraImgUndo = imgUndo;
      this.photosPager = photosPager;
      this.toolsRecycler = toolsRecycler;
      this.hdcameraBtnShare = btnShare;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.filterRecycler = filterRecycler;
      this.currentToolText = currentToolText;
   }

   /**
    * Each lookup sits inside the previous one's success branch, and id is reassigned before every
    * lookup, so it always holds the id last tried. For example, if the gallery image is absent,
    * control skips every deeper branch with id equal to IdRes.hdCameraImgGallery, and the
    * exception names that resource. Later views such as the pager are never looked up.
    */
   public static CameraPreviewBinding bind(View view) {
      int id = IdRes.hdCameraBtnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (btnBack != null) {
         // Any exit from this labeled block, whether by break or by a failed null check, lands on
         // the throw after it with id unchanged.
         lookup: {
            id = IdRes.hdCameraContainer;
            View cameraContainer = ViewBindings.findChildViewById(view, id);
            if (cameraContainer != null) {
               id = IdRes.hdCameraContainerBgBottom;
               View containerBgBottom = ViewBindings.findChildViewById(view, id);
               if (containerBgBottom != null) {
                  id = IdRes.hdCameraGuideline;
                  Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                  if (guideline != null) {
                     id = IdRes.hdCameraImgClose;
                     ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, id);
                     if (imgClose != null) {
                        id = IdRes.hdCameraImgGallery;
                        ImageView imgGallery = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imgGallery != null) {
                           id = IdRes.hdCameraImgRedo;
                           ImageView imgRedo = (ImageView) ViewBindings.findChildViewById(view, id);
                           if (imgRedo != null) {
                              id = IdRes.hdCameraImgSave;
                              AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                              if (btnSave != null) {
                                 id = IdRes.hdCameraImgSaveImgCamera;
                                 ImageView imgSaveCamera = (ImageView) ViewBindings.findChildViewById(view, id);
                                 if (imgSaveCamera != null) {
                                    id = IdRes.hdCameraImgUndo;
                                    ImageView imgUndo = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imgUndo != null) {
                                       id = IdRes.hdCameraPagerPhotos;
                                       ViewPager2 photosPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                       if (photosPager != null) {
                                          id = IdRes.hdCameraRvConstraintTools;
                                          RecyclerView toolsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                          if (toolsRecycler != null) {
                                             id = IdRes.hdcameraBtnShare;
                                             AppCompatButton btnShare = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                             if (btnShare != null) {
                                                // The cast happens here, after thirteen lookups have
                                                // succeeded. A root of another type throws
                                                // ClassCastException at this point, before the last
                                                // three views are checked.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                id = IdRes.llProgressBar;
                                                View progressView = ViewBindings.findChildViewById(view, id);
                                                if (progressView != null) {
                                                   // The found child goes to LoadingBinding.bind at
                                                   // once, before the filter list and tool text are
                                                   // looked up, so that call runs even if one of those
                                                   // two turns out missing.
                                                   LoadingBinding progressBar = LoadingBinding.bind(progressView);
                                                   id = IdRes.rvFilterView;
                                                   RecyclerView filterRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                   if (filterRecycler != null) {
                                                      id = IdRes.txtCurrentTool;
                                                      TextView currentToolText = (TextView) ViewBindings.findChildViewById(view, id);
                                                      if (currentToolText == null) {
                                                         // Last check in the chain: reaching the constructor
                                                         // below means all sixteen views were found.
                                                         break lookup;
                                                      }

                                                      CameraPreviewBinding binding = new CameraPreviewBinding(root, btnBack,
                                                            cameraContainer, containerBgBottom, guideline, imgClose, imgGallery,
                                                            imgRedo, btnSave, imgSaveCamera, imgUndo, photosPager,
                                                            toolsRecycler, btnShare, root, progressBar, filterRecycler,
                                                            currentToolText);
                                                      return binding;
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

      // getResourceName gives the id in package:type/name form, which is easier to match to the
      // layout than the raw integer.
      String resourceName = view.getResources().getResourceName(id);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }

   public static CameraPreviewBinding inflate(LayoutInflater inflater) {
      // With a null parent, the root gets no layout params from a parent. Passing false keeps
      // addView from being called on that null.
      return inflate(inflater, null, false);
   }

   public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is false so that inflate returns the layout's own root, which bind must
      // receive. A non-null parent still supplies layout params for that root.
      View view = inflater.inflate(LayoutRes.fragment_camera_preview, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(view);
      }

      // bind runs after the attach, so a missing-view failure throws with the view already added
      // to parent.
      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
