/*
 * Connects the activity layout to typed view fields: inflate builds the view tree from
 * ResourceLayouts.activity_make_up_main and passes its root to bind, which finds the required
 * child and binds it in turn through MakeUpAdBinding. bind either returns a fully filled binding
 * or throws.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import makeup.ResourceIds;
import makeup.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMakeUpBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MakeUpAdBinding contentMakeUp;

  public ActivityMakeUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MakeUpAdBinding contentMakeUp) {
    this.rootView = rootView;
    this.contentMakeUp = contentMakeUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies layout
    // parameters; attaching is done by addView, so bind gets the root and not the parent.
    View root = inflater.inflate(ResourceLayouts.activity_make_up_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeUpBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw below, with id still holding the ID
    // that failed.
    missingId: {
      id = ResourceIds.content_make_up;
      View contentMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (contentMakeUp == null) {
        break missingId;
      }
      MakeUpAdBinding binding_contentMakeUp = MakeUpAdBinding.bind(contentMakeUp);

      return new ActivityMakeUpBinding((CoordinatorLayout) rootView, binding_contentMakeUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
