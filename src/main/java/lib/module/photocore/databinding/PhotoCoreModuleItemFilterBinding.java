/*
 * Binds a filter-item layout whose root is a CardView to typed fields for its tick image, its
 * thumbnail image and the root card. Both inflate overloads end in bind, which looks up each child
 * by id and either builds the holder or throws naming the first id it did not find.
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

public final class PhotoCoreModuleItemFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CardView rlFilteritem;

  @NonNull
  public final ImageView thumbnailFilter;

  private PhotoCoreModuleItemFilterBinding(@NonNull CardView rootView,
      @NonNull ImageView imgTick, @NonNull CardView rlFilteritem,
      @NonNull ImageView thumbnailFilter) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.rlFilteritem = rlFilteritem;
    this.thumbnailFilter = thumbnailFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout parameters while inflate
    // returns the new root rather than the parent; attaching happens next by hand, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_core_module_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // No lookup here: the root itself is this card, and a root of another type fails the cast.
      CardView rlFilteritem = (CardView) rootView;

      id = R.id.thumbnail_filter;
      ImageView thumbnailFilter = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFilter == null) {
        break missingId;
      }

      return new PhotoCoreModuleItemFilterBinding((CardView) rootView, imgTick, rlFilteritem,
          thumbnailFilter);
    }
    // Reached only through a break, so id names the first missing child; with img_tick found and
    // thumbnail_filter absent, the message names thumbnail_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
