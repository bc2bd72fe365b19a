/*
 * Binds the content_hair_and_beard_main layout: a ConstraintLayout root containing a LinearLayout
 * ad container and a FragmentContainerView. bind looks the two children up in order and returns a
 * binding only when both exist; otherwise it throws a NullPointerException whose message is the
 * resource name of the first id not found.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class ContentHairAndBeardMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ixveNixAdContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentContentHairAndBeardMain;

  private ContentHairAndBeardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ixveNixAdContainer,
      @NonNull FragmentContainerView navHostFragmentContentHairAndBeardMain) {
    this.rootView = rootView;
    this.ixveNixAdContainer = ixveNixAdContainer;
    this.navHostFragmentContentHairAndBeardMain = navHostFragmentContentHairAndBeardMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHairAndBeardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHairAndBeardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.content_hair_and_beard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHairAndBeardMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; id is reassigned before each so it
      // names the view being sought.
      id = R.id.hair_beard_ad_container;
      LinearLayout ixveNixAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ixveNixAdContainer == null) {
        break missingId;
      }

      // Example: if the ad container is found but this view is absent, the exception message
      // carries this view's resource name, not the container's.
      id = R.id.nav_host_fragment_content_hair_and_beard_main;
      FragmentContainerView navHostFragmentContentHairAndBeardMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentHairAndBeardMain == null) {
        break missingId;
      }

      return new ContentHairAndBeardMainBinding((ConstraintLayout) rootView, ixveNixAdContainer,
          navHostFragmentContentHairAndBeardMain);
    }
    // The label and this String share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
