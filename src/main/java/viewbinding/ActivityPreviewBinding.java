/*
 * Binds the preview screen layout's views, including home, save and share buttons, to typed
 * fields. inflate expands the layout detached, adds it to a parent if asked, and passes the root
 * to bind. bind finds twelve children by ID in order and wraps the llProgressBar child in a
 * ProgressLayoutBinding. It constructs the binding only if all are present; otherwise it reports
 * the first missing ID in a NullPointerException.
 */
package viewbinding;

import app.resources.IdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewBinding implements ViewBinding {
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
  public final AppCompatButton homeButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Looked up by img_save; it is a separate view from saveButton, which comes from btn_save.
   */
  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView wallpaperImage;

  /**
   * A nested binding over the llProgressBar child rather than a plain view.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final LinearLayout nativeSmallLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up by txt_save, the last ID checked in bind.
   */
  @NonNull
  public final TextView saveText;

  /**
   * Assigns the arguments without checks; bind calls this only after every lookup has succeeded.
   */
  public ActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull AppCompatButton homeButton, @NonNull AppCompatButton saveButton,
      @NonNull AppCompatButton shareButton, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView saveImage, @NonNull ImageView wallpaperImage,
      @NonNull ProgressLayoutBinding progressBar, @NonNull LinearLayout nativeSmallLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.homeButton = homeButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.buttonsLayout = buttonsLayout;
    this.saveImage = saveImage;
    this.wallpaperImage = wallpaperImage;
    this.progressBar = progressBar;
    this.nativeSmallLayout = nativeSmallLayout;
    this.toolbar = toolbar;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, then attaches it manually
    // if asked.
    View root = inflater.inflate(LayoutResources.background_remover_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // exception with id set.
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

      id = IdResources.btn_home;
      AppCompatButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = IdResources.btn_save;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = IdResources.btn_share;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = IdResources.btns_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = IdResources.img_save;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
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
      // This can throw too, because ProgressLayoutBinding.bind checks the nested view's own two
      // children.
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

      id = IdResources.txt_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, appBarLayout, backButton,
          homeButton, saveButton, shareButton, buttonsLayout, saveImage, wallpaperImage,
          binding_progressBar, nativeSmallLayout, toolbar, saveText);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
