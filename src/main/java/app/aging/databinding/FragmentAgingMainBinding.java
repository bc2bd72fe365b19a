/*
 * Binds the fragment_aging_main layout to typed fields: inflate creates the view tree, and bind
 * checks that seven children exist under the ConstraintLayout root before building the holder. The
 * ids btn_camera and btn_gallery map to LinearLayout fields, while img_btn_camera and
 * img_btn_gallery are separate ImageButton fields. The binding therefore keeps both a LinearLayout
 * and an ImageButton for each of camera and gallery. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package app.aging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.aging.res.AgingIds;
import app.aging.res.AgingLayouts;

public final class FragmentAgingMainBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final TextView appbarText;

    public final LinearLayout cameraButton;

    public final LinearLayout galleryButton;

    public final ImageView backImage;

    public final ImageButton cameraImageButton;

    public final ImageButton galleryImageButton;

    public final LinearLayout container;

    public FragmentAgingMainBinding(ConstraintLayout root,
            TextView appbarText,
            LinearLayout cameraButton,
            LinearLayout galleryButton,
            ImageView backImage,
            ImageButton cameraImageButton,
            ImageButton galleryImageButton,
            LinearLayout container) {
        this.root = root;
        this.appbarText = appbarText;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.backImage = backImage;
        this.cameraImageButton = cameraImageButton;
        this.galleryImageButton = galleryImageButton;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAgingMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from parent
        // and still returns the root. Attaching then happens through addView only when asked.
        View root = inflater.inflate(AgingLayouts.fragment_aging_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAgingMainBinding bind(View rootView) {
        int id;
        // The block label lets each null check leave with break view, which skips the return so
        // the code after the block throws. id keeps the value of the lookup that failed.
        view: {
            TextView appbarText;
            LinearLayout cameraButton;
            LinearLayout galleryButton;
            ImageView backImage;
            ImageButton cameraImageButton;
            ImageButton galleryImageButton;
            LinearLayout container;

            id = AgingIds.appbar_text;
            appbarText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appbarText == null) {
                break view;
            }

            id = AgingIds.btn_camera;
            // btn_camera must resolve to a LinearLayout. The cast throws ClassCastException for
            // any other view class, a failure separate from the missing-view path.
            cameraButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break view;
            }

            id = AgingIds.btn_gallery;
            galleryButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break view;
            }

            id = AgingIds.img_back;
            backImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break view;
            }

            id = AgingIds.img_btn_camera;
            cameraImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cameraImageButton == null) {
                break view;
            }

            id = AgingIds.img_btn_gallery;
            galleryImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (galleryImageButton == null) {
                break view;
            }

            id = AgingIds.ll_container;
            container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break view;
            }

            // Reached only after all seven lookups returned non-null. rootView is cast to
            // ConstraintLayout, so any other root class fails here.
            return new FragmentAgingMainBinding((ConstraintLayout) rootView,
                    appbarText, cameraButton, galleryButton, backImage,
                    cameraImageButton, galleryImageButton, container);
        }
        // Lookups run top to bottom, so with both btn_gallery and ll_container absent, the message
        // names btn_gallery.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
