/*
 * Holds typed references to the views of one inflated image item: a ConstraintLayout root holding
 * a MaterialCardView, an ImageView and a TextView. inflate builds the layout and hands it to bind,
 * which looks up each child by id, so a caller gets either every reference resolved or an
 * exception naming the first id not found.
 */
package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;

public final class GalbeRioImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView imgContainer;

    @NonNull
    public final ImageView imgOriginal;

    @NonNull
    public final TextView text;

    public GalbeRioImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView imgContainer, @NonNull ImageView imgOriginal,
            @NonNull TextView text) {
        this.root = rootView;
        this.imgContainer = imgContainer;
        this.imgOriginal = imgOriginal;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalbeRioImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root; when
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(LayoutIds.face_swap_module_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalbeRioImageItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the id that was
        // not found; a complete set returns from inside the block.
        missingId: {
            id = ViewIds.img_container;
            MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }
            id = ViewIds.img_original;
            ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
            if (imgOriginal == null) {
                break missingId;
            }
            id = ViewIds.txt_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; binding any other root view
            // throws ClassCastException.
            return new GalbeRioImageItemBinding((ConstraintLayout) rootView, imgContainer, imgOriginal, text);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view, for instance the img_original entry when that ImageView is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
