/*
 * Binds a fragment layout to typed fields: inflate builds the view tree, and bind looks up each
 * required child by resource id. bind either returns an instance holding all sixteen children plus
 * the root, or throws naming the first id it could not find. The checks run in a fixed sequence
 * and stop at the first miss, so a layout missing several views reports only the earliest one in
 * that sequence. Fields are final and are set only by the constructor.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.weldarex.res.LayoutResources;
import app.weldarex.res.ResourceIds;

public final class AdjustmentFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView btnDoneBottom;

    @NonNull
    public final ImageView btnDoneTop;

    @NonNull
    public final PlayerView exoplayer;

    @NonNull
    public final ImageView imgBackBottom;

    @NonNull
    public final ImageView imgBackTop;

    @NonNull
    public final MaterialCardView imgContainer;

    @NonNull
    public final ImageView imgOriginal;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutOptionsBottom;

    @NonNull
    public final LinearLayout layoutOptionsTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialCardView seperator;

    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final TextView txtText;

    /**
     * Root of the inflated tree; bind casts the given view to ConstraintLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes views that are already resolved and does no lookup or checking itself; bind is the
     * path that verifies each child exists.
     */
    public AdjustmentFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnDoneBottom, @NonNull ImageView btnDoneTop,
            @NonNull PlayerView exoplayer, @NonNull ImageView imgBackBottom,
            @NonNull ImageView imgBackTop, @NonNull MaterialCardView imgContainer,
            @NonNull ImageView imgOriginal, @NonNull ImageView imgPreview,
            @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutContainer,
            @NonNull LinearLayout layoutOptionsBottom, @NonNull LinearLayout layoutOptionsTop,
            @NonNull RecyclerView recyclerView, @NonNull MaterialCardView seperator,
            @NonNull ViewSwitcher switcher, @NonNull TextView txtText) {
        this.rootView = rootView;
        this.btnDoneBottom = btnDoneBottom;
        this.btnDoneTop = btnDoneTop;
        this.exoplayer = exoplayer;
        this.imgBackBottom = imgBackBottom;
        this.imgBackTop = imgBackTop;
        this.imgContainer = imgContainer;
        this.imgOriginal = imgOriginal;
        this.imgPreview = imgPreview;
        this.layoutBottom = layoutBottom;
        this.layoutContainer = layoutContainer;
        this.layoutOptionsBottom = layoutOptionsBottom;
        this.layoutOptionsTop = layoutOptionsTop;
        this.recyclerView = recyclerView;
        this.seperator = seperator;
        this.switcher = switcher;
        this.txtText = txtText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding by exposing the root passed to the constructor.
        return rootView;
    }

    @NonNull
    public static AdjustmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater does not turn the root's layout_ attributes into
        // LayoutParams, so the caller supplies them when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and parent only supplies LayoutParams; attaching is a
        // separate addView so that bind sees the inflated root and not the parent.
        View root = inflater.inflate(LayoutResources.photo_animate_module_fragment_photo_animate_adjustment_fragment, parent, false);
        // An attachToParent of true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustmentFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the failure path below can report the one that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block; reaching the return inside it
        // means every view was found.
        missingId: {
            id = ResourceIds.btn_done_bottom;
            // findChildViewById is generic, so if a view with this id exists but is not an
            // ImageView, the assignment throws ClassCastException rather than breaking out.
            ImageView btnDoneBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnDoneBottom == null) {
                break missingId;
            }

            id = ResourceIds.btn_done_top;
            ImageView btnDoneTop = ViewBindings.findChildViewById(rootView, id);
            if (btnDoneTop == null) {
                break missingId;
            }

            id = ResourceIds.exoplayer;
            // The player view is required like the rest; a layout variant without it makes bind
            // throw instead of leaving the field null.
            PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
            if (exoplayer == null) {
                break missingId;
            }

            id = ResourceIds.img_back_bottom;
            ImageView imgBackBottom = ViewBindings.findChildViewById(rootView, id);
            if (imgBackBottom == null) {
                break missingId;
            }

            id = ResourceIds.img_back_top;
            ImageView imgBackTop = ViewBindings.findChildViewById(rootView, id);
            if (imgBackTop == null) {
                break missingId;
            }

            id = ResourceIds.img_container;
            MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = ResourceIds.img_original;
            ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
            if (imgOriginal == null) {
                break missingId;
            }

            id = ResourceIds.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ResourceIds.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ResourceIds.layout_container;
            // A second ConstraintLayout nested inside the root, found among its descendants and so
            // distinct from rootView.
            ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = ResourceIds.layout_options_bottom;
            LinearLayout layoutOptionsBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptionsBottom == null) {
                break missingId;
            }

            id = ResourceIds.layout_options_top;
            LinearLayout layoutOptionsTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptionsTop == null) {
                break missingId;
            }

            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.seperator;
            MaterialCardView seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = ResourceIds.switcher;
            ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = ResourceIds.txt_text;
            TextView txtText = ViewBindings.findChildViewById(rootView, id);
            if (txtText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The arguments must follow the
            // constructor's parameter order exactly, because several share a type and a swap would
            // still compile.
            return new AdjustmentFragmentBinding((ConstraintLayout) rootView,
                    btnDoneBottom, btnDoneTop, exoplayer, imgBackBottom, imgBackTop, imgContainer,
                    imgOriginal, imgPreview, layoutBottom, layoutContainer, layoutOptionsBottom,
                    layoutOptionsTop, recyclerView, seperator, switcher, txtText);
        }
        // Turns the numeric id into its resource name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a missing view surfaces as an unchecked failure from
        // bind and from both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
