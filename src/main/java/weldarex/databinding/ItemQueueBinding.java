/*
 * Wraps one inflated list-item layout whose outer view is a RelativeLayout, and keeps typed
 * references to four required children: a button, two image views and an inner ConstraintLayout.
 * Control runs from inflate, which builds the view tree, through bind, which looks up each child
 * by ID, to the constructor, which only stores what it is given. getRoot returns the outer
 * RelativeLayout for attaching the item to a container.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutResources;
import resources.ResourceIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ItemQueueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ConstraintLayout layoutContent;

  public ItemQueueBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton btnAction,
      @NonNull ImageView btnRemove, @NonNull ImageView imgPreview,
      @NonNull ConstraintLayout layoutContent) {
    this.root = root;
    this.btnAction = btnAction;
    this.btnRemove = btnRemove;
    this.imgPreview = imgPreview;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout's root comes back, not the parent; a non-null
    // parent is used here only for layout params.
    View root = inflater.inflate(LayoutResources.photo_animate_module_item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = ResourceIds.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = ResourceIds.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = ResourceIds.layout_content;
      // Past this check all four children are non-null, so the constructor never receives a null
      // view.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ItemQueueBinding((RelativeLayout) rootView, btnAction, btnRemove, imgPreview,
          layoutContent);
    }
    // This is reached only through a break, so id still holds the ID of the lookup that failed.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
