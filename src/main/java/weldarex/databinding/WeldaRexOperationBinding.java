/*
 * Binds an activity layout holding an ads container and a fragment host to typed fields. inflate
 * builds the tree and calls bind, which checks layout_ads and then
 * photo_animate_fragment_container and throws naming the first one that is absent.
 */
package weldarex.databinding;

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

import app.weldarex.res.LayoutResources;
import app.weldarex.res.ResourceIds;

public final class WeldaRexOperationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutAds;

    /**
     * Filled from the photo_animate_fragment_container id, whose name differs from the field's.
     */
    @NonNull
    public final FragmentContainerView weldaRexFragmentContainer;

    @NonNull
    public final ConstraintLayout rootView;

    public WeldaRexOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutAds,
            @NonNull FragmentContainerView weldaRexFragmentContainer) {
        this.rootView = rootView;
        this.layoutAds = layoutAds;
        this.weldaRexFragmentContainer = weldaRexFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeldaRexOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeldaRexOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the layout root; a requested attach then goes
        // through addView and needs a non-null parent.
        View root = inflater.inflate(LayoutResources.photo_animate_module_activity_photo_animate_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeldaRexOperationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.layout_ads;
            LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = ResourceIds.photo_animate_fragment_container;
            // Must resolve to a FragmentContainerView; a different view class under this id throws
            // ClassCastException from the generic lookup.
            FragmentContainerView weldaRexFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (weldaRexFragmentContainer == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new WeldaRexOperationBinding((ConstraintLayout) rootView,
                    layoutAds, weldaRexFragmentContainer);
        }
        // id still holds whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
