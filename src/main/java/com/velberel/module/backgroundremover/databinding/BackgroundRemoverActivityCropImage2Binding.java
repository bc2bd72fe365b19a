/*
 * Wraps the background_remover_activity_crop_image2 layout, whose binding exposes only its
 * ConstraintLayout root. inflate builds the tree, and bind wraps the root without looking up any
 * child.
 */
package com.velberel.module.backgroundremover.databinding;

import com.velberel.module.backgroundremover.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class BackgroundRemoverActivityCropImage2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private BackgroundRemoverActivityCropImage2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackgroundRemoverActivityCropImage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundRemoverActivityCropImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is set, the view is added to parent
        // afterwards, so parent must not be null.
        View root = inflater.inflate(R.layout.background_remover_activity_crop_image2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundRemoverActivityCropImage2Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so bind checks explicitly and names the argument
        // in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new BackgroundRemoverActivityCropImage2Binding((ConstraintLayout) rootView);
    }
}
