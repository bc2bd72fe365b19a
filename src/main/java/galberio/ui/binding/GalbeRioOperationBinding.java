package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import wa.a_2;
import wa.b_2;

/**
 * View binding class for the layout {@code face_swap_module_activity_face_swap_operation}.
 */
public final class GalbeRioOperationBinding implements a_2 {

    public final ConstraintLayout root;

    public final FragmentContainerView galbeRioFragmentContainer;

    public final LinearLayout layoutAds;

    public GalbeRioOperationBinding(
        ConstraintLayout root,
        FragmentContainerView galbeRioFragmentContainer,
        LinearLayout layoutAds) {
        this.root = root;
        this.galbeRioFragmentContainer = galbeRioFragmentContainer;
        this.layoutAds = layoutAds;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code GalbeRioOperationBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static GalbeRioOperationBinding bind(View rootView) {
        int id;
        // Labeled block: a break leaves id on the first missing view, which the message after the
        // block reports.
        missingId:
        {
            id = ViewIds.face_swap_fragment_container;
            FragmentContainerView galbeRioFragmentContainer = (FragmentContainerView) b_2.a(rootView, id);
            if (galbeRioFragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.layout_ads;
            LinearLayout layoutAds = (LinearLayout) b_2.a(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a ConstraintLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new GalbeRioOperationBinding(
                (ConstraintLayout) rootView, galbeRioFragmentContainer, layoutAds);
        }
        // Reached only by break, so id always holds a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code GalbeRioOperationBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioOperationBinding inflate(LayoutInflater inflater) {
        // No parent means the root's layout params from the XML are not applied by a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code GalbeRioOperationBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioOperationBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the bare root; attachment is done separately
        // below.
        View root = inflater.inflate(LayoutIds.face_swap_module_activity_face_swap_operation, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
