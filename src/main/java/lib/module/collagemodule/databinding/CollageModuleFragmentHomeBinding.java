/*
 * Inflates or wraps the collage home layout and looks up its two required child views by id,
 * failing at once if either is absent. inflate always inflates detached and adds the root itself
 * when asked. Both paths end in bind, the only place an instance is built.
 */
package lib.module.collagemodule.databinding;

import lib.module.collagemodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the collage home page: the add-photo button and the download (my creations) button. */
public final class CollageModuleFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhotoBtn;

  @NonNull
  public final ImageView downloadBtn;

  private CollageModuleFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhotoBtn, @NonNull ImageView downloadBtn) {
    this.rootView = rootView;
    this.addPhotoBtn = addPhotoBtn;
    this.downloadBtn = downloadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collage_module_fragment_home, parent, false);
    // Attaching after inflating keeps a single path through bind; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageModuleFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure exit. Because id holds the last id
    // tried, the exception names the view that was missing.
    missingId: {
      id = R.id.add_photo_btn;
      LinearLayout addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) {
        break missingId;
      }
      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; binding any other root view
      // throws ClassCastException.
      return new CollageModuleFragmentHomeBinding((ConstraintLayout) rootView, addPhotoBtn, downloadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
