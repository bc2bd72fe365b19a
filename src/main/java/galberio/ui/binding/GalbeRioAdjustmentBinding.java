/*
 * Wraps the adjustment-fragment layout in a holder of typed references to its root and seventeen
 * child views. Callers get an instance either from inflate, which creates the view tree from the
 * layout resource, or from bind, when they already have the tree. Bind looks up each child by id
 * in a fixed order and stops at the first lookup that returns null. It then throws a
 * NullPointerException naming that id, so a binding is only ever returned with every field set.
 * getRoot hands back the same ConstraintLayout that bind received.
 */
package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the layout {@code face_swap_module_fragment_face_swap_adjustment_fragment}.
 */
public final class GalbeRioAdjustmentBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ImageView imgDoneBottom;

    public final ImageView imgDoneTop;

    public final ImageView imgBackBottom;

    public final ImageView imgBackTop;

    /**
     * A MaterialCardView, not an ImageView, despite the img prefix; bind casts to this type.
     */
    public final MaterialCardView imgContainer;

    public final ImageView imgOriginal;

    public final ImageView imgPreview;

    public final LinearLayout layoutBottom;

    public final ConstraintLayout layoutContainer;

    public final RecyclerView recyclerView;

    public final ImageView selectedImg;

    /**
     * Bound from the id ViewIds.seperator; the field name and the id are spelled differently.
     */
    public final MaterialCardView separator;

    /**
     * A ViewSwitcher, which shows one of its child views at a time.
     */
    public final ViewSwitcher switcher;

    public final LinearLayout toolbarBottom;

    public final LinearLayout toolbarTop;

    public final TextView txtText;

    public final TextView txtTitle;

    /**
     * Only stores the references and checks nothing, so a caller using it directly can leave
     * fields null; bind is the route that guarantees none are.
     */
    public GalbeRioAdjustmentBinding(
        ConstraintLayout root,
        ImageView imgDoneBottom,
        ImageView imgDoneTop,
        ImageView imgBackBottom,
        ImageView imgBackTop,
        MaterialCardView imgContainer,
        ImageView imgOriginal,
        ImageView imgPreview,
        LinearLayout layoutBottom,
        ConstraintLayout layoutContainer,
        RecyclerView recyclerView,
        ImageView selectedImg,
        MaterialCardView separator,
        ViewSwitcher switcher,
        LinearLayout toolbarBottom,
        LinearLayout toolbarTop,
        TextView txtText,
        TextView txtTitle) {
        this.root = root;
        this.imgDoneBottom = imgDoneBottom;
        this.imgDoneTop = imgDoneTop;
        this.imgBackBottom = imgBackBottom;
        this.imgBackTop = imgBackTop;
        this.imgContainer = imgContainer;
        this.imgOriginal = imgOriginal;
        this.imgPreview = imgPreview;
        this.layoutBottom = layoutBottom;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.selectedImg = selectedImg;
        this.separator = separator;
        this.switcher = switcher;
        this.toolbarBottom = toolbarBottom;
        this.toolbarTop = toolbarTop;
        this.txtText = txtText;
        this.txtTitle = txtTitle;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code GalbeRioAdjustmentBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static GalbeRioAdjustmentBinding bind(View rootView) {
        // Holds the id most recently tried, so when the block is left early the throw below
        // reports exactly the lookup that failed.
        int id;
        // Any break jumps past the return at the end of the block straight to the exception code;
        // a normal exit always returns.
        missingId:
        {
            // The lookup order decides which id is reported when several are absent: if both
            // btn_done_bottom and txt_title are missing, only btn_done_bottom is named.
            id = ViewIds.btn_done_bottom;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches; the cast throws ClassCastException if the match
            // has another type.
            ImageView imgDoneBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDoneBottom == null) {
                break missingId;
            }

            id = ViewIds.btn_done_top;
            ImageView imgDoneTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDoneTop == null) {
                break missingId;
            }

            id = ViewIds.img_back_bottom;
            ImageView imgBackBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBackBottom == null) {
                break missingId;
            }

            id = ViewIds.img_back_top;
            ImageView imgBackTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBackTop == null) {
                break missingId;
            }

            id = ViewIds.img_container;
            MaterialCardView imgContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = ViewIds.img_original;
            ImageView imgOriginal = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgOriginal == null) {
                break missingId;
            }

            id = ViewIds.img_preview;
            ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ViewIds.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ViewIds.layout_container;
            ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.selected_img;
            ImageView selectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedImg == null) {
                break missingId;
            }

            id = ViewIds.seperator;
            MaterialCardView separator = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.switcher;
            ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = ViewIds.toolbar_bottom;
            LinearLayout toolbarBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBottom == null) {
                break missingId;
            }

            id = ViewIds.toolbar_top;
            LinearLayout toolbarTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTop == null) {
                break missingId;
            }

            id = ViewIds.txt_text;
            TextView txtText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtText == null) {
                break missingId;
            }

            id = ViewIds.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; casting rootView fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new GalbeRioAdjustmentBinding(
                (ConstraintLayout) rootView,
                imgDoneBottom,
                imgDoneTop,
                imgBackBottom,
                imgBackTop,
                imgContainer,
                imgOriginal,
                imgPreview,
                layoutBottom,
                layoutContainer,
                recyclerView,
                selectedImg,
                separator,
                switcher,
                toolbarBottom,
                toolbarTop,
                txtText,
                txtTitle);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, matching the documented contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code GalbeRioAdjustmentBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioAdjustmentBinding inflate(LayoutInflater inflater) {
        // No parent means the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code GalbeRioAdjustmentBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioAdjustmentBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent; the parent still supplies layout params when it is non-null.
        View root = inflater.inflate(LayoutIds.face_swap_module_fragment_face_swap_adjustment_fragment, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, so attachToParent true with a null parent throws a
            // NullPointerException. Because bind runs after this, a missing child throws with root
            // already added to parent.
            parent.addView(root);
        }
        // Shares bind's checks, so an inflated layout that lacks a required child fails the same
        // way.
        return bind(root);
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
