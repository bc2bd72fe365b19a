/*
 * Binds the processing screen layout: a FrameLayout root and eleven required children, including a
 * ShapeableImageView and four TextViews, held in final typed fields. inflate builds the view tree
 * from the layout resource and delegates to bind. bind checks the children one after another and
 * either returns a fully populated binding or throws a NullPointerException naming the first view
 * it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartonifyFragmentProcessingBinding
implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout adLayout;
    public final AppCompatTextView home;
    public final ImageView imgBack;
    public final ShapeableImageView imgLoading;
    public final ConstraintLayout layoutToolbar;
    public final ConstraintLayout limitContainer;
    public final ConstraintLayout pageContent;
    public final TextView txtLoadingPercentage;
    public final TextView txtPleaseWait;
    public final TextView txtPleaseWaitDesc;
    public final TextView txtToolbarTitle;

    /**
     * The constructor order must match the field order. In particular, the four TextView arguments
     * go in turn to the loading-percentage, please-wait, please-wait-description and toolbar-title
     * fields. bind relies on this order when it passes its locals.
     */
    public CartonifyFragmentProcessingBinding(FrameLayout frameLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView, ImageView imageView, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = frameLayout;
        this.adLayout = linearLayout;
        this.home = appCompatTextView;
        this.imgBack = imageView;
        this.imgLoading = shapeableImageView;
        this.layoutToolbar = constraintLayout;
        this.limitContainer = constraintLayout2;
        this.pageContent = constraintLayout3;
        this.txtLoadingPercentage = textView;
        this.txtPleaseWait = textView2;
        this.txtPleaseWaitDesc = textView3;
        this.txtToolbarTitle = textView4;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CartonifyFragmentProcessingBinding inflate(LayoutInflater layoutInflater) {
        return CartonifyFragmentProcessingBinding.inflate(layoutInflater, null, false);
    }

    public static CartonifyFragmentProcessingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation passes the parent only for layout parameters and never attaches, so the
        // inflater returns the layout's own root. Attaching is done on the next lines and requires
        // a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(Layouts.cartonify_fragment_processing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CartonifyFragmentProcessingBinding.bind(view);
    }

    /**
     * The lookup order is fixed and decides which id is reported when several views are missing.
     * With both img_back and txt_please_wait absent, the search stops at img_back and never
     * reaches the later id.
     */
    public static CartonifyFragmentProcessingBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id = Ids.ad_layout;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = Ids.home;
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = Ids.img_back;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = Ids.img_loading;
                    // The view found under img_loading must be a ShapeableImageView. A plain
                    // ImageView under that id fails this cast with a ClassCastException.
                    ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
                    if (shapeableImageView != null) {
                        id = Ids.layout_toolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = Ids.limit_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = Ids.page_content;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = Ids.txt_loading_percentage;
                                    TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = Ids.txt_please_wait;
                                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = Ids.txt_please_wait_desc;
                                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = Ids.txt_toolbar_title;
                                                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null views. The root is then cast to
                                                    // FrameLayout, which fails if the layout's root has
                                                    // another type.
                                                    return new CartonifyFragmentProcessingBinding((FrameLayout)view, linearLayout, appCompatTextView, imageView, shapeableImageView, constraintLayout, constraintLayout2, constraintLayout3, textView, textView2, textView3, textView4);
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
        // id still holds the id of the lookup that failed, because each branch sets it just before
        // searching. Its full resource name becomes part of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
