/*
 * Binds the image-picker screen, which holds camera and gallery buttons, a divider and a preview
 * image. inflate builds the tree and passes it to bind, which looks up the four required children
 * in order. bind returns a holder of final references, or throws naming the first child missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kc.Layouts;
import kc.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiAgingFragmentImagePickerBinding implements ViewBinding {
    public final LinearLayout cameraButton;
    public final View divider;
    public final LinearLayout galleryButton;
    public final ImageView image;
    public final ConstraintLayout root;

    public AiAgingFragmentImagePickerBinding(ConstraintLayout root, LinearLayout cameraButton, View divider, LinearLayout galleryButton, ImageView image) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.divider = divider;
        this.galleryButton = galleryButton;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AiAgingFragmentImagePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the attachToParent flag below rather than to the inflater; a null
        // parent is allowed only when that flag is false.
        View root = inflater.inflate(Layouts.ai_aging_fragment_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiAgingFragmentImagePickerBinding bind(View rootView) {
        int id = ViewIds.camera;
        LinearLayout cameraButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (cameraButton != null) {
            id = ViewIds.div;
            // The divider is kept as a plain View, so no cast is applied and any view type with
            // this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ViewIds.gallery;
                LinearLayout galleryButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (galleryButton != null) {
                    id = ViewIds.img;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        return new AiAgingFragmentImagePickerBinding((ConstraintLayout) rootView, cameraButton, divider, galleryButton, image);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id, which is
        // resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
