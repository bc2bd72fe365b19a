/*
 * Binds the activity_aging_main layout: inflate hands the root to bind, which looks up the two
 * required child views by id and wraps them with the RelativeLayout root, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.telbelio.module.transformationaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.module.transformationaging.R;

public final class ActivityAgingMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agingNativeLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  private ActivityAgingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agingNativeLayout,
      @NonNull FragmentContainerView navHostFragmentContentMain) {
    this.rootView = rootView;
    this.agingNativeLayout = agingNativeLayout;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout's own root always reaches bind; parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_aging_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgingMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding that
    // lookup's id; e.g. if aging_native_layout is found but nav_host_fragment_content_main is not,
    // the message names the latter.
    missingId: {
      id = R.id.aging_native_layout;
      LinearLayout agingNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agingNativeLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      return new ActivityAgingMainBinding((RelativeLayout) rootView, agingNativeLayout,
          navHostFragmentContentMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
