/*
 * Binds the preview screen's layout to typed fields: inflate builds the view tree and always hands
 * it to bind, which looks up five required children by ID and stores them with the root in one
 * immutable object. bind can also be used on a tree inflated elsewhere; it either returns a
 * complete binding or throws.
 */
package lib.module.galberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.module.galberio.R;

public final class GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to ConstraintLayout,
   * so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final Space spacer;

  private GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnRetry, @NonNull ImageView imgBack,
      @NonNull ImageView imgPreview, @NonNull Space spacer) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the layout's own root comes back rather than parent,
    // while a non-null parent still supplies layout params; when attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.face_swap_module_fragment_face_swap_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // Looks children up in a fixed order and stops at the first one absent: if btn_done is found
    // but btn_retry is not, id still holds R.id.btn_retry when the break happens, and the later
    // three lookups are skipped.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding((ConstraintLayout) rootView,
          btnDone, btnRetry, imgBack, imgPreview, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
