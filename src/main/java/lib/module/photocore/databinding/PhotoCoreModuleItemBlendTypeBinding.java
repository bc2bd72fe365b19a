/*
 * Binds the blend-type item layout: a MaterialCardView root with one text view. bind reuses the
 * root as itemAdjust and looks up only text_blend_type, so that is the only id the missing-view
 * error can name.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemBlendTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object that getRoot returns, taken from the root in bind.
   */
  @NonNull
  public final MaterialCardView itemAdjust;

  @NonNull
  public final TextView textBlendType;

  private PhotoCoreModuleItemBlendTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemAdjust, @NonNull TextView textBlendType) {
    this.rootView = rootView;
    this.itemAdjust = itemAdjust;
    this.textBlendType = textBlendType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemBlendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemBlendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this item's root; attaching, when asked, follows through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_core_module_item_blend_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemBlendTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any id is set, but no break can happen ahead of the lookup below, so
      // id is always assigned when the error path runs; a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView itemAdjust = (MaterialCardView) rootView;

      id = R.id.text_blend_type;
      TextView textBlendType = ViewBindings.findChildViewById(rootView, id);
      if (textBlendType == null) {
        break missingId;
      }

      return new PhotoCoreModuleItemBlendTypeBinding((MaterialCardView) rootView, itemAdjust,
          textBlendType);
    }
    // The only way here is a null result from the text_blend_type lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
