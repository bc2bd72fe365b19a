/*
 * Wraps the camera screen's inflated view tree in an object whose public final fields give typed
 * access to its twenty-seven child views and its ConstraintLayout root. The inflate methods build
 * the tree from one layout and pass it to bind. bind looks up each child by id in a fixed order,
 * then either returns a fully populated binding or throws, naming the first id it could not find.
 * The constructor only stores references, so a binding holds exactly the views it was given and
 * nothing is looked up again later.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import app.camera.IdRes;
import app.camera.LayoutRes;

/**
 * The public constructor performs no checks and no lookups; only bind verifies that every view
 * exists before an instance is built.
 */
public final class CameraFragmentBinding implements ViewBinding {
    /**
     * This is the same view that bind received, cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bgCamera;

    @NonNull
    public final View bgViewGuideline;

    @NonNull
    public final ImageButton btnExposure;

    @NonNull
    public final ImageButton btnFlash;

    @NonNull
    public final ImageButton btnFlashAuto;

    @NonNull
    public final ImageButton btnFlashOff;

    @NonNull
    public final ImageButton btnFlashOn;

    /**
     * This field is declared as ImageView rather than ImageButton, and bind assigns the lookup
     * result to that type. The view with this id must be an ImageView or a subclass of it, or the
     * assignment fails with ClassCastException.
     */
    @NonNull
    public final ImageView btnGallery;

    @NonNull
    public final ImageButton btnGrid;

    @NonNull
    public final ImageButton btnSwitchCamera;

    @NonNull
    public final ImageButton btnTakePicture;

    @NonNull
    public final ImageButton btnTimer;

    @NonNull
    public final ImageButton btnTimer10;

    @NonNull
    public final ImageButton btnTimer3;

    @NonNull
    public final ImageButton btnTimerOff;

    @NonNull
    public final RelativeLayout cameraModeHolder;

    @NonNull
    public final TabLayout cameraModeTab;

    @NonNull
    public final FrameLayout flExposure;

    @NonNull
    public final ImageView grids;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llFlashOptions;

    @NonNull
    public final LinearLayout llTimerOptions;

    /**
     * This is a Material Components Slider, not a platform SeekBar, so its listeners and value
     * range follow that library's API.
     */
    @NonNull
    public final Slider sliderExposure;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final View viewBg2;

    /**
     * This is the CameraX PreviewView that the preview is drawn into; the binding only holds it
     * and starts no camera.
     */
    @NonNull
    public final PreviewView viewFinder;

    @NonNull
    public final View viewShootFlash;

    /**
     * Stores each argument in the field of the same name, in the same order that bind passes them.
     * Many parameters share a type, so swapping two arguments of the same type would compile and
     * silently mix up the fields.
     */
    public CameraFragmentBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgCamera,
            @NonNull View bgViewGuideline, @NonNull ImageButton btnExposure, @NonNull ImageButton btnFlash,
            @NonNull ImageButton btnFlashAuto, @NonNull ImageButton btnFlashOff, @NonNull ImageButton btnFlashOn,
            @NonNull ImageView btnGallery, @NonNull ImageButton btnGrid, @NonNull ImageButton btnSwitchCamera,
            @NonNull ImageButton btnTakePicture, @NonNull ImageButton btnTimer, @NonNull ImageButton btnTimer10,
            @NonNull ImageButton btnTimer3, @NonNull ImageButton btnTimerOff,
            @NonNull RelativeLayout cameraModeHolder, @NonNull TabLayout cameraModeTab,
            @NonNull FrameLayout flExposure, @NonNull ImageView grids, @NonNull ImageView imgBack,
            @NonNull LinearLayout llFlashOptions, @NonNull LinearLayout llTimerOptions,
            @NonNull Slider sliderExposure, @NonNull TextView tvCountDown, @NonNull View viewBg2,
            @NonNull PreviewView viewFinder, @NonNull View viewShootFlash) {
        this.root = root;
        this.bgCamera = bgCamera;
        this.bgViewGuideline = bgViewGuideline;
        this.btnExposure = btnExposure;
        this.btnFlash = btnFlash;
        this.btnFlashAuto = btnFlashAuto;
        this.btnFlashOff = btnFlashOff;
        this.btnFlashOn = btnFlashOn;
        this.btnGallery = btnGallery;
        this.btnGrid = btnGrid;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnTakePicture = btnTakePicture;
        this.btnTimer = btnTimer;
        this.btnTimer10 = btnTimer10;
        this.btnTimer3 = btnTimer3;
        this.btnTimerOff = btnTimerOff;
        this.cameraModeHolder = cameraModeHolder;
        this.cameraModeTab = cameraModeTab;
        this.flExposure = flExposure;
        this.grids = grids;
        this.imgBack = imgBack;
        this.llFlashOptions = llFlashOptions;
        this.llTimerOptions = llTimerOptions;
        this.sliderExposure = sliderExposure;
        this.tvCountDown = tvCountDown;
        this.viewBg2 = viewBg2;
        this.viewFinder = viewFinder;
        this.viewShootFlash = viewShootFlash;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout parameters from the
     * layout file are not resolved against any container.
     */
    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent, which is what bind needs. When parent is non-null, it still
        // supplies layout parameters for that root.
        View root = inflater.inflate(LayoutRes.hd_camera_fragment_camera, parent, false);
        if (attachToParent) {
            // Attaching happens here, before binding, so if a child view is missing, bind still
            // throws after the tree has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout because it is cast at the end; otherwise the call fails
     * with ClassCastException after all lookups succeed.
     */
    @NonNull
    public static CameraFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break leaves this labelled block and skips the return, landing on the code after it
        // with id still holding the id that failed. The lookups run in field order, so when
        // several views are missing, only the first in that order is reported.
        missingId: {
            id = IdRes.bg_camera;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view of an unrelated class under this id throws ClassCastException
            // instead of reaching the null check.
            ImageView bgCamera = ViewBindings.findChildViewById(rootView, id);
            if (bgCamera == null) {
                break missingId;
            }

            id = IdRes.bg_view_guideline;
            View bgViewGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bgViewGuideline == null) {
                break missingId;
            }

            id = IdRes.btnExposure;
            ImageButton btnExposure = ViewBindings.findChildViewById(rootView, id);
            if (btnExposure == null) {
                break missingId;
            }

            id = IdRes.btnFlash;
            ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = IdRes.btnFlashAuto;
            ImageButton btnFlashAuto = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashAuto == null) {
                break missingId;
            }

            id = IdRes.btnFlashOff;
            ImageButton btnFlashOff = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashOff == null) {
                break missingId;
            }

            id = IdRes.btnFlashOn;
            ImageButton btnFlashOn = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashOn == null) {
                break missingId;
            }

            id = IdRes.btnGallery;
            ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = IdRes.btnGrid;
            ImageButton btnGrid = ViewBindings.findChildViewById(rootView, id);
            if (btnGrid == null) {
                break missingId;
            }

            id = IdRes.btnSwitchCamera;
            ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = IdRes.btnTakePicture;
            ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePicture == null) {
                break missingId;
            }

            id = IdRes.btnTimer;
            ImageButton btnTimer = ViewBindings.findChildViewById(rootView, id);
            if (btnTimer == null) {
                break missingId;
            }

            id = IdRes.btnTimer10;
            ImageButton btnTimer10 = ViewBindings.findChildViewById(rootView, id);
            if (btnTimer10 == null) {
                break missingId;
            }

            id = IdRes.btnTimer3;
            ImageButton btnTimer3 = ViewBindings.findChildViewById(rootView, id);
            if (btnTimer3 == null) {
                break missingId;
            }

            id = IdRes.btnTimerOff;
            ImageButton btnTimerOff = ViewBindings.findChildViewById(rootView, id);
            if (btnTimerOff == null) {
                break missingId;
            }

            id = IdRes.camera_mode_holder;
            RelativeLayout cameraModeHolder = ViewBindings.findChildViewById(rootView, id);
            if (cameraModeHolder == null) {
                break missingId;
            }

            id = IdRes.camera_mode_tab;
            TabLayout cameraModeTab = ViewBindings.findChildViewById(rootView, id);
            if (cameraModeTab == null) {
                break missingId;
            }

            id = IdRes.flExposure;
            FrameLayout flExposure = ViewBindings.findChildViewById(rootView, id);
            if (flExposure == null) {
                break missingId;
            }

            id = IdRes.grids;
            ImageView grids = ViewBindings.findChildViewById(rootView, id);
            if (grids == null) {
                break missingId;
            }

            // The field is named imgBack but the id is IdRes.img_back. This line is where the two
            // are linked, so renaming either side means updating this lookup.
            id = IdRes.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = IdRes.llFlashOptions;
            LinearLayout llFlashOptions = ViewBindings.findChildViewById(rootView, id);
            if (llFlashOptions == null) {
                break missingId;
            }

            id = IdRes.llTimerOptions;
            LinearLayout llTimerOptions = ViewBindings.findChildViewById(rootView, id);
            if (llTimerOptions == null) {
                break missingId;
            }

            id = IdRes.sliderExposure;
            Slider sliderExposure = ViewBindings.findChildViewById(rootView, id);
            if (sliderExposure == null) {
                break missingId;
            }

            id = IdRes.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = IdRes.viewBg2;
            View viewBg2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBg2 == null) {
                break missingId;
            }

            id = IdRes.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            id = IdRes.view_shoot_flash;
            View viewShootFlash = ViewBindings.findChildViewById(rootView, id);
            if (viewShootFlash == null) {
                break missingId;
            }

            // This is reached only when all twenty-seven lookups returned a view, so every field
            // of the new binding is non-null.
            return new CameraFragmentBinding((ConstraintLayout) rootView, bgCamera, bgViewGuideline, btnExposure,
                    btnFlash, btnFlashAuto, btnFlashOff, btnFlashOn, btnGallery, btnGrid, btnSwitchCamera,
                    btnTakePicture, btnTimer, btnTimer10, btnTimer3, btnTimerOff, cameraModeHolder, cameraModeTab,
                    flExposure, grids, imgBack, llFlashOptions, llTimerOptions, sliderExposure, tvCountDown,
                    viewBg2, viewFinder, viewShootFlash);
        }
        // Turns the failed id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException instead if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message ends in that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
