/*
 * Holds the views of the wallpaper_fragment_home_pager layout: a LinearLayout root with a back
 * image, a TabLayout, a ViewPager2 and a LinearLayout for ads. inflate builds the view tree and
 * passes its root to bind, which resolves the four children by ID and returns the holder only when
 * all are found.
 */
package com.library.wallpaper.databinding;

import com.library.wallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class WallpaperFragmentHomePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final LinearLayout wallpaperAdLayout;

  private WallpaperFragmentHomePagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TabLayout homeTab, @NonNull ViewPager2 vp,
      @NonNull LinearLayout wallpaperAdLayout) {
    this.rootView = rootView;
    this.back = back;
    this.homeTab = homeTab;
    this.vp = vp;
    this.wallpaperAdLayout = wallpaperAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperFragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is applied afterwards with
    // addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.wallpaper_fragment_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentHomePagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks to the throw after this block; the order back,
    // home_tab, vp, wallpaper_ad_layout decides which ID is named when several are absent.
    missingId: {
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      TabLayout homeTab = ViewBindings.findChildViewById(rootView, R.id.home_tab);
      if (homeTab == null) {
        id = R.id.home_tab;
        break missingId;
      }

      ViewPager2 vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }

      LinearLayout wallpaperAdLayout = ViewBindings.findChildViewById(rootView, R.id.wallpaper_ad_layout);
      if (wallpaperAdLayout == null) {
        id = R.id.wallpaper_ad_layout;
        break missingId;
      }

      return new WallpaperFragmentHomePagerBinding((LinearLayout) rootView, back, homeTab, vp,
          wallpaperAdLayout);
    }
    // getResourceName gives the full resource name of the stored ID, a form like package:id/vp, so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
