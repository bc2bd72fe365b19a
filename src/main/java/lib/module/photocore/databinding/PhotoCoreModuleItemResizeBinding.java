/*
 * Binds a resize-item layout with a LinearLayout root to its one label TextView and to the root
 * row. inflate creates the root and forwards it to bind, which throws a NullPointerException
 * naming item_resize when that child is absent.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemResizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemResize;

  /**
   * The root row under a second name; bind stores the same cast object here and in rootView.
   */
  @NonNull
  public final LinearLayout llResize;

  private PhotoCoreModuleItemResizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemResize, @NonNull LinearLayout llResize) {
    this.rootView = rootView;
    this.itemResize = itemResize;
    this.llResize = llResize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attach is false; the flag is honoured by the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_core_module_item_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemResizeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.item_resize;
      TextView itemResize = ViewBindings.findChildViewById(rootView, id);
      if (itemResize == null) {
        break missingId;
      }

      LinearLayout llResize = (LinearLayout) rootView;

      return new PhotoCoreModuleItemResizeBinding((LinearLayout) rootView, itemResize, llResize);
    }
    // With a single lookup, id can only be item_resize when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
