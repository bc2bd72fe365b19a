/*
 * Gives typed access to the views of the photo_animate_module_fragment_photo_animate_queue_list
 * layout, rooted at a ConstraintLayout. Inflation and binding are split: inflate builds the tree
 * and passes its root to bind, and bind can also be called on a tree built elsewhere. bind looks
 * up seven required children, among them a RecyclerView, a ProgressBar and a ViewSwitcher. It
 * constructs the binding only when all seven are found.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;

public final class WeldaRexModuleFragmentWeldaRexQueueListBinding implements ViewBinding {
  /**
   * The layout root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * A child ConstraintLayout found by id, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtToolbarTitle;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private WeldaRexModuleFragmentWeldaRexQueueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull ViewSwitcher switcher,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutEmpty = layoutEmpty;
    this.progress = progress;
    this.recycler = recycler;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexQueueListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have no effect until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexQueueListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachment, if requested,
    // follows explicitly.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_photo_animate_queue_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexQueueListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id in place. For example, a
    // layout lacking recycler stops after progress has been found and reports recycler, without
    // checking switcher, toolbar or txt_toolbar_title.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      AppCompatTextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are confirmed.
      return new WeldaRexModuleFragmentWeldaRexQueueListBinding((ConstraintLayout) rootView,
          imgBack, layoutEmpty, progress, recycler, switcher, toolbar, txtToolbarTitle);
    }
    // The numeric id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
