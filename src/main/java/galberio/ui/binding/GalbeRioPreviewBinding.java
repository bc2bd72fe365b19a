package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import wa.a_2;
import wa.b_2;

/**
 * View binding class for the layout {@code face_swap_module_fragment_face_swap_preview_fragment}.
 */
public final class GalbeRioPreviewBinding implements a_2 {

    public final ConstraintLayout root;

    public final MaterialButton btnDone;

    public final MaterialButton btnRetry;

    public final ImageView imgBack;

    public final ImageView imgEnd;

    public final ImageView imgPreview;

    public final Space spacer;

    public final ConstraintLayout toolbar;

    public final TextView txtTitle;

    public GalbeRioPreviewBinding(
        ConstraintLayout root,
        MaterialButton btnDone,
        MaterialButton btnRetry,
        ImageView imgBack,
        ImageView imgEnd,
        ImageView imgPreview,
        Space spacer,
        ConstraintLayout toolbar,
        TextView txtTitle) {
        this.root = root;
        this.btnDone = btnDone;
        this.btnRetry = btnRetry;
        this.imgBack = imgBack;
        this.imgEnd = imgEnd;
        this.imgPreview = imgPreview;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code GalbeRioPreviewBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static GalbeRioPreviewBinding bind(View rootView) {
        int id;
        // Labeled block: the first null lookup breaks out with id naming it; later views are not
        // checked.
        missingId:
        {
            // Lookup order decides which missing ID the error names.
            id = ViewIds.btn_done;
            MaterialButton btnDone = (MaterialButton) b_2.a(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = ViewIds.btn_retry;
            MaterialButton btnRetry = (MaterialButton) b_2.a(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = ViewIds.img_back;
            ImageView imgBack = (ImageView) b_2.a(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds.img_end;
            ImageView imgEnd = (ImageView) b_2.a(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }

            id = ViewIds.img_preview;
            ImageView imgPreview = (ImageView) b_2.a(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ViewIds.spacer;
            // spacer is required like the others; a layout without this Space fails bind.
            Space spacer = (Space) b_2.a(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.txt_title;
            TextView txtTitle = (TextView) b_2.a(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor; btnDone and btnRetry share a type, so
            // swapping them still compiles.
            return new GalbeRioPreviewBinding(
                (ConstraintLayout) rootView,
                btnDone,
                btnRetry,
                imgBack,
                imgEnd,
                imgPreview,
                spacer,
                toolbar,
                txtTitle);
        }
        // Maps the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code GalbeRioPreviewBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioPreviewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code GalbeRioPreviewBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioPreviewBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent is handled below by addView.
        View root = inflater.inflate(LayoutIds.face_swap_module_fragment_face_swap_preview_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
