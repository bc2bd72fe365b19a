/*
 * Holds typed references to the three child views of the photo_animate_module_item_image layout,
 * so item code needs no findViewById calls. inflate creates the layout and hands it to bind. bind
 * looks the children up once and builds the holder, and getRoot gives back the ConstraintLayout at
 * the top of the layout.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of one animation item: its card, its picture and its name.
 */
public final class WeldaRexModuleItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final TextView txtText;

  private WeldaRexModuleItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView imgContainer, @NonNull ImageView imgOriginal,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgOriginal = imgOriginal;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, with attaching off. The view is added to
    // the parent just when attachToParent asks for it.
    View root = inflater.inflate(R.layout.photo_animate_module_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleItemImageBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the missing one.
    int id;
    // Each failed lookup breaks out of this block. Only when all three views are found does the
    // return inside run.
    missingId: {
      id = R.id.img_container;
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new WeldaRexModuleItemImageBinding((ConstraintLayout) rootView, imgContainer,
          imgOriginal, txtText);
    }
    // For example, when img_container is found but img_original is not, id still holds
    // R.id.img_original and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
