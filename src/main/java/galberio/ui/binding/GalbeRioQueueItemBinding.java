/*
 * Holds typed references to the views of one inflated queue item: a RelativeLayout root with an
 * action button, two ImageViews and a content ConstraintLayout. inflate builds the layout and
 * passes its root to bind, which resolves each child by id in a fixed order and either returns a
 * binding with all four references set or throws naming the first absent id.
 */
package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;

public final class GalbeRioQueueItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final ImageView btnRemove;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ConstraintLayout layoutContent;

    public GalbeRioQueueItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnAction, @NonNull ImageView btnRemove,
            @NonNull ImageView imgPreview, @NonNull ConstraintLayout layoutContent) {
        this.root = rootView;
        this.btnAction = btnAction;
        this.btnRemove = btnRemove;
        this.imgPreview = imgPreview;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalbeRioQueueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and only then added to parent, so bind receives the
        // item's own root rather than the parent; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(LayoutIds.face_swap_module_item_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalbeRioQueueItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when the block is left early it names exactly
        // the view that failed; if btnRemove and imgPreview are both missing, only btnRemove is
        // reported.
        missingId: {
            id = ViewIds.btn_action;
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = ViewIds.btn_remove;
            ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }
            id = ViewIds.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }
            id = ViewIds.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            // Casting to RelativeLayout ties this binding to a layout whose root is that type;
            // another root type throws ClassCastException here.
            return new GalbeRioQueueItemBinding((RelativeLayout) rootView, btnAction, btnRemove, imgPreview,
                    layoutContent);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
