/*
 * Holds typed references to a loading layout's root, its animation view, preview image and text.
 * bind checks the three children in turn and throws naming the first missing id; inflate builds
 * the tree and passes it to bind.
 */
package weldarex.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import app.weldarex.res.LayoutResources;
import app.weldarex.res.ResourceIds;

public final class LoadingFragmentBinding implements ViewBinding {
    /**
     * A LottieAnimationView from the Lottie library; a plain view under this id in the layout
     * would fail the cast in the lookup.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtLoading;

    public LoadingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView imgPreview,
            @NonNull TextView txtLoading) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imgPreview = imgPreview;
        this.txtLoading = txtLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root; an attachToParent of true
        // needs a non-null parent for addView.
        View root = inflater.inflate(LayoutResources.photo_animate_module_fragment_photo_animate_loading_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the return inside this block means all three lookups found views.
        missingId: {
            id = ResourceIds.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = ResourceIds.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ResourceIds.txt_loading;
            TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new LoadingFragmentBinding((ConstraintLayout) rootView,
                    animationView, imgPreview, txtLoading);
        }
        // id still holds the lookup that failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
