/*
 * Wraps the inflated main activity layout and its two required child views in typed fields, so
 * callers need no manual lookups. An instance comes either from an inflate overload, which
 * inflates the layout resource and passes the root to bind, or from calling bind on a view that is
 * already inflated. bind checks both children and throws, naming the missing view's resource,
 * before any instance exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartonifyActivityMainBinding
implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView galbeRioFragmentContainer;
    public final LinearLayout layoutAds;

    public CartonifyActivityMainBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.galbeRioFragmentContainer = fragmentContainerView;
        this.layoutAds = linearLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CartonifyActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return CartonifyActivityMainBinding.inflate(layoutInflater, null, false);
    }

    public static CartonifyActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent. The parent is still passed so layout parameters can be built from it, and
        // attaching is done by hand below. When attachToParent is true the parent must not be
        // null.
        View view = layoutInflater.inflate(Layouts.cartonify_activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CartonifyActivityMainBinding.bind(view);
    }

    public static CartonifyActivityMainBinding bind(View view) {
        // findChildViewById searches only the root's descendants, so the root's own id never
        // matches here. The field galbeRioFragmentContainer is filled from this id.
        FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, Ids.face_swap_fragment_container);
        if (fragmentContainerView == null) {
            String resourceName = view.getResources().getResourceName(Ids.face_swap_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, Ids.layout_ads);
        if (linearLayout == null) {
            String resourceName = view.getResources().getResourceName(Ids.layout_ads);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout. Any other root type fails with a ClassCastException
        // instead of the missing-view error.
        return new CartonifyActivityMainBinding((ConstraintLayout)view, fragmentContainerView, linearLayout);
    }
}
