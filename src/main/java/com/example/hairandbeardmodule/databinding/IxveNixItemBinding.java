/*
 * Wraps one list item layout in a typed holder that exposes its root RelativeLayout, an inner
 * background RelativeLayout and an ImageView. Both inflate overloads inflate the item layout and
 * pass the view to bind. bind looks up each required child by id and either builds the holder or
 * throws, so a holder never has a null child.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class IxveNixItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgOfItem;

  @NonNull
  public final ImageView listItemImg;

  private IxveNixItemBinding(@NonNull RelativeLayout rootView,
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
  public static IxveNixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxveNixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated item as the returned root. The view is
    // then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hair_beard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxveNixItemBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bg_of_item;
      RelativeLayout bgOfItem = ViewBindings.findChildViewById(rootView, id);
      if (bgOfItem == null) {
        break missingId;
      }

      id = R.id.list_item_img;
      ImageView listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new IxveNixItemBinding((RelativeLayout) rootView, bgOfItem, listItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
