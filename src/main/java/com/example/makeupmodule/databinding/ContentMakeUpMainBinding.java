/*
 * Binds content_make_up_main, a ConstraintLayout root with one LinearLayout child under
 * make_up_ad_conatiner. It can be inflated alone or bound from an existing view.
 * ActivityMakeUpMainBinding.bind also calls bind here on its nested content, so the same checks
 * run in both paths.
 */
package com.example.makeupmodule.databinding;

import com.example.makeupmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ContentMakeUpMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; bind fails if it is missing, so the field is never null.
   */
  @NonNull
  public final LinearLayout makeUpAdConatiner;

  private ContentMakeUpMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout makeUpAdConatiner) {
    this.rootView = rootView;
    this.makeUpAdConatiner = makeUpAdConatiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMakeUpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMakeUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_make_up_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMakeUpMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // When reached through ActivityMakeUpMainBinding, a failure here reports this id, not
      // content_make_up.
      id = R.id.make_up_ad_conatiner;
      LinearLayout makeUpAdConatiner = ViewBindings.findChildViewById(rootView, id);
      if (makeUpAdConatiner == null) {
        break missingId;
      }

      // The cast requires the root passed in, including a nested view handed over by the outer
      // binding, to be a ConstraintLayout.
      return new ContentMakeUpMainBinding((ConstraintLayout) rootView, makeUpAdConatiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
