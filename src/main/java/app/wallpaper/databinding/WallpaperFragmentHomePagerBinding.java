/*
 * Gives typed access to a paged home screen layout: a back image, a tab strip, a ViewPager2 and an
 * ad container inside a LinearLayout root. inflate creates the tree from the layout resource, adds
 * it to the parent only on request, and hands it to bind. bind resolves the four children in order
 * and throws naming the first missing one, so the constructor always receives non-null views.
 */
package app.wallpaper.databinding;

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

import wallpaper.res.WallpaperIds;
import wallpaper.res.WallpaperLayouts;

public final class WallpaperFragmentHomePagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout wallpaperAdLayout;

  public WallpaperFragmentHomePagerBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView back, @NonNull TabLayout homeTab, @NonNull ViewPager2 pager,
      @NonNull LinearLayout wallpaperAdLayout) {
    this.root = root;
    this.back = back;
    this.homeTab = homeTab;
    this.pager = pager;
    this.wallpaperAdLayout = wallpaperAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperFragmentHomePagerBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the break leaves id set to the id just searched; for example, if back is
    // found but home_tab is not, the exception names home_tab even if vp is also missing.
    missingId: {
      id = WallpaperIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = WallpaperIds.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      // The layout id is vp, while the field that holds it is named pager.
      id = WallpaperIds.vp;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = WallpaperIds.wallpaper_ad_layout;
      LinearLayout wallpaperAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperAdLayout == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new WallpaperFragmentHomePagerBinding((LinearLayout) rootView, back, homeTab, pager,
          wallpaperAdLayout);
    }
    // Resolves the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperFragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to inflate; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(WallpaperLayouts.wallpaper_fragment_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
