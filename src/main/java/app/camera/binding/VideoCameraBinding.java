/*
 * Gives typed access to the fragment_video layout: the CameraX PreviewView, the Material mode tabs
 * and exposure slider, the flash and timer option rows with their buttons, the grid image, the
 * countdown and recording-timer texts, and several plain views. Either inflate method inflates the
 * layout unattached, optionally adds it to a parent, and passes its root to bind. bind requires
 * twenty-seven children, looked up one at a time in the ASCII order of their IdRes names. It
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first id missing.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import app.camera.IdRes;
import app.camera.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCameraBinding implements ViewBinding {
   /**
    * This is the first id bind looks up, so a layout with none of these views reports bg_camera.
    */
   public final ImageView bgCamera;
   /**
    * Typed as View because bind applies no cast to it, so any view type under
    * IdRes.bg_view_guideline is accepted.
    */
   public final View bgViewGuideline;
   public final RelativeLayout cameraModeHolder;
   public final TabLayout cameraModeTab;
   public final TextView countDownText;
   /**
    * Bound from IdRes.flExposure. The exposure button and slider are separate lookups that must
    * also succeed.
    */
   public final FrameLayout exposureContainer;
   public final ImageButton exposureButton;
   public final Slider exposureSlider;
   public final ImageButton flashButton;
   public final ImageButton flashAutoButton;
   public final LinearLayout flashOptions;
   public final ImageButton flashOffButton;
   public final ImageButton flashOnButton;
   /**
    * An ImageView, where most other buttons here are ImageButton; bind casts it to ImageView
    * accordingly.
    */
   public final ImageView galleryButton;
   /**
    * Bound from IdRes.grids, separate from gridButton, which comes from IdRes.btnGrid.
    */
   public final ImageView gridsImage;
   public final ImageButton gridButton;
   public final ImageButton recordVideoButton;
   /**
    * Bound from IdRes.video_rec_curr_timer.
    */
   public final TextView recCurrentTimerText;
   /**
    * The view handed to bind itself, not a child found by id.
    */
   public final ConstraintLayout rootLayout;
   public final ImageButton settingsButton;
   public final ImageButton switchCameraButton;
   public final ImageButton timerButton;
   public final ImageButton timer10Button;
   public final ImageButton timer3Button;
   public final ImageButton timerOffButton;
   public final LinearLayout timerOptions;
   /**
    * Typed as View, like bgViewGuideline, so bind does no cast for it.
    */
   public final View viewBg2;
   /**
    * Last of the lookups; its null check is the one that ends the chain with break lookup.
    */
   public final PreviewView viewFinder;

   /**
    * Parameters follow bind's lookup order with the root first, not the field order above.
    * Thirteen of them are ImageButton, so swapping two compiles and puts a view in the wrong
    * field.
    */
   public VideoCameraBinding(ConstraintLayout rootView, ImageView bgCamera,
          View bgViewGuideline, ImageButton exposureButton, ImageButton flashButton,
          ImageButton flashAutoButton, ImageButton flashOffButton,
          ImageButton flashOnButton, ImageView galleryButton, ImageButton gridButton,
          ImageButton recordVideoButton, ImageButton settingsButton,
          ImageButton switchCameraButton, ImageButton timerButton,
          ImageButton timer10Button, ImageButton timer3Button, ImageButton timerOffButton,
          RelativeLayout cameraModeHolder, TabLayout cameraModeTab,
          FrameLayout exposureContainer, ImageView gridsImage, LinearLayout flashOptions,
          LinearLayout timerOptions, Slider exposureSlider, TextView countDownText,
          TextView recCurrentTimerText, View viewBg2, PreviewView viewFinder) {
      // Assigns the arguments as given; the fields are guaranteed non-null only when the binding
      // comes from bind.
      this.rootLayout = rootView;
      this.bgCamera = bgCamera;
      this.bgViewGuideline = bgViewGuideline;
      this.exposureButton = exposureButton;
      this.flashButton = flashButton;
      this.flashAutoButton = flashAutoButton;
      this.flashOffButton = flashOffButton;
      this.flashOnButton = flashOnButton;
      this.galleryButton = galleryButton;
      this.gridButton = gridButton;
      this.recordVideoButton = recordVideoButton;
      this.settingsButton = settingsButton;
      this.switchCameraButton = switchCameraButton;
      this.timerButton = timerButton;
      this.timer10Button = timer10Button;
      this.timer3Button = timer3Button;
      this.timerOffButton = timerOffButton;
      this.cameraModeHolder = cameraModeHolder;
      this.cameraModeTab = cameraModeTab;
      this.exposureContainer = exposureContainer;
      this.gridsImage = gridsImage;
      this.flashOptions = flashOptions;
      this.timerOptions = timerOptions;
      this.exposureSlider = exposureSlider;
      this.countDownText = countDownText;
      this.recCurrentTimerText = recCurrentTimerText;
      this.viewBg2 = viewBg2;
      this.viewFinder = viewFinder;
   }

   /**
    * Every lookup is nested inside the success branch of the one before, and id is overwritten
    * just before each lookup, so on failure it still holds the id that came back null. For
    * example, with both btnTimer10 and viewFinder absent, the walk stops at btnTimer10, which
    * comes earlier, and the message names that resource; viewFinder is never searched for. Adding
    * a view means adding one more nested level and one more constructor argument in the matching
    * position.
    */
   public static VideoCameraBinding bind(View view) {
      int id = IdRes.bg_camera;
      // Casting null is legal in Java, so each null check after a cast still catches a missing
      // view. A found view of the wrong type instead throws ClassCastException on its cast line.
      ImageView bgCamera = (ImageView) ViewBindings.findChildViewById(view, id);
      if (bgCamera != null) {
         // Leaving this labeled block, by break lookup or by any failed null check, reaches the
         // throw after it with id unchanged.
         lookup: {
            id = IdRes.bg_view_guideline;
            View bgViewGuideline = ViewBindings.findChildViewById(view, id);
            if (bgViewGuideline != null) {
               id = IdRes.btnExposure;
               ImageButton exposureButton = (ImageButton) ViewBindings.findChildViewById(view, id);
               if (exposureButton != null) {
                  id = IdRes.btnFlash;
                  ImageButton flashButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                  if (flashButton != null) {
                     id = IdRes.btnFlashAuto;
                     ImageButton flashAutoButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                     if (flashAutoButton != null) {
                        id = IdRes.btnFlashOff;
                        ImageButton flashOffButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (flashOffButton != null) {
                           id = IdRes.btnFlashOn;
                           ImageButton flashOnButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                           if (flashOnButton != null) {
                              id = IdRes.btnGallery;
                              // Cast to ImageView, so any ImageView subclass under
                              // IdRes.btnGallery is accepted, ImageButton included.
                              ImageView galleryButton = (ImageView) ViewBindings.findChildViewById(view, id);
                              if (galleryButton != null) {
                                 id = IdRes.btnGrid;
                                 ImageButton gridButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                 if (gridButton != null) {
                                    id = IdRes.btnRecordVideo;
                                    ImageButton recordVideoButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                    if (recordVideoButton != null) {
                                       id = IdRes.btnSettings;
                                       ImageButton settingsButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                       if (settingsButton != null) {
                                          id = IdRes.btnSwitchCamera;
                                          ImageButton switchCameraButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                          if (switchCameraButton != null) {
                                             id = IdRes.btnTimer;
                                             ImageButton timerButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                             if (timerButton != null) {
                                                id = IdRes.btnTimer10;
                                                ImageButton timer10Button = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                if (timer10Button != null) {
                                                   id = IdRes.btnTimer3;
                                                   ImageButton timer3Button = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                   if (timer3Button != null) {
                                                      id = IdRes.btnTimerOff;
                                                      ImageButton timerOffButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                      if (timerOffButton != null) {
                                                         id = IdRes.camera_mode_holder;
                                                         // The view under camera_mode_holder must be a
                                                         // RelativeLayout; any other type fails on this cast.
                                                         RelativeLayout cameraModeHolder = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                               id);
                                                         if (cameraModeHolder != null) {
                                                            id = IdRes.camera_mode_tab;
                                                            // Needs the Material TabLayout class; any other view
                                                            // under this id fails the cast.
                                                            TabLayout cameraModeTab = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                            if (cameraModeTab != null) {
                                                               id = IdRes.flExposure;
                                                               FrameLayout exposureContainer = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                     id);
                                                               if (exposureContainer != null) {
                                                                  id = IdRes.grids;
                                                                  ImageView gridsImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                        id);
                                                                  if (gridsImage != null) {
                                                                     id = IdRes.llFlashOptions;
                                                                     LinearLayout flashOptions = (LinearLayout) ViewBindings.findChildViewById(
                                                                           view, id);
                                                                     if (flashOptions != null) {
                                                                        id = IdRes.llTimerOptions;
                                                                        LinearLayout timerOptions = (LinearLayout)ViewBindings.findChildViewById(
                                                                              view, id);
                                                                        if (timerOptions != null) {
                                                                           id = IdRes.sliderExposure;
                                                                           // The Material Slider cast fails for any view under
                                                                           // IdRes.sliderExposure that is not a Slider,
                                                                           // including the framework SeekBar.
                                                                           Slider exposureSlider = (Slider) ViewBindings.findChildViewById(view,
                                                                                 id);
                                                                           if (exposureSlider != null) {
                                                                              id = IdRes.tvCountDown;
                                                                              TextView countDownText = (TextView)ViewBindings
                                                                                    .findChildViewById(view, id);
                                                                              if (countDownText != null) {
                                                                                 id = IdRes.video_rec_curr_timer;
                                                                                 TextView recCurrentTimerText = (TextView)ViewBindings
                                                                                       .findChildViewById(view, id);
                                                                                 if (recCurrentTimerText != null) {
                                                                                    id = IdRes.viewBg2;
                                                                                    View viewBg2 = ViewBindings.findChildViewById(view,
                                                                                          id);
                                                                                    if (viewBg2 != null) {
                                                                                       id = IdRes.viewFinder;
                                                                                       // A CameraX PreviewView is required under
                                                                                       // IdRes.viewFinder.
                                                                                       PreviewView viewFinder = (PreviewView)ViewBindings
                                                                                             .findChildViewById(view, id);
                                                                                       // Reaching this check means the other twenty-six
                                                                                       // views were found; a null here jumps straight to
                                                                                       // the throw.
                                                                                       if (viewFinder == null) {
                                                                                          break lookup;
                                                                                       }

                                                                                       // The root is cast to ConstraintLayout only now,
                                                                                       // after all children are found. A root of another
                                                                                       // type therefore fails only on an otherwise complete
                                                                                       // layout.
                                                                                       VideoCameraBinding binding = new VideoCameraBinding(
                                                                                             (ConstraintLayout) view,
                                                                                             bgCamera, bgViewGuideline, exposureButton,
                                                                                             flashButton, flashAutoButton, flashOffButton, flashOnButton,
                                                                                             galleryButton, gridButton, recordVideoButton, settingsButton,
                                                                                             switchCameraButton, timerButton, timer10Button, timer3Button,
                                                                                             timerOffButton, cameraModeHolder, cameraModeTab,
                                                                                             exposureContainer, gridsImage, flashOptions,
                                                                                             timerOptions, exposureSlider, countDownText,
                                                                                             recCurrentTimerText, viewBg2, viewFinder);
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

      // The id is resolved through the view's own Resources, so the message shows a
      // package:type/name string rather than the integer.
      String resourceName = view.getResources().getResourceName(id);
      String message = "Missing required view with ID: ".concat(resourceName);
      // A NullPointerException here reports a required view missing from the layout, not a null
      // argument to bind.
      throw new NullPointerException(message);
   }

   public static VideoCameraBinding inflate(LayoutInflater inflater) {
      // Supplies a null parent and false, so the inflated root gets no parent layout params and
      // addView is never called on null.
      return inflate(inflater, null, false);
   }

   public static VideoCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Passing false makes inflate return the inflated layout root instead of parent, which is
      // what bind needs. A non-null parent still shapes the root's layout params.
      View view = inflater.inflate(LayoutRes.fragment_video, parent, false);
      if (attachToParent) {
         // Requires parent to be non-null when attachToParent is true.
         parent.addView(view);
      }

      // The view is already attached when bind runs, so a bind failure leaves it inside parent.
      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      // Returns the same object that was passed to bind.
      return this.rootLayout;
   }
}
