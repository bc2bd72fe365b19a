/*
 * Gives typed access to a dialog layout made of a FrameLayout root holding three text views (both,
 * home, lock) and a container view. inflate builds the view tree from the layout resource,
 * optionally adds it to the parent, then passes it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one absent. Every field is final and set once in the
 * constructor, so the binding only reflects the views found at bind time.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpaper.res.WallpaperIds;
import wallpaper.res.WallpaperLayouts;

public final class WallpaperDialogChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView both;

  @NonNull
  public final View container;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final AppCompatTextView lock;

  public WallpaperDialogChooseBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView both,
      @NonNull View container, @NonNull AppCompatTextView home, @NonNull AppCompatTextView lock) {
    this.root = root;
    this.both = both;
    this.container = container;
    this.home = home;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperDialogChooseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and falls to the error path with id still holding
    // the lookup that failed, so the message names exactly that view.
    missingId: {
      id = WallpaperIds.both;
      AppCompatTextView both = ViewBindings.findChildViewById(rootView, id);
      if (both == null) {
        break missingId;
      }

      id = WallpaperIds.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = WallpaperIds.home;
      AppCompatTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = WallpaperIds.lock;
      AppCompatTextView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WallpaperDialogChooseBinding((FrameLayout) rootView, both, container, home, lock);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done manually below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(WallpaperLayouts.wallpaper_dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
