/*
 * Binds a preview layout with two action buttons, an image and a spacer to typed fields. inflate
 * produces the tree and hands it to bind, which resolves btn_done, btn_retry, img_preview and
 * spacer in that order and throws on the first id it does not find.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.weldarex.res.LayoutResources;
import app.weldarex.res.ResourceIds;

public final class PreviewFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Space is bound like any other child, so removing it from the layout breaks bind even
     * though it draws nothing.
     */
    @NonNull
    public final Space spacer;

    public PreviewFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDone, @NonNull MaterialButton btnRetry,
            @NonNull ImageView imgPreview, @NonNull Space spacer) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnRetry = btnRetry;
        this.imgPreview = imgPreview;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the result is the layout root rather than the
        // parent; attachment, if requested, is a later addView.
        View root = inflater.inflate(LayoutResources.photo_animate_module_fragment_photo_animate_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block used as an early exit: any null lookup breaks to the error path below.
        missingId: {
            id = ResourceIds.btn_done;
            // Both buttons are MaterialButton; a plain Button under this id would throw
            // ClassCastException from the generic lookup instead of the missing-view error.
            MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = ResourceIds.btn_retry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = ResourceIds.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ResourceIds.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // btnDone and btnRetry share a type, so swapping them here compiles but wires the
            // wrong buttons.
            return new PreviewFragmentBinding((ConstraintLayout) rootView,
                    btnDone, btnRetry, imgPreview, spacer);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
