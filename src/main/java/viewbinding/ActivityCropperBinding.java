/*
 * Binds the cropper screen layout's views to typed fields, among them a CropImageView with auto,
 * circle, manual and rectangle buttons. inflate expands the layout detached, adds it to a parent
 * if asked, and hands the root to bind. bind finds thirteen children by ID in order and wraps
 * llProgressBar in a ProgressLayoutBinding. It builds the binding only once all are present;
 * otherwise it reports the first missing ID in a NullPointerException.
 */
package viewbinding;

import app.resources.IdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCropperBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by the arrow ID.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final Button autoButton;

  @NonNull
  public final Button circleButton;

  @NonNull
  public final Button manualButton;

  @NonNull
  public final Button rectangleButton;

  /**
   * Here the crop view is a child found by ID, unlike ActivityCropImageBinding, where it is the
   * root itself.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout dashLayout;

  /**
   * Set from the constructor's saveImage argument and looked up by the imgSave ID.
   */
  @NonNull
  public final ImageView imgSave;

  /**
   * A nested binding over the llProgressBar child, not a view; its own lookups run inside bind.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final LinearLayout nativeSmallLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores each argument unchecked; the saveImage parameter is stored in imgSave. bind calls this
   * only after every lookup has succeeded.
   */
  public ActivityCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull LinearLayout bottomToolbar, @NonNull Button autoButton,
      @NonNull Button circleButton, @NonNull Button manualButton, @NonNull Button rectangleButton,
      @NonNull CropImageView cropImageView, @NonNull FrameLayout dashLayout,
      @NonNull ImageView saveImage, @NonNull ProgressLayoutBinding progressBar,
      @NonNull LinearLayout nativeSmallLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomToolbar = bottomToolbar;
    this.autoButton = autoButton;
    this.circleButton = circleButton;
    this.manualButton = manualButton;
    this.rectangleButton = rectangleButton;
    this.cropImageView = cropImageView;
    this.dashLayout = dashLayout;
    this.imgSave = saveImage;
    this.progressBar = progressBar;
    this.nativeSmallLayout = nativeSmallLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout's own root, which bind
    // casts. Attaching, when asked, is done by hand just after.
    View root = inflater.inflate(LayoutResources.background_remover_activity_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropperBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception after a break names the missing
    // view.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // exception. Views are checked in this order, so only the first missing one is reported.
    missingId: {
      id = IdResources.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = IdResources.arrow;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdResources.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = IdResources.btnAuto;
      Button autoButton = ViewBindings.findChildViewById(rootView, id);
      if (autoButton == null) {
        break missingId;
      }

      id = IdResources.btnCircle;
      Button circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = IdResources.btnManual;
      Button manualButton = ViewBindings.findChildViewById(rootView, id);
      if (manualButton == null) {
        break missingId;
      }

      id = IdResources.btnRectangle;
      Button rectangleButton = ViewBindings.findChildViewById(rootView, id);
      if (rectangleButton == null) {
        break missingId;
      }

      id = IdResources.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = IdResources.dashLayout;
      FrameLayout dashLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashLayout == null) {
        break missingId;
      }

      id = IdResources.imgSave;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = IdResources.llProgressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This call can throw as well, because ProgressLayoutBinding.bind looks up the nested
      // layout's own two children.
      ProgressLayoutBinding binding_progressBar = ProgressLayoutBinding.bind(progressBar);

      id = IdResources.native_small_layout;
      LinearLayout nativeSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallLayout == null) {
        break missingId;
      }

      id = IdResources.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityCropperBinding((ConstraintLayout) rootView, appBarLayout, backButton,
          bottomToolbar, autoButton, circleButton, manualButton, rectangleButton, cropImageView,
          dashLayout, saveImage, binding_progressBar, nativeSmallLayout, toolbar);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
