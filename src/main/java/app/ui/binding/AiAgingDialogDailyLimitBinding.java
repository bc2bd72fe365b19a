/*
 * Binds the daily-limit dialog layout. inflate creates the view tree, and bind looks up its three
 * required children in a fixed order. It returns a holder with direct references to them and the
 * root, so callers skip repeated view searches, and lookup stops at the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kc.Layouts;
import kc.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiAgingDialogDailyLimitBinding implements ViewBinding {
    public final TextView buttonText;
    public final TextView durationText;
    public final ImageView exitIcon;
    public final ConstraintLayout root;

    public AiAgingDialogDailyLimitBinding(ConstraintLayout root, TextView buttonText, TextView durationText, ImageView exitIcon) {
        this.root = root;
        this.buttonText = buttonText;
        this.durationText = durationText;
        this.exitIcon = exitIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AiAgingDialogDailyLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater use parent for layout
        // params, while adding is done by hand, so a null parent only fails when attaching.
        View root = inflater.inflate(Layouts.ai_aging_dialog_daily_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiAgingDialogDailyLimitBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it holds the id of the
        // first missing view; for example, a missing duration view leaves id at ViewIds.duration
        // and the exit view is never searched.
        int id = ViewIds.button;
        TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonText != null) {
            id = ViewIds.duration;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText != null) {
                id = ViewIds.exit;
                ImageView exitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (exitIcon != null) {
                    // The cast requires the root to be a ConstraintLayout.
                    return new AiAgingDialogDailyLimitBinding((ConstraintLayout) rootView, buttonText, durationText, exitIcon);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
