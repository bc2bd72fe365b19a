/*
 * Binds the preview fragment layout (ResourceLayouts.fragment_make_up_preview) to typed fields: a
 * FrameLayout, two RecyclerViews, a ConstraintLayout container, header views and several ImageView
 * and TextView controls. inflate builds the tree without attaching, optionally adds it to parent,
 * and passes the root to bind. bind searches for ten children in a fixed order, stops at the first
 * absent one and throws with its name; only when all ten exist does it build the binding around a
 * RelativeLayout root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import makeup.ResourceIds;
import makeup.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMakeUpPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as RelativeLayout, matching the cast in
   * bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout canvasTemp;

  @NonNull
  public final RecyclerView categoryRw;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Shares the home_header ID with the home fragment's binding; the lookup here is scoped to the
   * views under this layout's root, so the two bindings do not conflict.
   */
  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final RecyclerView itemRw;

  @NonNull
  public final ImageView previewBackBtn;

  @NonNull
  public final ImageView previewDoneBtn;

  @NonNull
  public final RelativeLayout previewHeader;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewRetryBtn;

  public FragmentMakeUpPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout canvasTemp, @NonNull RecyclerView categoryRw,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView homeHeader,
      @NonNull RecyclerView itemRw, @NonNull ImageView previewBackBtn,
      @NonNull ImageView previewDoneBtn, @NonNull RelativeLayout previewHeader,
      @NonNull ImageView previewImage, @NonNull TextView previewRetryBtn) {
    this.rootView = rootView;
    this.canvasTemp = canvasTemp;
    this.categoryRw = categoryRw;
    this.constraintContainer = constraintContainer;
    this.homeHeader = homeHeader;
    this.itemRw = itemRw;
    this.previewBackBtn = previewBackBtn;
    this.previewDoneBtn = previewDoneBtn;
    this.previewHeader = previewHeader;
    this.previewImage = previewImage;
    this.previewRetryBtn = previewRetryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeUpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, when requested, is done separately so that root
    // is the inflated view and not parent.
    View root = inflater.inflate(ResourceLayouts.fragment_make_up_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeUpPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the statement after this block; for example, if
    // canvas_temp and category_rw are found but constraint_container is not, id holds
    // constraint_container and the remaining seven lookups are skipped.
    missingId: {
      id = ResourceIds.canvas_temp;
      FrameLayout canvasTemp = ViewBindings.findChildViewById(rootView, id);
      if (canvasTemp == null) {
        break missingId;
      }

      id = ResourceIds.category_rw;
      RecyclerView categoryRw = ViewBindings.findChildViewById(rootView, id);
      if (categoryRw == null) {
        break missingId;
      }

      id = ResourceIds.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = ResourceIds.home_header;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = ResourceIds.item_rw;
      RecyclerView itemRw = ViewBindings.findChildViewById(rootView, id);
      if (itemRw == null) {
        break missingId;
      }

      id = ResourceIds.preview_back_btn;
      ImageView previewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBackBtn == null) {
        break missingId;
      }

      id = ResourceIds.preview_done_btn;
      ImageView previewDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewDoneBtn == null) {
        break missingId;
      }

      id = ResourceIds.preview_header;
      RelativeLayout previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      id = ResourceIds.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ResourceIds.preview_retry_btn;
      TextView previewRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewRetryBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be that type, otherwise a
      // ClassCastException is thrown after all child lookups have already succeeded.
      return new FragmentMakeUpPreviewBinding((RelativeLayout) rootView, canvasTemp, categoryRw,
          constraintContainer, homeHeader, itemRw, previewBackBtn, previewDoneBtn, previewHeader,
          previewImage, previewRetryBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
