/*
 * Binds the fragment_aging_compare layout: inflate builds the tree and hands its root to bind,
 * which finds six required children by id and stores them with the ConstraintLayout root. Field
 * names differ from the ids they come from; for example, sampleAfterImage comes from
 * img_sample_after, and nextButton, a TextView, comes from next_btn. bind fails with
 * NullPointerException on the first id that is not found, so a binding never holds null views.
 */
package app.aging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.aging.res.AgingIds;
import app.aging.res.AgingLayouts;

public final class FragmentAgingCompareBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final TextView afterText;

    public final TextView backText;

    public final TextView beforeText;

    public final ImageView sampleAfterImage;

    public final ImageView sampleBeforeImage;

    public final TextView nextButton;

    public FragmentAgingCompareBinding(ConstraintLayout root,
            TextView afterText,
            TextView backText,
            TextView beforeText,
            ImageView sampleAfterImage,
            ImageView sampleBeforeImage,
            TextView nextButton) {
        this.root = root;
        this.afterText = afterText;
        this.backText = backText;
        this.beforeText = beforeText;
        this.sampleAfterImage = sampleAfterImage;
        this.sampleBeforeImage = sampleBeforeImage;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAgingCompareBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attachToRoot
        // false makes it return the root itself for bind.
        View root = inflater.inflate(AgingLayouts.fragment_aging_compare, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAgingCompareBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. A null result breaks out of this labeled
        // block to the throw below and skips the constructor.
        view: {
            TextView afterText;
            TextView backText;
            TextView beforeText;
            ImageView imgSampleAfter;
            ImageView imgSampleBefore;
            TextView nextBtn;

            id = AgingIds.after_text;
            // findChildViewById returns null when no view with this id sits under rootView. The
            // cast throws ClassCastException if the view found is not a TextView.
            afterText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (afterText == null) {
                break view;
            }

            id = AgingIds.back_text;
            backText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
                break view;
            }

            id = AgingIds.before_text;
            beforeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (beforeText == null) {
                break view;
            }

            id = AgingIds.img_sample_after;
            imgSampleAfter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgSampleAfter == null) {
                break view;
            }

            id = AgingIds.img_sample_before;
            imgSampleBefore = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgSampleBefore == null) {
                break view;
            }

            id = AgingIds.next_btn;
            nextBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break view;
            }

            // The root cast requires rootView to be a ConstraintLayout, so bind given any other
            // root type throws ClassCastException here.
            return new FragmentAgingCompareBinding((ConstraintLayout) rootView,
                    afterText, backText, beforeText, imgSampleAfter, imgSampleBefore, nextBtn);
        }
        // If back_text and img_sample_before are both absent, only back_text is reported, since
        // the lookups stop at the first miss.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
