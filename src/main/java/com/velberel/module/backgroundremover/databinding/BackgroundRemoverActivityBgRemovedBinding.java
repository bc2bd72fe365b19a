/*
 * Holds typed references to the views of the background_remover_activity_bg_removed layout. Either
 * inflate method builds the view tree with the inflater and then calls bind. bind looks up twelve
 * required children by ID in a fixed order, wraps the included progress bar in its own binding,
 * and builds the object through the private constructor. The first absent child stops the lookup
 * with a NullPointerException naming that ID. The fields are final and set once, so a binding
 * always reflects the tree it was bound to.
 */
package com.velberel.module.backgroundremover.databinding;

import com.velberel.module.backgroundremover.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class BackgroundRemoverActivityBgRemovedBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageButton arrow;
    @NonNull
    public final LinearLayout btnCamera;
    @NonNull
    public final LinearLayout btnCont;
    @NonNull
    public final LinearLayout btnGallery;
    @NonNull
    public final ImageView btnSave;
    @NonNull
    public final FrameLayout flCanvas;
    @NonNull
    public final ImageView imgWallpaper;
    /**
     * Not a view: the included progress-bar layout is exposed as its own binding and is reached
     * through that binding's fields.
     */
    @NonNull
    public final BackgroundRemoverProgressbarBinding llProgressBar;
    @NonNull
    public final LinearLayout nativeSmallLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Private, unlike the other fields. Callers reach it through getRoot, which returns it typed
     * as RelativeLayout rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only way in. It receives the root first and then the children in
     * field order, all already checked to be non-null.
     */
    private BackgroundRemoverActivityBgRemovedBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageButton arrow, @NonNull LinearLayout btnCamera, @NonNull LinearLayout btnCont, @NonNull LinearLayout btnGallery, @NonNull ImageView btnSave, @NonNull FrameLayout flCanvas, @NonNull ImageView imgWallpaper, @NonNull BackgroundRemoverProgressbarBinding llProgressBar, @NonNull LinearLayout nativeSmallLayout, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.btnCamera = btnCamera;
        this.btnCont = btnCont;
        this.btnGallery = btnGallery;
        this.btnSave = btnSave;
        this.flCanvas = flCanvas;
        this.imgWallpaper = imgWallpaper;
        this.llProgressBar = llProgressBar;
        this.nativeSmallLayout = nativeSmallLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackgroundRemoverActivityBgRemovedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundRemoverActivityBgRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the view is added
        // afterwards by addView, so parent must then be non-null or this throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.background_remover_activity_bg_removed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundRemoverActivityBgRemovedBinding bind(@NonNull View rootView) {
        int id = R.id.appBarLayout;
        // Each cast assumes the view type declared in the layout. A view with the right ID but
        // another class throws ClassCastException instead of the missing-view error.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.arrow;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton != null) {
                id = R.id.btn_camera;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.btn_cont;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout2 != null) {
                        id = R.id.btn_gallery;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout3 != null) {
                            id = R.id.btnSave;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.fl_canvas;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (frameLayout != null) {
                                    id = R.id.img_wallpaper;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView2 != null) {
                                        id = R.id.llProgressBar;
                                        // Kept as a plain View because
                                        // BackgroundRemoverProgressbarBinding.bind, not this
                                        // class, decides how the included layout is read.
                                        View viewllProgressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (viewllProgressBar != null) {
                                            BackgroundRemoverProgressbarBinding viewBinding1 = BackgroundRemoverProgressbarBinding.bind(viewllProgressBar);
                                            id = R.id.native_small_layout;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout4 != null) {
                                                id = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.toolbar;
                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                    if (materialToolbar != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view. The root itself is cast to RelativeLayout,
                                                        // so binding a tree with a different root class
                                                        // fails here.
                                                        return new BackgroundRemoverActivityBgRemovedBinding((RelativeLayout) rootView, appBarLayout, imageButton, linearLayout, linearLayout2, linearLayout3, imageView, frameLayout, imageView2, viewBinding1, linearLayout4, recyclerView, materialToolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the numeric ID into its resource
        // name for the message, and throws Resources.NotFoundException if the ID has no name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
