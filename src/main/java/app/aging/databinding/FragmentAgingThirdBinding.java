/*
 * Binds the fragment_aging_third layout: inflate builds the tree, and bind resolves four required
 * children under the ConstraintLayout root and returns them as final fields. backButton is a plain
 * ImageView from back_btn, cardImage a CardView from img_card, and compareText a TextView from
 * show_compare. The first missing id aborts bind with a NullPointerException.
 */
package app.aging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.aging.res.AgingIds;
import app.aging.res.AgingLayouts;

public final class FragmentAgingThirdBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final ImageView backButton;

    public final CardView cardImage;

    public final ImageView sampleImage;

    public final TextView compareText;

    public FragmentAgingThirdBinding(ConstraintLayout root,
            ImageView backButton,
            CardView cardImage,
            ImageView sampleImage,
            TextView compareText) {
        this.root = root;
        this.backButton = backButton;
        this.cardImage = cardImage;
        this.sampleImage = sampleImage;
        this.compareText = compareText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAgingThirdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself, while the parent is
        // still used for the root's layout params.
        View root = inflater.inflate(AgingLayouts.fragment_aging_third, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAgingThirdBinding bind(View rootView) {
        int id;
        view: {
            ImageView backButton;
            CardView cardImage;
            ImageView sampleImage;
            TextView compareText;

            id = AgingIds.back_btn;
            backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break view;
            }

            id = AgingIds.img_card;
            // The CardView and the ImageView below it are each looked up from rootView, not from
            // one another.
            cardImage = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break view;
            }

            id = AgingIds.img_sample;
            sampleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sampleImage == null) {
                break view;
            }

            id = AgingIds.show_compare;
            compareText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (compareText == null) {
                break view;
            }

            // Only reached when all four views were found. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new FragmentAgingThirdBinding((ConstraintLayout) rootView,
                    backButton, cardImage, sampleImage, compareText);
        }
        // The message uses the id left by the failing lookup; for example, a missing img_card is
        // reported even if show_compare is missing too.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
