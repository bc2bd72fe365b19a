/*
 * Gives typed access to the views of the filter-collage screen. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id. It then returns a binding
 * whose fields point at those views, or throws an error that names the first id it could not find.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleActivityFilterCollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterNames;

  @NonNull
  public final ImageView imgCollage;

  @NonNull
  public final CardView imgSave;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RecyclerView listFilterstype;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once every
   * lookup has returned a view.
   */
  private PhotoCoreModuleActivityFilterCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterNames, @NonNull ImageView imgCollage,
      @NonNull CardView imgSave, @NonNull LinearLayout layoutAds,
      @NonNull RecyclerView listFilterstype) {
    this.rootView = rootView;
    this.filterNames = filterNames;
    this.imgCollage = imgCollage;
    this.imgSave = imgSave;
    this.layoutAds = layoutAds;
    this.listFilterstype = listFilterstype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleActivityFilterCollageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleActivityFilterCollageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of this layout's root, and bind needs the root; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.photo_core_module_activity_filter_collage, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleActivityFilterCollageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both img_collage and img_save are absent, the error names
    // img_collage.
    missingId: {
      id = R.id.filter_names;
      RecyclerView filterNames = ViewBindings.findChildViewById(rootView, id);
      if (filterNames == null) {
        break missingId;
      }

      id = R.id.img_collage;
      ImageView imgCollage = ViewBindings.findChildViewById(rootView, id);
      if (imgCollage == null) {
        break missingId;
      }

      id = R.id.img_save;
      CardView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.list_filterstype;
      RecyclerView listFilterstype = ViewBindings.findChildViewById(rootView, id);
      if (listFilterstype == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new PhotoCoreModuleActivityFilterCollageBinding((RelativeLayout) rootView, filterNames,
          imgCollage, imgSave, layoutAds, listFilterstype);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/img_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
