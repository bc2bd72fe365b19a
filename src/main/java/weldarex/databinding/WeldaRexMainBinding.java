/*
 * Exposes an activity layout's root and twelve required children as typed fields. bind resolves
 * them one by one in a fixed sequence and either builds the instance or throws with the resource
 * name of the first missing id; both inflate overloads end in bind. Nothing is cached, so each
 * call inflates or searches afresh.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.weldarex.res.LayoutResources;
import app.weldarex.res.ResourceIds;

public final class WeldaRexMainBinding implements ViewBinding {
    @NonNull
    public final TextView appbarText;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Typed as TextView though named as a button; the layout view under this id must be a TextView
     * or a subclass of it.
     */
    @NonNull
    public final TextView btnCamera;

    @NonNull
    public final TextView btnGallery;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgComplete;

    /**
     * The field name and resource id differ: it is filled from img_home_photo_animate, so renaming
     * one does not rename the other.
     */
    @NonNull
    public final ImageView imgHomeWeldaRex;

    @NonNull
    public final ImageView imgInError;

    @NonNull
    public final ImageView imgInProgress;

    @NonNull
    public final ImageView imgTimeOut;

    @NonNull
    public final LinearLayout layoutAds;

    @NonNull
    public final LinearLayout layoutSelections;

    /**
     * Root passed to bind and cast to ConstraintLayout; only its descendants are searched by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order follows the constructor call in bind; many neighbouring parameters share
     * ImageView or LinearLayout, so a reorder compiles yet assigns the wrong views.
     */
    public WeldaRexMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appbarText,
            @NonNull LinearLayout bottomLayout, @NonNull TextView btnCamera,
            @NonNull TextView btnGallery, @NonNull ImageView imgBack, @NonNull ImageView imgComplete,
            @NonNull ImageView imgHomeWeldaRex, @NonNull ImageView imgInError,
            @NonNull ImageView imgInProgress, @NonNull ImageView imgTimeOut,
            @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutSelections) {
        this.rootView = rootView;
        this.appbarText = appbarText;
        this.bottomLayout = bottomLayout;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.imgBack = imgBack;
        this.imgComplete = imgComplete;
        this.imgHomeWeldaRex = imgHomeWeldaRex;
        this.imgInError = imgInError;
        this.imgInProgress = imgInProgress;
        this.imgTimeOut = imgTimeOut;
        this.layoutAds = layoutAds;
        this.layoutSelections = layoutSelections;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeldaRexMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes yield no LayoutParams; the caller must
        // supply them when placing the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeldaRexMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind needs; an
        // attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(LayoutResources.photo_animate_module_activity_photo_animate_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeldaRexMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was missing.
        int id;
        // Breaking from this block is the only way to reach the error path below.
        missingId: {
            id = ResourceIds.appbar_text;
            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException, not the missing-view error.
            TextView appbarText = ViewBindings.findChildViewById(rootView, id);
            if (appbarText == null) {
                break missingId;
            }

            id = ResourceIds.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ResourceIds.btn_camera;
            TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = ResourceIds.btn_gallery;
            TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = ResourceIds.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ResourceIds.img_complete;
            ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
            if (imgComplete == null) {
                break missingId;
            }

            id = ResourceIds.img_home_photo_animate;
            ImageView imgHomeWeldaRex = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeWeldaRex == null) {
                break missingId;
            }

            id = ResourceIds.img_in_error;
            ImageView imgInError = ViewBindings.findChildViewById(rootView, id);
            if (imgInError == null) {
                break missingId;
            }

            id = ResourceIds.img_in_progress;
            ImageView imgInProgress = ViewBindings.findChildViewById(rootView, id);
            if (imgInProgress == null) {
                break missingId;
            }

            id = ResourceIds.img_time_out;
            ImageView imgTimeOut = ViewBindings.findChildViewById(rootView, id);
            if (imgTimeOut == null) {
                break missingId;
            }

            id = ResourceIds.layout_ads;
            LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = ResourceIds.layout_selections;
            LinearLayout layoutSelections = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelections == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views.
            return new WeldaRexMainBinding((ConstraintLayout) rootView,
                    appbarText, bottomLayout, btnCamera, btnGallery, imgBack, imgComplete,
                    imgHomeWeldaRex, imgInError, imgInProgress, imgTimeOut, layoutAds,
                    layoutSelections);
        }
        // getResourceName gives the package:type/entry form for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception escapes from both inflate overloads, because each returns bind's
        // result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
