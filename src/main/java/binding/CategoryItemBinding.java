/*
 * Binds the category item layout (ResourceLayouts.category_item) to typed fields for its text,
 * image container and image. The one-argument inflate passes a null parent and no attach; the
 * three-argument form inflates, optionally adds the root to parent, then calls bind. bind looks up
 * each child by ID in a fixed order and throws, naming the first one absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import makeup.ResourceIds;
import makeup.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageOfCategory;

  public CategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryText,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageOfCategory) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.imageContainer = imageContainer;
    this.imageOfCategory = imageOfCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found; with category_text present and image_container absent, the message reports
    // image_container and image_of_category is never searched.
    int id;
    missingId: {
      id = ResourceIds.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = ResourceIds.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ResourceIds.image_of_category;
      ImageView imageOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageOfCategory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type would throw
      // ClassCastException here.
      return new CategoryItemBinding((RelativeLayout) rootView, categoryText, imageContainer,
          imageOfCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
