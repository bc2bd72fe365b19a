/*
 * Binds the list item layout (ResourceLayouts.makeup_item_layout) to its background RelativeLayout
 * and image. The one-argument inflate creates an unattached view with no parent, while the
 * three-argument form can take a parent for layout parameters and optionally add the view to it.
 * Both end in bind, which requires both children and throws, naming the first one missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import makeup.ResourceIds;
import makeup.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MakeupItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgOfItem;

  @NonNull
  public final ImageView listItemImg;

  public MakeupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgOfItem, @NonNull ImageView listItemImg) {
    this.rootView = rootView;
    this.bgOfItem = bgOfItem;
    this.listItemImg = listItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied, so a container that
    // later receives this view must supply its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.makeup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.bg_of_item;
      RelativeLayout bgOfItem = ViewBindings.findChildViewById(rootView, id);
      if (bgOfItem == null) {
        break missingId;
      }

      id = ResourceIds.list_item_img;
      ImageView listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root must be a RelativeLayout for the cast to pass.
      return new MakeupItemLayoutBinding((RelativeLayout) rootView, bgOfItem, listItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
