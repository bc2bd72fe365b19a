/*
 * Binds fragment_make_up_preview, a RelativeLayout root with ten required children: two
 * RecyclerViews, a FrameLayout, a ConstraintLayout, a nested RelativeLayout, three ImageViews and
 * two TextViews. Both inflate overloads inflate the layout and pass it to bind. bind resolves the
 * children one by one in alphabetical field order and constructs the binding only after all of
 * them are found. The shared id variable carries the last attempted id out of the labeled block,
 * which is how the exception names the missing view.
 */
package com.example.makeupmodule.databinding;

import com.example.makeupmodule.R;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentMakeUpPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout canvasTemp;

  @NonNull
  public final RecyclerView categoryRw;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * home_header is also an id used by FragmentMakeUpHomeBinding, but each binding searches only
   * under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final RecyclerView itemRw;

  @NonNull
  public final ImageView previewBackBtn;

  @NonNull
  public final ImageView previewDoneBtn;

  /**
   * A RelativeLayout found under the RelativeLayout root; the root itself is never looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout previewHeader;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewRetryBtn;

  private FragmentMakeUpPreviewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMakeUpPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeUpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives root layout params matched to it, while the
    // addView below attaches only on request. attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.fragment_make_up_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeUpPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup that returns null stops the chain. For example, with category_rw and
      // item_rw both absent, id still holds category_rw when the block is left, so only that name
      // appears.
      id = R.id.canvas_temp;
      FrameLayout canvasTemp = ViewBindings.findChildViewById(rootView, id);
      if (canvasTemp == null) {
        break missingId;
      }

      id = R.id.category_rw;
      RecyclerView categoryRw = ViewBindings.findChildViewById(rootView, id);
      if (categoryRw == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.home_header;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.item_rw;
      RecyclerView itemRw = ViewBindings.findChildViewById(rootView, id);
      if (itemRw == null) {
        break missingId;
      }

      id = R.id.preview_back_btn;
      ImageView previewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBackBtn == null) {
        break missingId;
      }

      id = R.id.preview_done_btn;
      ImageView previewDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewDoneBtn == null) {
        break missingId;
      }

      id = R.id.preview_header;
      RelativeLayout previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_retry_btn;
      TextView previewRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewRetryBtn == null) {
        break missingId;
      }

      // Reached only with all ten children found; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentMakeUpPreviewBinding((RelativeLayout) rootView, canvasTemp, categoryRw,
          constraintContainer, homeHeader, itemRw, previewBackBtn, previewDoneBtn, previewHeader,
          previewImage, previewRetryBtn);
    }
    // Turns the int id into its resource name, such as the package-qualified name of
    // preview_retry_btn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
