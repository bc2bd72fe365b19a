/*
 * Binds the preview screen layout, exposing its root FrameLayout and eleven required child views
 * as final typed fields. The inflate overloads inflate the layout resource and always end in bind.
 * bind can also be called directly on an already inflated view. bind looks the children up in a
 * fixed order and stops at the first one that is absent, so a returned instance always has every
 * field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartonifyFragmentPreviewBinding
implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bottomContainer;
    public final MaterialButton btnDone;
    public final MaterialCardView card;
    public final AppCompatTextView home;
    public final ImageView imgPreview;
    public final ImageView imgRetry;
    public final ConstraintLayout layoutToolbar;
    public final ConstraintLayout limitContainer;
    public final ProgressBar loading;
    public final ConstraintLayout pageContent;
    public final TextView txtToolbarTitle;

    /**
     * Stores the references as given, with no checks. Only bind guarantees they are non-null and
     * belong to the same layout, so direct callers must ensure both themselves.
     */
    public CartonifyFragmentPreviewBinding(FrameLayout frameLayout, FrameLayout frameLayout2, MaterialButton materialButton, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar, ConstraintLayout constraintLayout3, TextView textView) {
        this.rootView = frameLayout;
        this.bottomContainer = frameLayout2;
        this.btnDone = materialButton;
        this.card = materialCardView;
        this.home = appCompatTextView;
        this.imgPreview = imageView;
        this.imgRetry = imageView2;
        this.layoutToolbar = constraintLayout;
        this.limitContainer = constraintLayout2;
        this.loading = progressBar;
        this.pageContent = constraintLayout3;
        this.txtToolbarTitle = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CartonifyFragmentPreviewBinding inflate(LayoutInflater layoutInflater) {
        return CartonifyFragmentPreviewBinding.inflate(layoutInflater, null, false);
    }

    public static CartonifyFragmentPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view, which makes it return the inflated root rather
        // than the parent that bind would otherwise receive. The parent is still passed for layout
        // parameters. Attaching is then done by hand, and it requires a non-null parent whenever
        // attachToParent is true.
        View view = layoutInflater.inflate(Layouts.cartonify_fragment_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CartonifyFragmentPreviewBinding.bind(view);
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the first absent view ends the
     * search. For example, if both card and loading are missing, card is checked first, id still
     * equals Ids.card when control falls through, and only card is reported.
     */
    public static CartonifyFragmentPreviewBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id = Ids.bottom_container;
        // Lookups search below the root, never the root itself. Each cast assumes the view under
        // that id has the expected class, and a view of another class throws a ClassCastException
        // rather than the missing-view error.
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = Ids.btn_done;
            MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (materialButton != null) {
                id = Ids.card;
                MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                if (materialCardView != null) {
                    id = Ids.home;
                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = Ids.img_preview;
                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = Ids.img_retry;
                            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = Ids.layout_toolbar;
                                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = Ids.limit_container;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        id = Ids.loading;
                                        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = Ids.page_content;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout3 != null) {
                                                id = Ids.txt_toolbar_title;
                                                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    // Reached only when all eleven lookups found a view.
                                                    // The root itself must be a FrameLayout for the cast
                                                    // to succeed.
                                                    return new CartonifyFragmentPreviewBinding((FrameLayout)view, frameLayout, materialButton, materialCardView, appCompatTextView, imageView, imageView2, constraintLayout, constraintLayout2, progressBar, constraintLayout3, textView);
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
        // Every failed branch falls through to here. getResourceName turns the id of the failed
        // lookup into its full package, type and entry name, so the message identifies the exact
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
