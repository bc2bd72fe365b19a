/*
 * Binds category_item, a RelativeLayout holding a TextView and an ImageView under the ids
 * category_text and image_of_category. Inflation goes through bind, which resolves the text first
 * and the image second. The first one absent stops the search, so if both are absent only
 * category_text is named in the exception.
 */
package com.example.makeupmodule.databinding;

import com.example.makeupmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView imageOfCategory;

  private CategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryText,
      @NonNull ImageView imageOfCategory) {
    this.rootView = rootView;
    this.categoryText = categoryText;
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
    // Each call inflates a fresh tree, so every binding owns its own set of views. Passing the
    // parent with attach false gives root layout params fitted to that parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.image_of_category;
      ImageView imageOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageOfCategory == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new CategoryItemBinding((RelativeLayout) rootView, categoryText, imageOfCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
