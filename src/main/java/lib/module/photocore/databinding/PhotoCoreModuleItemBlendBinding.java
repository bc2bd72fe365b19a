/*
 * Binds one blend item layout, whose root is a CardView that holds a tick image and a thumbnail.
 * bind looks up both images by id and also exposes the root card as rlBlenditem. If a view is
 * missing, it throws with the resource name of the first missing id.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemBlendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * Refers to the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView rlBlenditem;

  @NonNull
  public final ImageView thumbnailBlend;

  private PhotoCoreModuleItemBlendBinding(@NonNull CardView rootView, @NonNull ImageView imgTick,
      @NonNull CardView rlBlenditem, @NonNull ImageView thumbnailBlend) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.rlBlenditem = rlBlenditem;
    this.thumbnailBlend = thumbnailBlend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.photo_core_module_item_blend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemBlendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // img_tick is checked before thumbnail_blend, so when both are absent the message names
    // img_tick.
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it needs no null check; a root that
      // is not a CardView throws ClassCastException.
      CardView rlBlenditem = (CardView) rootView;

      id = R.id.thumbnail_blend;
      ImageView thumbnailBlend = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBlend == null) {
        break missingId;
      }

      return new PhotoCoreModuleItemBlendBinding((CardView) rootView, imgTick, rlBlenditem,
          thumbnailBlend);
    }
    // Converts the id held at break time into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
