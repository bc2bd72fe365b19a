/*
 * Wraps a dialog layout's root and five required children in typed fields. inflate creates the
 * tree and delegates to bind, which resolves btn_ok, img_icon, layout_content and the two text ids
 * in that sequence, and throws for the first one that is absent.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.weldarex.res.LayoutResources;
import app.weldarex.res.ResourceIds;

public final class DialogWeWillNotifyYouBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Set from the view given to bind after a cast, so the layout's root must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtRequestSent;

    @NonNull
    public final TextView txtRequestSentSub;

    public DialogWeWillNotifyYouBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnOk, @NonNull ImageView imgIcon,
            @NonNull LinearLayout layoutContent, @NonNull TextView txtRequestSent,
            @NonNull TextView txtRequestSentSub) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgIcon = imgIcon;
        this.layoutContent = layoutContent;
        this.txtRequestSent = txtRequestSent;
        this.txtRequestSentSub = txtRequestSentSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWeWillNotifyYouBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which leaves placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeWillNotifyYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; attaching,
        // when asked for, happens afterwards through addView.
        View root = inflater.inflate(LayoutResources.photo_animate_module_dialog_we_will_notify_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeWillNotifyYouBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the constructor and lands on the error path, with id still
        // holding the lookup that failed.
        missingId: {
            id = ResourceIds.btn_ok;
            // A view with this id but of another class causes ClassCastException from the generic
            // lookup, not the missing-view error.
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = ResourceIds.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = ResourceIds.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = ResourceIds.txt_request_sent;
            TextView txtRequestSent = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestSent == null) {
                break missingId;
            }

            id = ResourceIds.txt_request_sent_sub;
            TextView txtRequestSentSub = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestSentSub == null) {
                break missingId;
            }

            // The two TextView arguments share a type, so swapping them would compile silently;
            // keep them in constructor order.
            return new DialogWeWillNotifyYouBinding((ConstraintLayout) rootView,
                    btnOk, imgIcon, layoutContent, txtRequestSent, txtRequestSentSub);
        }
        // Resolves the id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate overload receive this exception too, since both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
