/*
 * Binds the photo selection screen layout: a ConstraintLayout root plus eight required child views
 * held in final fields. An instance comes from an inflate overload, which inflates the layout
 * resource and delegates to bind, or from bind on an existing view. bind checks the children in a
 * fixed order and refuses to build a binding unless all of them are present, throwing a
 * NullPointerException with the first missing view's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartonifyFragmentSelectionBinding
implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed FrameLayout although the field is named like a button, and btnGallery is the same. The
     * views under those ids must be FrameLayouts or the cast in bind fails.
     */
    public final FrameLayout btnCamera;
    public final FrameLayout btnGallery;
    public final ImageView imgBack;
    public final LinearLayout layoutSelections;
    public final ConstraintLayout layoutToolbar;
    public final TextView txtAddThePhoto;
    public final TextView txtAddThePhotoDesc;
    public final TextView txtToolbarTitle;

    /**
     * The two FrameLayout arguments map to btnCamera then btnGallery, and the three TextViews to
     * txtAddThePhoto, txtAddThePhotoDesc and txtToolbarTitle in that order.
     */
    public CartonifyFragmentSelectionBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.btnCamera = frameLayout;
        this.btnGallery = frameLayout2;
        this.imgBack = imageView;
        this.layoutSelections = linearLayout;
        this.layoutToolbar = constraintLayout2;
        this.txtAddThePhoto = textView;
        this.txtAddThePhotoDesc = textView2;
        this.txtToolbarTitle = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CartonifyFragmentSelectionBinding inflate(LayoutInflater layoutInflater) {
        return CartonifyFragmentSelectionBinding.inflate(layoutInflater, null, false);
    }

    public static CartonifyFragmentSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root, which is what bind
        // expects. The view is added to the parent by hand instead, which needs a non-null parent
        // when attachToParent is true.
        View view = layoutInflater.inflate(Layouts.cartonify_fragment_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CartonifyFragmentSelectionBinding.bind(view);
    }

    /**
     * Only one id is ever reported. If, say, btn_gallery and txt_add_the_photo_desc are both
     * absent, the search stops at btn_gallery and the exception names that id alone.
     */
    public static CartonifyFragmentSelectionBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id = Ids.btn_camera;
        // Searches the root's descendants only. frameLayout0 becomes btnCamera and the next
        // lookup's frameLayout becomes btnGallery.
        FrameLayout frameLayout0 = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (frameLayout0 != null) {
            id = Ids.btn_gallery;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = Ids.img_back;
                ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = Ids.layout_selections;
                    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = Ids.layout_toolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = Ids.txt_add_the_photo;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = Ids.txt_add_the_photo_desc;
                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = Ids.txt_toolbar_title;
                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        // Reached only when all eight views were found. A root
                                        // that is not a ConstraintLayout fails the cast here.
                                        return new CartonifyFragmentSelectionBinding((ConstraintLayout)view, frameLayout0, frameLayout, imageView2, linearLayout, constraintLayout, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name is resolved from the id of the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
