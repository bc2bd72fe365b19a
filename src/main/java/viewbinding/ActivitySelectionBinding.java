/*
 * Binds the selection screen layout's views to typed fields. inflate expands the layout detached,
 * adds it to the given parent if asked, and passes its root to bind. bind finds eight children by
 * ID in a fixed order and builds the binding only when every one is present. Unlike the other
 * screen bindings here, it has no nested progress binding. The first missing child stops binding
 * with a NullPointerException naming its resource.
 */
package viewbinding;

import app.resources.IdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by the appbar_text ID; this screen has no AppBarLayout or toolbar fields.
   */
  @NonNull
  public final TextView appBarText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView galleryImage;

  /**
   * Looked up by the ll_container ID.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout nativeBannerLayout;

  @NonNull
  public final LinearLayout nativeBigLayout;

  @NonNull
  public final TextView infoText;

  /**
   * Stores the arguments unchecked; bind supplies them only once all eight lookups have succeeded.
   */
  public ActivitySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appBarText, @NonNull ImageView backImage,
      @NonNull ImageView cameraImage, @NonNull ImageView galleryImage,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout nativeBannerLayout,
      @NonNull LinearLayout nativeBigLayout, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.appBarText = appBarText;
    this.backImage = backImage;
    this.cameraImage = cameraImage;
    this.galleryImage = galleryImage;
    this.containerLayout = containerLayout;
    this.nativeBannerLayout = nativeBannerLayout;
    this.nativeBigLayout = nativeBigLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the root afterwards keeps the returned view the
    // layout's own root, which bind casts.
    View root = inflater.inflate(LayoutResources.background_remover_activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after a break it names the missing view.
    int id;
    // Any failed lookup breaks out here, skips the return, and reaches the exception below.
    missingId: {
      id = IdResources.appbar_text;
      TextView appBarText = ViewBindings.findChildViewById(rootView, id);
      if (appBarText == null) {
        break missingId;
      }

      id = IdResources.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = IdResources.img_camera;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = IdResources.img_gallery;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = IdResources.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = IdResources.native_banner_layout;
      LinearLayout nativeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerLayout == null) {
        break missingId;
      }

      id = IdResources.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = IdResources.txt_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySelectionBinding((RelativeLayout) rootView, appBarText, backImage,
          cameraImage, galleryImage, containerLayout, nativeBannerLayout, nativeBigLayout,
          infoText);
    }
    // Converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
