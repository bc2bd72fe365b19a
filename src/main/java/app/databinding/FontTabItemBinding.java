/*
 * Wraps a MaterialCardView item whose only required child is a TextView; root and card refer to
 * the same view. Having one lookup, bind checks it inline instead of using a labelled block,
 * throwing a NullPointerException with the resource name when txt_filter_tab is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class FontTabItemBinding implements ViewBinding {
    public final MaterialCardView root;

    public final MaterialCardView card;

    public final TextView txtFilterTab;

    public FontTabItemBinding(MaterialCardView rootView, MaterialCardView card, TextView txtFilterTab) {
        this.root = rootView;
        this.card = card;
        this.txtFilterTab = txtFilterTab;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it after
     * detached inflation.
     */
    public static FontTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_item_font_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FontTabItemBinding bind(View rootView) {
        int id;
        // Casting first means a root that is not a MaterialCardView throws ClassCastException even
        // if the text view exists.
        MaterialCardView card = (MaterialCardView) rootView;

        id = Id.txt_filter_tab;
        TextView txtFilterTab = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtFilterTab == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new FontTabItemBinding(card, card, txtFilterTab);
    }
}
