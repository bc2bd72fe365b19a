/*
 * Gives typed access to the my-creation screen's ads container and creation list. inflate builds
 * the layout, and bind checks that both children exist. bind then returns a binding that holds
 * them, or throws an error that names the missing id.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RecyclerView listCreation;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private PhotoCoreModuleActivityMyCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull RecyclerView listCreation) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.listCreation = listCreation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a given parent only supplies layout params,
    // and addView below does any attaching.
    View root = inflater.inflate(R.layout.photo_core_module_activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleActivityMyCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // layout_ads is checked before list_creation, so when both are missing the message names
    // layout_ads.
    missingId: {
      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.list_creation;
      RecyclerView listCreation = ViewBindings.findChildViewById(rootView, id);
      if (listCreation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PhotoCoreModuleActivityMyCreationBinding((RelativeLayout) rootView, layoutAds,
          listCreation);
    }
    // Turns the numeric id left at break time into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
