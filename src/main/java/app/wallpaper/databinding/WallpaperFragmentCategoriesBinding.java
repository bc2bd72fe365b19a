/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no child views to look up.
 * inflate builds the view, optionally attaches it, and bind only null-checks and casts the root.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpaper.res.WallpaperLayouts;

public final class WallpaperFragmentCategoriesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  public WallpaperFragmentCategoriesBinding(@NonNull RecyclerView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperFragmentCategoriesBinding bind(@NonNull View rootView) {
    // Needed because no findChildViewById call runs here that would fail first on a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    return new WallpaperFragmentCategoriesBinding((RecyclerView) rootView);
  }

  @NonNull
  public static WallpaperFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(WallpaperLayouts.wallpaper_fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
