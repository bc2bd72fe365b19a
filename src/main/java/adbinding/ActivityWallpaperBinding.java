/*
 * Binds the inflated MREC ad row to its views. inflate builds the row from its layout and passes
 * it to bind, which finds the ad container and wraps it with the root frame. bind throws at once
 * when the container is absent, so it never returns a binding that lacks either view.
 */
package adbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatra.procameralens.photography.R;

/**
 * The binding of the MREC ad row of the wallpaper lists (layout activity_wallpaper): a frame
 * holding the ad container that ads2.AdViewHolder loads the ad into.
 */
public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout adContainer;

  public ActivityWallpaperBinding(@NonNull FrameLayout root, @NonNull LinearLayout adContainer) {
    this.root = root;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand, so inflate returns the row itself
    // rather than the parent. With attachToParent true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
    if (adContainer == null) {
      // The message names the missing view by its full resource name rather than by its number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_container));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root type throws a
    // ClassCastException here.
    return new ActivityWallpaperBinding((FrameLayout) rootView, adContainer);
  }
}
