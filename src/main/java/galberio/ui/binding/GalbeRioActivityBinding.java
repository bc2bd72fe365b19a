package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import wa.a_2;
import wa.b_2;

/**
 * View binding class for the layout {@code face_swap_module_activity_face_swap_main}.
 */
public final class GalbeRioActivityBinding implements a_2 {

    /**
     * The inflated top-level view, returned by getRoot.
     */
    public final ConstraintLayout root;

    public final FrameLayout btnCamera;

    public final FrameLayout btnGallery;

    public final ImageView imgBack;

    public final ImageView imgEnd;

    public final ImageView imgHomePage;

    public final LinearLayout layoutAds;

    public final LinearLayout layoutSelection;

    public final ConstraintLayout toolbar;

    public final TextView txtTitle;

    public GalbeRioActivityBinding(
        ConstraintLayout root,
        FrameLayout btnCamera,
        FrameLayout btnGallery,
        ImageView imgBack,
        ImageView imgEnd,
        ImageView imgHomePage,
        LinearLayout layoutAds,
        LinearLayout layoutSelection,
        ConstraintLayout toolbar,
        TextView txtTitle) {
        this.root = root;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.imgBack = imgBack;
        this.imgEnd = imgEnd;
        this.imgHomePage = imgHomePage;
        this.layoutAds = layoutAds;
        this.layoutSelection = layoutSelection;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code GalbeRioActivityBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static GalbeRioActivityBinding bind(View rootView) {
        int id;
        // Labeled block: any missing view breaks out with id still holding the ID that failed, so
        // the error names the first absent view in lookup order.
        missingId:
        {
            // Lookups run in the same order as the fields; reordering them changes which ID is
            // reported when several views are missing.
            id = ViewIds.btn_camera;
            FrameLayout btnCamera = (FrameLayout) b_2.a(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = ViewIds.btn_gallery;
            FrameLayout btnGallery = (FrameLayout) b_2.a(rootView, id);
            if (btnGallery == null) {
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

            id = ViewIds.img_home_page;
            ImageView imgHomePage = (ImageView) b_2.a(rootView, id);
            if (imgHomePage == null) {
                break missingId;
            }

            id = ViewIds.layout_ads;
            LinearLayout layoutAds = (LinearLayout) b_2.a(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = ViewIds.layout_selection;
            LinearLayout layoutSelection = (LinearLayout) b_2.a(rootView, id);
            if (layoutSelection == null) {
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

            // The root is cast without a check, so bind throws ClassCastException if the layout's
            // top-level view is not a ConstraintLayout.
            return new GalbeRioActivityBinding(
                (ConstraintLayout) rootView,
                btnCamera,
                btnGallery,
                imgBack,
                imgEnd,
                imgHomePage,
                layoutAds,
                layoutSelection,
                toolbar,
                txtTitle);
        }
        // Reached only via break; id is always assigned before each break, so getResourceName
        // resolves the failing view's ID to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code GalbeRioActivityBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code GalbeRioActivityBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioActivityBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here so the view is added by hand below; the
        // parent is still passed so the root's layout params are built from it.
        View root = inflater.inflate(LayoutIds.face_swap_module_activity_face_swap_main, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
