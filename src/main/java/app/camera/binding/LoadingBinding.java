/*
 * Gives typed access to a loading view's LinearLayout root, a TextView and a ProgressBar, and is
 * built only by bind from an already inflated view.
 */
package app.camera.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.camera.IdRes;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(@NonNull LinearLayout root, @NonNull TextView loadingText,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a LinearLayout, since it is cast on return. The two lookups run in order,
     * and the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The loadingText field is filled from the view with id IdRes.pbText, so the field
            // name and the id name differ.
            id = IdRes.pbText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = IdRes.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This is reached only after both lookups succeed, so neither field is null.
            return new LoadingBinding((LinearLayout) rootView, loadingText, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
