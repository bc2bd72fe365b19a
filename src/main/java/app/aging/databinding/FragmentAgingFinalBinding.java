/*
 * Binds the fragment_aging_final layout, whose ConstraintLayout root must contain five views found
 * by id, two of them AppCompatButtons. inflate creates the tree and passes its root to bind, which
 * resolves the views one after another and builds the binding only when all of them exist. On the
 * first absent id, bind throws instead of returning.
 */
package app.aging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.aging.res.AgingIds;
import app.aging.res.AgingLayouts;

public final class FragmentAgingFinalBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton saveButton;

    public final AppCompatButton shareButton;

    public final ImageView sampleImage;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public FragmentAgingFinalBinding(ConstraintLayout root,
            AppCompatButton saveButton,
            AppCompatButton shareButton,
            ImageView sampleImage,
            LinearLayout contentLayout,
            TextView titleText) {
        this.root = root;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.sampleImage = sampleImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAgingFinalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the returned view is always the
        // layout root. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(AgingLayouts.fragment_aging_final, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAgingFinalBinding bind(View rootView) {
        int id;
        // Every failed lookup leaves id set to the id being searched and jumps past the return to
        // the throw.
        view: {
            AppCompatButton saveButton;
            AppCompatButton shareButton;
            ImageView sampleImage;
            LinearLayout contentLayout;
            TextView titleText;

            id = AgingIds.btn_save;
            saveButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break view;
            }

            id = AgingIds.btn_share;
            shareButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break view;
            }

            id = AgingIds.img_sample;
            sampleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sampleImage == null) {
                break view;
            }

            id = AgingIds.ll_cont;
            // ll_cont is fetched as a LinearLayout. A different view type under that id throws
            // ClassCastException on this cast, not the NullPointerException used for absent views.
            contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break view;
            }

            id = AgingIds.txt_title;
            titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break view;
            }

            return new FragmentAgingFinalBinding((ConstraintLayout) rootView,
                    saveButton, shareButton, sampleImage, contentLayout, titleText);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so a missing
        // txt_title is reported by that resource name rather than a number.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
