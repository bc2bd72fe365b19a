/*
 * Wraps the views of the wallpaper_activity layout: a ConstraintLayout root holding a LinearLayout
 * ad_layout and a FragmentContainerView nav_host. Both inflate overloads end in bind, which finds
 * each child by ID and builds the holder only when every one is present; otherwise it throws,
 * naming the first absent ID.
 */
package com.library.wallpaper.databinding;

import com.library.wallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class WallpaperActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FragmentContainerView navHost;

  private WallpaperActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this block, skipping the return and
    // reaching the throw; lookups run in field order, so ad_layout is reported before nav_host.
    missingId: {
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.ad_layout);
      if (adLayout == null) {
        id = R.id.ad_layout;
        break missingId;
      }

      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, R.id.nav_host);
      if (navHost == null) {
        id = R.id.nav_host;
        break missingId;
      }

      return new WallpaperActivityBinding((ConstraintLayout) rootView, adLayout, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
