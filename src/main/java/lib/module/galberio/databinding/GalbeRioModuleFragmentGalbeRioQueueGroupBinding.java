/*
 * Binds the queue group layout: bind looks up ten required children by ID (four ConstraintLayouts,
 * five ImageViews and one LinearLayout) and holds them as final fields beside the root. Both
 * inflate overloads end in bind, so a binding only exists once every lookup has succeeded;
 * otherwise bind throws naming the first missing view.
 */
package lib.module.galberio.databinding;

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

import lib.module.galberio.R;

public final class GalbeRioModuleFragmentGalbeRioQueueGroupBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn* fields here are ConstraintLayout views, not button widgets, so only ViewGroup and
   * View methods are available on them without a cast.
   */
  @NonNull
  public final ConstraintLayout btnComplete;

  @NonNull
  public final ConstraintLayout btnError;

  @NonNull
  public final ConstraintLayout btnInProgress;

  @NonNull
  public final ConstraintLayout btnTimeOut;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgInProgress;

  @NonNull
  public final ImageView imgTimeOut;

  @NonNull
  public final LinearLayout layoutQueueStatusList;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private GalbeRioModuleFragmentGalbeRioQueueGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnComplete, @NonNull ConstraintLayout btnError,
      @NonNull ConstraintLayout btnInProgress, @NonNull ConstraintLayout btnTimeOut,
      @NonNull ImageView imgBack, @NonNull ImageView imgComplete, @NonNull ImageView imgError,
      @NonNull ImageView imgInProgress, @NonNull ImageView imgTimeOut,
      @NonNull LinearLayout layoutQueueStatusList) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnError = btnError;
    this.btnInProgress = btnInProgress;
    this.btnTimeOut = btnTimeOut;
    this.imgBack = imgBack;
    this.imgComplete = imgComplete;
    this.imgError = imgError;
    this.imgInProgress = imgInProgress;
    this.imgTimeOut = imgTimeOut;
    this.layoutQueueStatusList = layoutQueueStatusList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioQueueGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioQueueGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind needs; parent, if given, still shapes the layout params. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.face_swap_module_fragment_face_swap_queue_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioQueueGroupBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // Ten lookups run in field order and the first null stops the rest. For example, if the four
    // btn* views and img_back are found but img_complete is not, id holds R.id.img_complete at the
    // break and the last four lookups never run.
    missingId: {
      id = R.id.btn_complete;
      ConstraintLayout btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_error;
      ConstraintLayout btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btn_in_progress;
      ConstraintLayout btnInProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgress == null) {
        break missingId;
      }

      id = R.id.btn_time_out;
      ConstraintLayout btnTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeOut == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_in_progress;
      ImageView imgInProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgress == null) {
        break missingId;
      }

      id = R.id.img_time_out;
      ImageView imgTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeOut == null) {
        break missingId;
      }

      id = R.id.layout_queue_status_list;
      LinearLayout layoutQueueStatusList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueueStatusList == null) {
        break missingId;
      }

      return new GalbeRioModuleFragmentGalbeRioQueueGroupBinding((ConstraintLayout) rootView,
          btnComplete, btnError, btnInProgress, btnTimeOut, imgBack, imgComplete, imgError,
          imgInProgress, imgTimeOut, layoutQueueStatusList);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // missing view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
