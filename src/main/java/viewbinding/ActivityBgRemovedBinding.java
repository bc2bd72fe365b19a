/*
 * Binds the views of the background remover screen layout to typed fields, so callers reach them
 * without repeated lookups. inflate expands the layout detached, adds it to the parent if asked,
 * and passes its root to bind. bind looks up twelve children by ID in a fixed order and wraps the
 * llProgressBar child in its own ProgressLayoutBinding. It builds the binding only when every
 * child is found; otherwise it throws a NullPointerException naming the first missing resource.
 */
package viewbinding;

import app.resources.IdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBgRemovedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by the arrow ID.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout contLayout;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final ImageView saveImage;

  /**
   * Set from the constructor's canvasFrame argument and looked up by the fl_canvas ID.
   */
  @NonNull
  public final FrameLayout flCanvas;

  @NonNull
  public final ImageView wallpaperImage;

  /**
   * A nested binding rather than a view: it wraps the llProgressBar child and exposes that
   * layout's root and inner views.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final LinearLayout nativeSmallLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns each argument without checks; bind calls this only after every lookup has returned
   * non-null.
   */
  public ActivityBgRemovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull LinearLayout cameraLayout, @NonNull LinearLayout contLayout,
      @NonNull LinearLayout galleryLayout, @NonNull ImageView saveImage,
      @NonNull FrameLayout canvasFrame, @NonNull ImageView wallpaperImage,
      @NonNull ProgressLayoutBinding progressBar, @NonNull LinearLayout nativeSmallLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.cameraLayout = cameraLayout;
    this.contLayout = contLayout;
    this.galleryLayout = galleryLayout;
    this.saveImage = saveImage;
    this.flCanvas = canvasFrame;
    this.wallpaperImage = wallpaperImage;
    this.progressBar = progressBar;
    this.nativeSmallLayout = nativeSmallLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBgRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards. The inflater then
    // returns the layout's own top view rather than the parent, and bind needs that view to search
    // its children and cast it.
    View root = inflater.inflate(LayoutResources.background_remover_activity_bg_removed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgRemovedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Each break skips the return at the end of this block and falls through to the exception.
    // Lookups run in this order, so only the first missing ID is reported.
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

      id = IdResources.btn_camera;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = IdResources.btn_cont;
      LinearLayout contLayout = ViewBindings.findChildViewById(rootView, id);
      if (contLayout == null) {
        break missingId;
      }

      id = IdResources.btn_gallery;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = IdResources.btnSave;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = IdResources.fl_canvas;
      FrameLayout canvasFrame = ViewBindings.findChildViewById(rootView, id);
      if (canvasFrame == null) {
        break missingId;
      }

      id = IdResources.img_wallpaper;
      ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      id = IdResources.llProgressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built only after the llProgressBar view is found. ProgressLayoutBinding.bind then checks
      // that view's own children and can throw for them too.
      ProgressLayoutBinding binding_progressBar = ProgressLayoutBinding.bind(progressBar);

      id = IdResources.native_small_layout;
      LinearLayout nativeSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallLayout == null) {
        break missingId;
      }

      id = IdResources.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdResources.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other view type fails
      // here with a ClassCastException.
      return new ActivityBgRemovedBinding((RelativeLayout) rootView, appBarLayout, backButton,
          cameraLayout, contLayout, galleryLayout, saveImage, canvasFrame, wallpaperImage,
          binding_progressBar, nativeSmallLayout, recyclerView, toolbar);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
