/*
 * Binds the result screen layout: a ConstraintLayout root and six required children, namely a
 * download button, three images and a toolbar with its title. These are exposed as final fields.
 * Both inflate overloads end in bind, which either returns an instance with every field non-null
 * or throws at the first missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartonifyFragmentResultBinding
implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnDownload;
    public final ImageView imgBack;
    public final ImageView imgResult;
    public final ImageView imgShare;
    public final ConstraintLayout layoutToolbar;
    public final TextView txtToolbarTitle;

    /**
     * The three ImageView arguments fill imgBack, imgResult and imgShare in that order. Swapping
     * them at a call site would bind the wrong view to each field without any error.
     */
    public CartonifyFragmentResultBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.btnDownload = materialButton;
        this.imgBack = imageView;
        this.imgResult = imageView2;
        this.imgShare = imageView3;
        this.layoutToolbar = constraintLayout2;
        this.txtToolbarTitle = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CartonifyFragmentResultBinding inflate(LayoutInflater layoutInflater) {
        return CartonifyFragmentResultBinding.inflate(layoutInflater, null, false);
    }

    public static CartonifyFragmentResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is never left to the inflater, so the call returns the new root for bind. When
        // attachToParent is true, the parent passed in must not be null.
        View view = layoutInflater.inflate(Layouts.cartonify_fragment_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CartonifyFragmentResultBinding.bind(view);
    }

    /**
     * Six lookups run in a fixed order, each only after the one before succeeded. For instance, if
     * img_result is missing, btn_download and img_back are found, id becomes Ids.img_result, the
     * lookup returns null and control falls through to the throw.
     */
    public static CartonifyFragmentResultBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id = Ids.btn_download;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = Ids.img_back;
            // Locals imageView2, imageView3 and imageView4 end up in imgBack, imgResult and
            // imgShare respectively.
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = Ids.img_result;
                ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = Ids.img_share;
                    ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView4 != null) {
                        id = Ids.layout_toolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = Ids.txt_toolbar_title;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails here despite all children being found.
                                return new CartonifyFragmentResultBinding((ConstraintLayout)view, materialButton, imageView2, imageView3, imageView4, constraintLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing view, resolved from the
        // id left by the failed branch.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
