/*
 * Binds the camera_templates_fragment_home layout to typed references. inflate either creates the
 * view tree or bind is given an existing one. bind then resolves eleven required child views in a
 * fixed order and stops at the first one that is missing. On success, one binding object holds the
 * root ConstraintLayout and every child, each non-null. On failure, a NullPointerException names
 * the missing view's resource, so a layout that drops or retypes one of these ids fails here
 * rather than later in the fragment.
 */
package lib.module.cameratemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lib.module.cameratemplates.R;

public final class SelviZoFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerTemplates;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  private SelviZoFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView imgBack, @NonNull ImageView imgEnd,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutError,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView recyclerTemplates,
      @NonNull ViewSwitcher switcher, @NonNull ConstraintLayout toolbar, @NonNull TextView txtError,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.imgEnd = imgEnd;
    this.layoutAds = layoutAds;
    this.layoutError = layoutError;
    this.progress = progress;
    this.recyclerTemplates = recyclerTemplates;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelviZoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviZoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the inflater is always told not to attach. The
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.camera_templates_fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviZoFragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.btn_retry;
      // Looks only below rootView; a root that itself has id btn_retry does not count.
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      // Example: if btn_retry is present but img_back is absent, the block breaks here with id set
      // to R.id.img_back, and no later view is checked.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      // Two views may share this id in the layout; only the first match found in the search is
      // bound.
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is assigned to its declared type, so a view of the wrong class with this id
      // throws ClassCastException instead of taking the missing-id path.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_templates;
      RecyclerView recyclerTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplates == null) {
        break missingId;
      }

      id = R.id.switcher;
      // Only the switcher itself is bound; the children it switches between are not checked here.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // Last lookup in the order. Reaching the return below means all eleven were found.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup succeeded, so a
      // non-ConstraintLayout root is detected last.
      return new SelviZoFragmentHomeBinding((ConstraintLayout) rootView, btnRetry, imgBack,
          imgEnd, layoutAds, layoutError, progress, recyclerTemplates, switcher, toolbar, txtError,
          txtTitle);
    }
    // Example: a missing txt_error gives a name ending in id/txt_error, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
