/*
 * Holds the views of the wallpaper_dialog_choose layout: a FrameLayout root with three text views,
 * both, home and lock, and a plain View named container. inflate turns the layout into views and
 * hands the root to bind, which looks up the four children and either returns the holder or throws
 * NullPointerException naming the first missing ID.
 */
package com.library.wallpaper.databinding;

import com.library.wallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class WallpaperDialogChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView both;

  @NonNull
  public final View container;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final AppCompatTextView lock;

  private WallpaperDialogChooseBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView both,
      @NonNull View container, @NonNull AppCompatTextView home, @NonNull AppCompatTextView lock) {
    this.rootView = rootView;
    this.both = both;
    this.container = container;
    this.home = home;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperDialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params resolve; attaching is left to the
    // explicit addView, so the root is never added twice.
    View root = inflater.inflate(R.layout.wallpaper_dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperDialogChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order both, container, home, lock; if both and lock were absent, only
    // both would be reported, because the first break skips every later lookup.
    missingId: {
      AppCompatTextView both = ViewBindings.findChildViewById(rootView, R.id.both);
      if (both == null) {
        id = R.id.both;
        break missingId;
      }

      View container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      AppCompatTextView home = ViewBindings.findChildViewById(rootView, R.id.home);
      if (home == null) {
        id = R.id.home;
        break missingId;
      }

      AppCompatTextView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        id = R.id.lock;
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a FrameLayout.
      return new WallpaperDialogChooseBinding((FrameLayout) rootView, both, container, home, lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
