package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;
import wa.a_2;
import wa.b_2;

/**
 * View binding class for the layout {@code face_swap_module_fragment_face_swap_queue_group}.
 */
public final class GalbeRioQueueGroupBinding implements a_2 {

    public final ConstraintLayout root;

    public final ConstraintLayout btnComplete;

    public final ConstraintLayout btnError;

    public final ConstraintLayout btnInProgress;

    public final ConstraintLayout btnTimeOut;

    public final ImageView imgBack;

    public final ImageView imgComplete;

    public final ImageView imgError;

    public final ImageView imgInProgress;

    public final ImageView imgTimeOut;

    public final LinearLayout layoutQueueStatusList;

    public GalbeRioQueueGroupBinding(
        ConstraintLayout root,
        ConstraintLayout btnComplete,
        ConstraintLayout btnError,
        ConstraintLayout btnInProgress,
        ConstraintLayout btnTimeOut,
        ImageView imgBack,
        ImageView imgComplete,
        ImageView imgError,
        ImageView imgInProgress,
        ImageView imgTimeOut,
        LinearLayout layoutQueueStatusList) {
        this.root = root;
        this.btnComplete = btnComplete;
        this.btnError = btnError;
        this.btnInProgress = btnInProgress;
        this.btnTimeOut = btnTimeOut;
        this.imgBack = imgBack;
        this.imgComplete = imgComplete;
        this.imgError = imgError;
        this.imgInProgress = imgInProgress;
        this.imgTimeOut = imgTimeOut;
        this.layoutQueueStatusList = layoutQueueStatusList;
    }

    /**
     * Binds the given {@code View} to a new instance of {@code GalbeRioQueueGroupBinding}.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static GalbeRioQueueGroupBinding bind(View rootView) {
        int id;
        // Labeled block: any null lookup breaks out with id left on that view, so the error names
        // the first missing one.
        missingId:
        {
            // Lookups follow field order; reordering changes which missing ID is reported first.
            id = ViewIds.btn_complete;
            ConstraintLayout btnComplete = (ConstraintLayout) b_2.a(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = ViewIds.btn_error;
            ConstraintLayout btnError = (ConstraintLayout) b_2.a(rootView, id);
            if (btnError == null) {
                break missingId;
            }

            id = ViewIds.btn_in_progress;
            ConstraintLayout btnInProgress = (ConstraintLayout) b_2.a(rootView, id);
            if (btnInProgress == null) {
                break missingId;
            }

            id = ViewIds.btn_time_out;
            ConstraintLayout btnTimeOut = (ConstraintLayout) b_2.a(rootView, id);
            if (btnTimeOut == null) {
                break missingId;
            }

            id = ViewIds.img_back;
            ImageView imgBack = (ImageView) b_2.a(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds.img_complete;
            ImageView imgComplete = (ImageView) b_2.a(rootView, id);
            if (imgComplete == null) {
                break missingId;
            }

            id = ViewIds.img_error;
            ImageView imgError = (ImageView) b_2.a(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = ViewIds.img_in_progress;
            ImageView imgInProgress = (ImageView) b_2.a(rootView, id);
            if (imgInProgress == null) {
                break missingId;
            }

            id = ViewIds.img_time_out;
            ImageView imgTimeOut = (ImageView) b_2.a(rootView, id);
            if (imgTimeOut == null) {
                break missingId;
            }

            id = ViewIds.layout_queue_status_list;
            LinearLayout layoutQueueStatusList = (LinearLayout) b_2.a(rootView, id);
            if (layoutQueueStatusList == null) {
                break missingId;
            }

            // Argument order must match the constructor: four ConstraintLayout and five ImageView
            // parameters in a row will compile even if swapped, binding the wrong views.
            return new GalbeRioQueueGroupBinding(
                (ConstraintLayout) rootView,
                btnComplete,
                btnError,
                btnInProgress,
                btnTimeOut,
                imgBack,
                imgComplete,
                imgError,
                imgInProgress,
                imgTimeOut,
                layoutQueueStatusList);
        }
        // Reached only by break; id always holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code GalbeRioQueueGroupBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioQueueGroupBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code GalbeRioQueueGroupBinding}.
     *
     * @param inflater the inflater used to inflate the underlying view.
     * @param parent the {@link ViewGroup} your instance will be connected to.
     * @param attachToParent whether your instance should be connected to its view parent.
     * @return A new binding instance.
     * @throws NullPointerException if {@code inflater} is {@code null}.
     */
    public static GalbeRioQueueGroupBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; the view is attached by addView below when asked.
        View root = inflater.inflate(LayoutIds.face_swap_module_fragment_face_swap_queue_group, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
