/*
 * Binds a gallery-album item layout with a FrameLayout root to typed fields for its item-count
 * text, thumbnail image and title text. inflate produces the root and passes it to bind, which
 * finds the three children in a fixed order and throws a NullPointerException naming the first one
 * absent. None of the public fields is the root; it is reachable only through getRoot.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemGalleryAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemCountView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  private PhotoCoreModuleItemGalleryAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemCountView, @NonNull ImageView thumbnailView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.itemCountView = itemCountView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the item root; the parent still supplies layout
    // parameters, and a true flag then adds the root to that parent, which must not be null.
    View root = inflater.inflate(R.layout.photo_core_module_item_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemGalleryAlbumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.itemCountView;
      TextView itemCountView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountView == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being searched, so the
      // error after a break names the right child.
      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; otherwise ClassCastException is thrown
      // even though all three children were found.
      return new PhotoCoreModuleItemGalleryAlbumBinding((FrameLayout) rootView, itemCountView,
          thumbnailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
