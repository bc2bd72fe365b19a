/*
 * Binds the age-selection screen, whose layout holds a crop image view, a horizontally scrolling
 * age row with previous and next icons, back and generate buttons, a loading indicator and a
 * toolbar. inflate builds the tree and then calls bind, which resolves the nine required children
 * one at a time and fails fast on the first absent one. The resulting holder keeps final
 * references, so each view is found once per inflation rather than on every access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kc.Layouts;
import kc.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiAgingFragmentAgeSelectBinding implements ViewBinding {
    public final LinearLayout ageContainer;
    public final HorizontalScrollView ageScroll;
    public final AppCompatTextView backButton;
    public final CropImageView cropImage;
    public final AppCompatTextView generateButton;
    public final CircularProgressIndicator loadingIndicator;
    public final ImageView nextIcon;
    public final ImageView prevIcon;
    public final ConstraintLayout root;
    public final FrameLayout toolbar;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order: generateButton
     * comes before cropImage here, so callers passing arguments by position must match this order.
     */
    public AiAgingFragmentAgeSelectBinding(ConstraintLayout root, LinearLayout ageContainer, HorizontalScrollView ageScroll, AppCompatTextView backButton, AppCompatTextView generateButton, CropImageView cropImage, CircularProgressIndicator loadingIndicator, ImageView nextIcon, ImageView prevIcon, FrameLayout toolbar) {
        this.root = root;
        this.ageContainer = ageContainer;
        this.ageScroll = ageScroll;
        this.backButton = backButton;
        this.generateButton = generateButton;
        this.cropImage = cropImage;
        this.loadingIndicator = loadingIndicator;
        this.nextIcon = nextIcon;
        this.prevIcon = prevIcon;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AiAgingFragmentAgeSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so adding to parent happens only on request; parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(Layouts.ai_aging_fragment_age_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiAgingFragmentAgeSelectBinding bind(View rootView) {
        // Each nested check advances id to the next required view, and the innermost success
        // returns. Every failed check falls through to the shared error path with id naming the
        // missing view; for example, an absent prev icon reports ViewIds.prev after six views were
        // found.
        int id = ViewIds.age_container;
        LinearLayout ageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (ageContainer != null) {
            id = ViewIds.age_scroll;
            HorizontalScrollView ageScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (ageScroll != null) {
                id = ViewIds.back;
                AppCompatTextView backButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = ViewIds.generate;
                    AppCompatTextView generateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (generateButton != null) {
                        id = ViewIds.image;
                        // ViewIds.image must be a CropImageView in this layout, while the result
                        // binding casts the same id to a plain ImageView, so the type depends on
                        // which layout was inflated.
                        CropImageView cropImage = (CropImageView) ViewBindings.findChildViewById(rootView, id);
                        if (cropImage != null) {
                            id = ViewIds.loading;
                            // ViewIds.loading resolves to a circular progress indicator here but
                            // to a ConstraintLayout in the result screen binding.
                            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                            if (loadingIndicator != null) {
                                id = ViewIds.next;
                                ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (nextIcon != null) {
                                    id = ViewIds.prev;
                                    ImageView prevIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (prevIcon != null) {
                                        id = ViewIds.toolbar;
                                        FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            return new AiAgingFragmentAgeSelectBinding((ConstraintLayout) rootView, ageContainer, ageScroll, backButton, generateButton, cropImage, loadingIndicator, nextIcon, prevIcon, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
