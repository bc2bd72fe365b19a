/*
 * Binds a list screen layout with a ConstraintLayout root holding a toolbar with its title and
 * back image, a ViewSwitcher, a RecyclerView, a ProgressBar and a LinearLayout named layoutEmpty.
 * inflate builds the tree, bind collects the seven required children by ID, and the constructor
 * stores them with the root in final fields. No view is configured here: adapters, switching and
 * visibility are left to the code that holds the binding.
 */
package weldarex.databinding;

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

import resources.LayoutResources;
import resources.ResourceIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class QueueListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A ViewSwitcher shows one of its two children at a time; which children it holds is set by the
   * layout, not by this class.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtToolbarTitle;

  public QueueListBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull ViewSwitcher switcher,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView txtToolbarTitle) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static QueueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and can be
    // bound; a given parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutResources.photo_animate_module_fragment_photo_animate_queue_list, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.txt_toolbar_title;
      AppCompatTextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the layout's outer view to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new QueueListBinding((ConstraintLayout) rootView, imgBack, layoutEmpty, progress,
          recycler, switcher, toolbar, txtToolbarTitle);
    }
    // Reached only through a break, with id left at the failing lookup. For example, if only
    // recycler is missing, img_back, layout_empty and progress pass and the message names
    // recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
