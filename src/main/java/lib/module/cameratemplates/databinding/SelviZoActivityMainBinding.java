/*
 * Binds the camera_templates_activity_main layout to typed references. inflate builds the view
 * tree and passes it to bind. bind takes the root itself as the main ConstraintLayout and looks up
 * the fragment container beneath it. It throws if that container is missing, so a binding object
 * always holds non-null views.
 */
package lib.module.cameratemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.cameratemplates.R;

public final class SelviZoActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView weldaRexFragmentContainer;

  private SelviZoActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView weldaRexFragmentContainer) {
    this.rootView = rootView;
    this.main = main;
    this.weldaRexFragmentContainer = weldaRexFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelviZoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviZoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is left to the next step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.camera_templates_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviZoActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The block is left early only when the lookup fails, so the code after it runs only with id
    // holding the missing view's id.
    missingId: {
      // The root must itself be a ConstraintLayout, otherwise this cast throws before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.photo_animate_fragment_container;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      FragmentContainerView weldaRexFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (weldaRexFragmentContainer == null) {
        break missingId;
      }

      return new SelviZoActivityMainBinding((ConstraintLayout) rootView, main,
          weldaRexFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into a readable name of the form package:id/entry for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
