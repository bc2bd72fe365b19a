/*
 * Binds the photo_animate_module_item_queue layout. bind finds the action button, the remove image
 * and the preview image under the RelativeLayout root and keeps them in public final fields for
 * the queue row code. inflate builds the layout and then calls bind, so both ways of getting a
 * holder go through the same lookups.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;

/**
 * Views of one queued job: its preview and its retry and remove buttons.
 */
public final class WeldaRexModuleItemQueueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView imgPreview;

  private WeldaRexModuleItemQueueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView btnRemove,
      @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnRemove = btnRemove;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photo_animate_module_item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleItemQueueBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error after the block can name whichever view was absent.
    int id;
    // Lookups run in the order btn_action, btn_remove, img_preview and stop at the first one not
    // found.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Reached only with all three views present; the root is cast to RelativeLayout.
      return new WeldaRexModuleItemQueueBinding((RelativeLayout) rootView, btnAction, btnRemove,
          imgPreview);
    }
    // For example, a row missing btn_remove ends here with id equal to R.id.btn_remove, and
    // getResourceName turns it into the name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
