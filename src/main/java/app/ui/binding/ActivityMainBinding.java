/*
 * Wraps the main activity layout. inflate builds the view tree from the layout resource and hands
 * it to bind. bind finds the one required nav host child and returns a holder of root and child,
 * or throws if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import kc.Layouts;
import kc.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView mainNavHost;
    public final LinearLayout root;

    public ActivityMainBinding(LinearLayout root, FragmentContainerView mainNavHost) {
        this.root = root;
        this.mainNavHost = mainNavHost;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Convenience overload that inflates with no parent and without attaching.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own; attaching is done by hand below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(Layouts.ai_aging_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = ViewIds.main_nav_host;
        FragmentContainerView mainNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (mainNavHost != null) {
            return new ActivityMainBinding((LinearLayout) rootView, mainNavHost);
        }
        // Turns the missing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
