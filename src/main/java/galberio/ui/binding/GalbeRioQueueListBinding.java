/*
 * Holds typed references to the views of the queue list screen: a ConstraintLayout root with a
 * toolbar, back image, title text, empty-state layout, progress bar, RecyclerView and
 * ViewSwitcher. Either inflate overload builds the layout and passes its root to bind, which
 * resolves the seven children by id and constructs the binding only when all are found. A missing
 * child stops the lookup and raises a NullPointerException naming that child's resource.
 */
package galberio.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galberio.resources.LayoutIds;
import galberio.resources.ViewIds;

public final class GalbeRioQueueListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    public GalbeRioQueueListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
            @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progress,
            @NonNull RecyclerView recycler, @NonNull ViewSwitcher switcher,
            @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView toolbarTitle) {
        this.root = rootView;
        this.imgBack = imgBack;
        this.layoutEmpty = layoutEmpty;
        this.progress = progress;
        this.recycler = recycler;
        this.switcher = switcher;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalbeRioQueueListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attachToParent false is the one combination in which the parent is
        // never touched, so callers without a container can use this overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalbeRioQueueListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the returned view as the layout's own root; the manual
        // addView below attaches it afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.face_swap_module_fragment_face_swap_queue_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalbeRioQueueListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first failure, with id left on the failing
        // one; if both progress and recycler are missing the message names only progress.
        missingId: {
            id = ViewIds.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = ViewIds.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            id = ViewIds.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = ViewIds.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = ViewIds.switcher;
            ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.txt_toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            // All seven references are non-null at this point, matching the @NonNull fields; the
            // cast requires the layout root to be a ConstraintLayout.
            return new GalbeRioQueueListBinding((ConstraintLayout) rootView, imgBack, layoutEmpty, progress,
                    recycler, switcher, toolbar, toolbarTitle);
        }
        // Only reached by a break, so id is always the id of a view the lookup could not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
