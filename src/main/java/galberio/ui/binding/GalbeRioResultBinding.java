/*
 * Holds typed references to the views of the result screen: a ConstraintLayout root with download
 * and share buttons, three ImageViews, a bottom layout, a Space, a toolbar and a title text. The
 * inflate overloads build the layout and pass its root to bind, which finds the nine children by
 * id in a fixed order. Only when all are present is the binding constructed; otherwise a
 * NullPointerException names the first missing resource, so the fields are never null once an
 * instance exists.
 */
package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;

public final class GalbeRioResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnDownload;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView title;

    public GalbeRioResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShare,
            @NonNull ImageView imgBack, @NonNull ImageView imgEnd, @NonNull ImageView imgPreview,
            @NonNull ConstraintLayout layoutBottom, @NonNull Space spacer,
            @NonNull ConstraintLayout toolbar, @NonNull TextView title) {
        this.root = rootView;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.imgBack = imgBack;
        this.imgEnd = imgEnd;
        this.imgPreview = imgPreview;
        this.layoutBottom = layoutBottom;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalbeRioResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, the one combination where the parent is
        // never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalbeRioResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root that bind expects;
        // when attachToParent is true the view is added to parent by hand, which must then be
        // non-null.
        View root = inflater.inflate(LayoutIds.face_swap_module_fragment_face_swap_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalbeRioResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so a break leaves it pointing at the failing
        // view; with both imgEnd and spacer absent, the message reports imgEnd because it is
        // checked first.
        missingId: {
            id = ViewIds.btn_download;
            MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = ViewIds.btn_share;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = ViewIds.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = ViewIds.img_end;
            ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }
            id = ViewIds.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }
            id = ViewIds.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }
            // spacer is a plain Space, yet its absence still aborts the bind like any other
            // missing view.
            id = ViewIds.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.txt_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter order; btnDownload and
            // btnShare, and the three ImageViews, share types, so swapping two of them would still
            // compile but bind the wrong view. The root cast requires a ConstraintLayout.
            return new GalbeRioResultBinding((ConstraintLayout) rootView, btnDownload, btnShare, imgBack,
                imgEnd, imgPreview, layoutBottom, spacer, toolbar, title);
        }
        // Reached only after a break; getResourceName resolves the id to its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
