/*
 * Binds an already inflated ad container layout: bind looks up the single LinearLayout child and
 * wraps it together with the ConstraintLayout root. There is no inflate method, so this binding is
 * built from an existing view, as ActivityMakeUpBinding.bind does for its content_make_up child.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import makeup.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MakeUpAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout makeUpAdContainer;

  public MakeUpAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout makeUpAdContainer) {
    this.rootView = rootView;
    this.makeUpAdContainer = makeUpAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeUpAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.make_up_ad_conatiner;
      LinearLayout makeUpAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeUpAdContainer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; when called from ActivityMakeUpBinding, this
      // root is the view found under content_make_up.
      return new MakeUpAdBinding((ConstraintLayout) rootView, makeUpAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
