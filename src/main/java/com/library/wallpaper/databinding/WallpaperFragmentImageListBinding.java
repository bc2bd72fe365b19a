/*
 * Exposes the views of the wallpaper_fragment_image_list layout: a LinearLayout root containing a
 * back image, a RecyclerView rv, a TextView title and a FrameLayout top. The inflate overloads
 * create the tree and delegate to bind, which finds each child by ID under the root and throws
 * NullPointerException on the first one absent.
 */
package com.library.wallpaper.databinding;

import com.library.wallpaper.R;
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


public final class WallpaperFragmentImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout top;

  private WallpaperFragmentImageListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.rv = rv;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperFragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when attachToParent is true, added with addView; a null
    // parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.wallpaper_fragment_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentImageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, rv, title, top; each miss sets id and jumps past the return to the throw,
    // so only the first missing view is ever reported.
    missingId: {
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      FrameLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new WallpaperFragmentImageListBinding((LinearLayout) rootView, back, rv, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
