/*
 * Wraps a screen layout rooted in a ConstraintLayout with an ImageView, a LinearLayout, a
 * RecyclerView, a ViewSwitcher and an AppCompatTextView. Both inflate overloads inflate without
 * attaching, add the view to the parent only when asked, and pass it to bind. bind resolves the
 * five children in field order and either returns a binding with every field set or throws a
 * NullPointerException carrying the first missing child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class MyCreationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView imgBack;

    public final LinearLayout layoutAds;

    public final RecyclerView listCreation;

    public final ViewSwitcher switcher;

    public final AppCompatTextView txtEmpty;

    public MyCreationBinding(ConstraintLayout rootView, ImageView imgBack, LinearLayout layoutAds,
            RecyclerView listCreation, ViewSwitcher switcher, AppCompatTextView txtEmpty) {
        this.root = rootView;
        this.imgBack = imgBack;
        this.layoutAds = layoutAds;
        this.listCreation = listCreation;
        this.switcher = switcher;
        this.txtEmpty = txtEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Detached form: the null parent skips addView and leaves the inflater without a parent to
     * supply layout parameters.
     */
    public static MyCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_activity_my_creation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MyCreationBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id; with img_back and layout_ads found but
        // list_creation null, the break carries list_creation to the message.
        missingId: {
            id = Id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = Id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = Id.list_creation;
            RecyclerView listCreation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listCreation == null) {
                break missingId;
            }

            id = Id.switcher;
            ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = Id.txt_empty;
            // The view under txt_empty must be an AppCompatTextView; a plain TextView fails this
            // cast with ClassCastException.
            AppCompatTextView txtEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // children were found.
            return new MyCreationBinding((ConstraintLayout) rootView, imgBack, layoutAds, listCreation, switcher, txtEmpty);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
