/*
 * Binds the exit dialog layout, holding the close icon and two text buttons. inflate builds the
 * tree and delegates to bind, which checks each required child in order. It either returns a fully
 * populated holder or throws a NullPointerException naming the first absent view.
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

public final class AiAgingDialogExitBinding implements ViewBinding {
    public final ImageView exitIcon;
    public final TextView saveButton;
    public final TextView tryAgainButton;
    public final ConstraintLayout root;

    public AiAgingDialogExitBinding(ConstraintLayout root, ImageView exitIcon, TextView saveButton, TextView tryAgainButton) {
        this.root = root;
        this.exitIcon = exitIcon;
        this.saveButton = saveButton;
        this.tryAgainButton = tryAgainButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AiAgingDialogExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent
        // while this method decides whether to add it; attachToParent true with a null parent
        // would throw.
        View root = inflater.inflate(Layouts.ai_aging_dialog_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiAgingDialogExitBinding bind(View rootView) {
        // Lookup order is exit, save, try_again; a failure at any step skips the remaining lookups
        // with id still set to that step.
        int id = ViewIds.exit;
        ImageView exitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (exitIcon != null) {
            id = ViewIds.save;
            TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveButton != null) {
                id = ViewIds.try_again;
                TextView tryAgainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tryAgainButton != null) {
                    return new AiAgingDialogExitBinding((ConstraintLayout) rootView, exitIcon, saveButton, tryAgainButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
