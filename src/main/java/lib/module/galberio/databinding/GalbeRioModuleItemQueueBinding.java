/*
 * Binds the queue item layout, whose root is a RelativeLayout: bind looks up four required
 * children (an AppCompatButton, two ImageViews and a ConstraintLayout) and stores them with the
 * root in one immutable object. Both inflate overloads end in bind, which either returns a
 * complete binding or throws naming the first missing view.
 */
package lib.module.galberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.galberio.R;

public final class GalbeRioModuleItemQueueBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the roots of the other bindings in this package, and getRoot
   * returns that narrower type; bind's cast fails with a ClassCastException for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ConstraintLayout layoutContent;

  private GalbeRioModuleItemQueueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView btnRemove,
      @NonNull ImageView imgPreview, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnRemove = btnRemove;
    this.imgPreview = imgPreview;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root; attachToParent true
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.face_swap_module_item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleItemQueueBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // If btn_action and btn_remove are found but img_preview is not, id holds R.id.img_preview at
    // the break and layout_content is skipped.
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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new GalbeRioModuleItemQueueBinding((RelativeLayout) rootView, btnAction, btnRemove,
          imgPreview, layoutContent);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
