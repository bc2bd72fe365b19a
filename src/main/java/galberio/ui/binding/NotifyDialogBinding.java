package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import wa.a_2;
import wa.b_2;

/**
 * View binding class for the layout {@code face_swap_module_dialog_we_will_notify_you}.
 */
public final class NotifyDialogBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatButton btnOk;

    public final ImageView imgIcon;

    public final LinearLayout layoutContent;

    public final TextView txtRequestSent;

    public final TextView txtRequestSentSub;

    public NotifyDialogBinding(
        ConstraintLayout root,
        AppCompatButton btnOk,
        ImageView imgIcon,
        LinearLayout layoutContent,
        TextView txtRequestSent,
        TextView txtRequestSentSub) {
        this.root = root;
        this.btnOk = btnOk;
        this.imgIcon = imgIcon;
        this.layoutContent = layoutContent;
        this.txtRequestSent = txtRequestSent;
        this.txtRequestSentSub = txtRequestSentSub;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code NotifyDialogBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static NotifyDialogBinding bind(View rootView) {
        int id;
        // Labeled block: the first null lookup breaks out with id still naming that view, so only
        // one missing ID is reported even if several are absent.
        missingId:
        {
            // Lookup order fixes which missing ID is reported first.
            id = ViewIds.btn_ok;
            AppCompatButton btnOk = (AppCompatButton) b_2.a(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = ViewIds.img_icon;
            ImageView imgIcon = (ImageView) b_2.a(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = ViewIds.layout_content;
            LinearLayout layoutContent = (LinearLayout) b_2.a(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = ViewIds.txt_request_sent;
            TextView txtRequestSent = (TextView) b_2.a(rootView, id);
            if (txtRequestSent == null) {
                break missingId;
            }

            id = ViewIds.txt_request_sent_sub;
            TextView txtRequestSentSub = (TextView) b_2.a(rootView, id);
            if (txtRequestSentSub == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the dialog layout's top-level view is not
            // a ConstraintLayout.
            return new NotifyDialogBinding(
                (ConstraintLayout) rootView,
                btnOk,
                imgIcon,
                layoutContent,
                txtRequestSent,
                txtRequestSentSub);
        }
        // Turns the numeric ID of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code NotifyDialogBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static NotifyDialogBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means attachToParent must stay false on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code NotifyDialogBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static NotifyDialogBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; if attachToParent is true the view is added to parent below, which
        // then must not be null.
        View root = inflater.inflate(LayoutIds.face_swap_module_dialog_we_will_notify_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException for any missing child view, even after the root was
        // added to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
