/*
 * Holds typed references to the views of the background_remover_activity_cropper layout, including
 * a CropImageView from com.canhub.cropper, four buttons and the included progress bar. Both
 * inflate overloads create the tree with the inflater and hand the root to bind. bind looks up
 * thirteen required children by ID in a fixed order and passes them to the private constructor. If
 * a child is missing, bind stops at it and throws a NullPointerException naming its resource.
 * Fields are final, so a binding stays tied to one view tree.
 */
package com.velberel.module.backgroundremover.databinding;

import com.velberel.module.backgroundremover.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.views.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class BackgroundRemoverActivityCropperBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageButton arrow;
    @NonNull
    public final LinearLayout bottomToolbar;
    @NonNull
    public final Button btnAuto;
    @NonNull
    public final Button btnCircle;
    @NonNull
    public final Button btnManual;
    @NonNull
    public final Button btnRectangle;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final FrameLayout dashLayout;
    @NonNull
    public final ImageView imgSave;
    /**
     * A nested binding rather than a view; its children are read through
     * BackgroundRemoverProgressbarBinding.
     */
    @NonNull
    public final BackgroundRemoverProgressbarBinding llProgressBar;
    @NonNull
    public final LinearLayout nativeSmallLayout;
    /**
     * The only private field; getRoot exposes it with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after checking each argument, so every public field is non-null from
     * construction on.
     */
    private BackgroundRemoverActivityCropperBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageButton arrow, @NonNull LinearLayout bottomToolbar, @NonNull Button btnAuto, @NonNull Button btnCircle, @NonNull Button btnManual, @NonNull Button btnRectangle, @NonNull CropImageView cropImageView, @NonNull FrameLayout dashLayout, @NonNull ImageView imgSave, @NonNull BackgroundRemoverProgressbarBinding llProgressBar, @NonNull LinearLayout nativeSmallLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.bottomToolbar = bottomToolbar;
        this.btnAuto = btnAuto;
        this.btnCircle = btnCircle;
        this.btnManual = btnManual;
        this.btnRectangle = btnRectangle;
        this.cropImageView = cropImageView;
        this.dashLayout = dashLayout;
        this.imgSave = imgSave;
        this.llProgressBar = llProgressBar;
        this.nativeSmallLayout = nativeSmallLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackgroundRemoverActivityCropperBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root has no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundRemoverActivityCropperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The later addView does the
        // attaching, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.background_remover_activity_cropper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundRemoverActivityCropperBinding bind(@NonNull View rootView) {
        // Each branch assigns id before its lookup, so on failure id is the first missing ID. For
        // example, without dashLayout the eight lookups from appBarLayout to cropImageView succeed
        // and id is R.id.dashLayout when the chain falls through. imgSave, llProgressBar,
        // native_small_layout and toolbar are then never searched.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.arrow;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton != null) {
                id = R.id.bottom_toolbar;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.btnAuto;
                    // The four buttons are found one by one. A view with one of these IDs that is
                    // not a Button throws ClassCastException rather than the missing-view error.
                    Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = R.id.btnCircle;
                        Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (button2 != null) {
                            id = R.id.btnManual;
                            Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (button3 != null) {
                                id = R.id.btnRectangle;
                                Button button4 = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (button4 != null) {
                                    id = R.id.cropImageView;
                                    // Cast to CropImageView, so the layout must declare that class
                                    // for this ID.
                                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (cropImageView != null) {
                                        id = R.id.dashLayout;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (frameLayout != null) {
                                            id = R.id.imgSave;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView != null) {
                                                id = R.id.llProgressBar;
                                                // Left untyped because the nested binding's bind
                                                // handles the included layout.
                                                View viewllProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                if (viewllProgressBar != null) {
                                                    BackgroundRemoverProgressbarBinding viewBinding1 = BackgroundRemoverProgressbarBinding.bind(viewllProgressBar);
                                                    id = R.id.native_small_layout;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.toolbar;
                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (materialToolbar != null) {
                                                            // Reached only after all thirteen lookups succeed.
                                                            // Casting the root to ConstraintLayout fails with
                                                            // ClassCastException for any other root class.
                                                            return new BackgroundRemoverActivityCropperBinding((ConstraintLayout) rootView, appBarLayout, imageButton, linearLayout, button, button2, button3, button4, cropImageView, frameLayout, imageView, viewBinding1, linearLayout2, materialToolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every null lookup. getResourceName gives the readable ID for the
        // message and throws Resources.NotFoundException for an unknown ID.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
