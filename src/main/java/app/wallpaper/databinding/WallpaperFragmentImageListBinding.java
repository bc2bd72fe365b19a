/*
 * Gives typed access to a list screen layout: a header FrameLayout holding a back image and title,
 * and a RecyclerView, all under a LinearLayout root. inflate builds the tree from the layout
 * resource, optionally attaches it, then calls bind. bind finds back, rv, title and top in that
 * order and fails on the first absent one.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpaper.res.WallpaperIds;
import wallpaper.res.WallpaperLayouts;

public final class WallpaperFragmentImageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout top;

  public WallpaperFragmentImageListBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView back, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull FrameLayout top) {
    this.root = root;
    this.back = back;
    this.recyclerView = recyclerView;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperFragmentImageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so when several views are missing the exception names the earliest;
    // for example, with rv and top both absent the message names rv.
    missingId: {
      id = WallpaperIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id is rv, while the field that holds it is named recyclerView.
      id = WallpaperIds.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WallpaperIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = WallpaperIds.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Root cast to LinearLayout; any other root type throws ClassCastException.
      return new WallpaperFragmentImageListBinding((LinearLayout) rootView, back, recyclerView,
          title, top);
    }
    // The error path runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperFragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(WallpaperLayouts.wallpaper_fragment_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
