/*
 * Binds the queue list screen: bind looks up seven required children, including a RecyclerView, a
 * ProgressBar, a ViewSwitcher, a toolbar ConstraintLayout and an AppCompatTextView title, and
 * keeps them with the root in one immutable object. Both inflate overloads funnel into bind, and
 * the result is either a fully populated binding or an exception naming the first missing view.
 */
package lib.module.galberio.databinding;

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

import lib.module.galberio.R;

public final class GalbeRioModuleFragmentGalbeRioQueueListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the incoming view to ConstraintLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven references are final and set once in the constructor, so they keep pointing at the
   * same views for the binding's lifetime.
   */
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

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtToolbarTitle;

  /**
   * Private; bind calls it only after each of the seven lookups has returned a non-null view.
   */
  private GalbeRioModuleFragmentGalbeRioQueueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutEmpty,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull ViewSwitcher switcher, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtToolbarTitle) {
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
  public static GalbeRioModuleFragmentGalbeRioQueueListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioQueueListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind must
    // receive; a given parent still supplies layout params, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.face_swap_module_fragment_face_swap_queue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioQueueListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // Lookups run in field order; if img_back, layout_empty and progress are found but recycler is
    // not, id holds R.id.recycler when the block is left, and switcher, toolbar and
    // txt_toolbar_title are never looked up.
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

      return new GalbeRioModuleFragmentGalbeRioQueueListBinding((ConstraintLayout) rootView, imgBack,
          layoutEmpty, progress, recycler, switcher, toolbar, txtToolbarTitle);
    }
    // Resolves the ID to its resource name so the exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
