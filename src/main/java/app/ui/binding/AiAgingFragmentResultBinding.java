/*
 * Binds the result screen, which holds a main image and a smaller shapeable image, download, home
 * and share controls, and a loading overlay made of a title, percent text, a linear progress bar
 * and an animation view. inflate builds the tree and calls bind, which resolves all eleven
 * required children in one fixed sequence and returns a holder of final references. Any missing
 * child aborts the sequence and raises a NullPointerException naming that child's resource, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than later on
 * access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kc.Layouts;
import kc.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiAgingFragmentResultBinding implements ViewBinding {
    public final FrameLayout downloadButton;
    public final ImageView homeIcon;
    public final ImageView image;
    public final ConstraintLayout loadingLayout;
    public final TextView loadingPercent;
    public final LinearProgressIndicator loadingProgress;
    public final TextView loadingTitle;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout root;
    public final ImageView shareIcon;
    public final ShapeableImageView smallImage;
    public final FrameLayout toolbar;

    /**
     * All twelve arguments are stored as given with no null checks; bind guarantees non-null
     * views, but direct callers of this constructor get no such check.
     */
    public AiAgingFragmentResultBinding(ConstraintLayout root, FrameLayout downloadButton, ImageView homeIcon, ImageView image, ConstraintLayout loadingLayout, TextView loadingPercent, LinearProgressIndicator loadingProgress, TextView loadingTitle, LottieAnimationView lottieView, ImageView shareIcon, ShapeableImageView smallImage, FrameLayout toolbar) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.homeIcon = homeIcon;
        this.image = image;
        this.loadingLayout = loadingLayout;
        this.loadingPercent = loadingPercent;
        this.loadingProgress = loadingProgress;
        this.loadingTitle = loadingTitle;
        this.lottieView = lottieView;
        this.shareIcon = shareIcon;
        this.smallImage = smallImage;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AiAgingFragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand only on request, so callers may pass a
        // null parent as long as attachToParent is false.
        View root = inflater.inflate(Layouts.ai_aging_fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiAgingFragmentResultBinding bind(View rootView) {
        // Lookups run download, home, image, loading, loading_percent, loading_progress,
        // loading_title, lottie, share, small_image, toolbar. id is overwritten before each one,
        // so, for example, a missing share icon leaves id at ViewIds.share after eight successful
        // lookups.
        int id = ViewIds.download;
        FrameLayout downloadButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (downloadButton != null) {
            id = ViewIds.home;
            ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeIcon != null) {
                id = ViewIds.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ViewIds.loading;
                    // In this layout ViewIds.loading is the overlay container, cast to
                    // ConstraintLayout; the age-select binding casts the same id to a progress
                    // indicator, so each cast holds only for its own layout.
                    ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (loadingLayout != null) {
                        id = ViewIds.loading_percent;
                        TextView loadingPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingPercent != null) {
                            id = ViewIds.loading_progress;
                            LinearProgressIndicator loadingProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                            if (loadingProgress != null) {
                                id = ViewIds.loading_title;
                                TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (loadingTitle != null) {
                                    id = ViewIds.lottie;
                                    LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                    if (lottieView != null) {
                                        id = ViewIds.share;
                                        ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (shareIcon != null) {
                                            id = ViewIds.small_image;
                                            ShapeableImageView smallImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (smallImage != null) {
                                                id = ViewIds.toolbar;
                                                FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    // Reaching this return means all eleven children
                                                    // were found; the root itself must be a
                                                    // ConstraintLayout or the cast throws.
                                                    return new AiAgingFragmentResultBinding((ConstraintLayout) rootView, downloadButton, homeIcon, image, loadingLayout, loadingPercent, loadingProgress, loadingTitle, lottieView, shareIcon, smallImage, toolbar);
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
        // Shared failure path for every nested null check; the numeric id is converted to its
        // resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
