package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the layout {@code face_swap_module_fragment_face_swap_loading_fragment}.
 */
public final class GalbeRioLoadingBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout adLayout;

    public final LottieAnimationView animationView;

    public final TextView descText;

    public final ShapeableImageView imgPreview;

    public final AppCompatTextView loadingText;

    public final AppCompatTextView procText;

    public GalbeRioLoadingBinding(
        ConstraintLayout root,
        LinearLayout adLayout,
        LottieAnimationView animationView,
        TextView descText,
        ShapeableImageView imgPreview,
        AppCompatTextView loadingText,
        AppCompatTextView procText) {
        this.root = root;
        this.adLayout = adLayout;
        this.animationView = animationView;
        this.descText = descText;
        this.imgPreview = imgPreview;
        this.loadingText = loadingText;
        this.procText = procText;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code GalbeRioLoadingBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static GalbeRioLoadingBinding bind(View rootView) {
        int id;
        // Labeled block: a missing view breaks out with id still set to it, so the message names
        // the first absent ID.
        missingId:
        {
            // Lookups follow field order; changing the order changes which ID is reported when
            // several are missing.
            id = ViewIds.ad_layout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = ViewIds.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = ViewIds.desc_text;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.img_preview;
            // The cast needs the view to be a ShapeableImageView; a plain ImageView at this ID
            // throws ClassCastException.
            ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ViewIds.loading_text;
            // loadingText and procText must be AppCompatTextView, not just TextView, or the cast
            // fails.
            AppCompatTextView loadingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = ViewIds.proc_text;
            AppCompatTextView procText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (procText == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout top-level view.
            return new GalbeRioLoadingBinding(
                (ConstraintLayout) rootView,
                adLayout,
                animationView,
                descText,
                imgPreview,
                loadingText,
                procText);
        }
        // id is always assigned before each break, so it holds the failing lookup's ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code GalbeRioLoadingBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioLoadingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so attachToParent is false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code GalbeRioLoadingBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioLoadingBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent is used only for layout params until addView below.
        View root = inflater
            .inflate(LayoutIds.face_swap_module_fragment_face_swap_loading_fragment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
