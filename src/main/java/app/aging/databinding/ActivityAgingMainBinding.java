/*
 * Binds the views of the activity_aging_main layout: inflate builds the view tree, and bind looks
 * up its two required children by id and wraps them with the root in an immutable holder. A
 * RelativeLayout root carries a LinearLayout from aging_native_layout and a FragmentContainerView
 * from nav_host_fragment_content_main. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package app.aging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import app.aging.res.AgingIds;
import app.aging.res.AgingLayouts;

public final class ActivityAgingMainBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;

    public final LinearLayout agingNativeLayout;

    public final FragmentContainerView navHostFragment;

    public ActivityAgingMainBinding(RelativeLayout root,
            LinearLayout agingNativeLayout,
            FragmentContainerView navHostFragment) {
        this.root = root;
        this.agingNativeLayout = agingNativeLayout;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityAgingMainBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAgingMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent rather than the new root, and bind would then search the wrong tree.
        // The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AgingLayouts.activity_aging_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityAgingMainBinding bind(View rootView) {
        int id;
        view: {
            LinearLayout agingNativeLayout;
            FragmentContainerView navHostFragment;

            id = AgingIds.aging_native_layout;
            agingNativeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (agingNativeLayout == null) {
                break view;
            }

            id = AgingIds.nav_host_fragment_content_main;
            navHostFragment = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break view;
            }

            return new ActivityAgingMainBinding((RelativeLayout) rootView,
                    agingNativeLayout, navHostFragment);
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
