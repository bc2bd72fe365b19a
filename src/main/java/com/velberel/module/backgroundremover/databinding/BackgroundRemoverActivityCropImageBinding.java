/*
 * Binding for the background_remover_activity_crop_image layout that holds nothing but its
 * ConstraintLayout root, since bind searches for no child views. Both inflate overloads end in
 * bind.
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


public final class BackgroundRemoverActivityCropImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private BackgroundRemoverActivityCropImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackgroundRemoverActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundRemoverActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachment is asked for, it is done here with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.background_remover_activity_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundRemoverActivityCropImageBinding bind(@NonNull View rootView) {
        // Explicit check, because the annotation alone does not stop a null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BackgroundRemoverActivityCropImageBinding((ConstraintLayout) rootView);
    }
}
