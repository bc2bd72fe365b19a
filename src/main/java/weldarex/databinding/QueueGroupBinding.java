/*
 * Binds a screen layout whose outer ConstraintLayout contains four ConstraintLayout children named
 * as buttons, an image for each of them, a back image and a LinearLayout for a status list.
 * Callers start from either inflate overload, and both end in bind. bind fetches the ten required
 * children by ID in a fixed order and passes them to the constructor in that same order. The
 * binding keeps no other state: every field is final and set once. A layout missing any of the ten
 * views yields an exception rather than a binding.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutResources;
import resources.ResourceIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class QueueGroupBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout; getRoot returns it typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  public final ConstraintLayout root;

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
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public QueueGroupBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout btnComplete,
      @NonNull ConstraintLayout btnError, @NonNull ConstraintLayout btnInProgress,
      @NonNull ConstraintLayout btnTimeOut, @NonNull ImageView imgBack,
      @NonNull ImageView imgComplete, @NonNull ImageView imgError, @NonNull ImageView imgInProgress,
      @NonNull ImageView imgTimeOut, @NonNull LinearLayout layoutQueueStatusList) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static QueueGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for building the view tree with no parent and no attachment; the caller places
    // getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind needs.
    // With a null parent, the root gets no parent-based layout params until it is added somewhere.
    View root = inflater.inflate(LayoutResources.photo_animate_module_fragment_photo_animate_queue_group, parent, false);
    // Requires a non-null parent when true, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each check either breaks to the shared error path after the block or continues to the next
    // one. Only when all ten lookups succeed does the return leave the method.
    missingId: {
      id = ResourceIds.btn_complete;
      ConstraintLayout btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = ResourceIds.btn_error;
      ConstraintLayout btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = ResourceIds.btn_in_progress;
      ConstraintLayout btnInProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgress == null) {
        break missingId;
      }

      id = ResourceIds.btn_time_out;
      ConstraintLayout btnTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeOut == null) {
        break missingId;
      }

      id = ResourceIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = ResourceIds.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = ResourceIds.img_in_progress;
      ImageView imgInProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgress == null) {
        break missingId;
      }

      id = ResourceIds.img_time_out;
      ImageView imgTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeOut == null) {
        break missingId;
      }

      id = ResourceIds.layout_queue_status_list;
      LinearLayout layoutQueueStatusList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueueStatusList == null) {
        break missingId;
      }

      return new QueueGroupBinding((ConstraintLayout) rootView, btnComplete, btnError,
          btnInProgress, btnTimeOut, imgBack, imgComplete, imgError, imgInProgress, imgTimeOut,
          layoutQueueStatusList);
    }
    // id holds the ID of the first lookup that came back null. For example, a layout missing both
    // btn_error and img_back reports btn_error, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
