/*
 * Wraps a screen layout rooted in a RelativeLayout with two RecyclerViews, an ImageView, a
 * CardView and a LinearLayout. Both inflate overloads end in bind, which finds the five children
 * by ID and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class FilterCollageBinding implements ViewBinding {
    public final RelativeLayout root;

    public final RecyclerView filterNames;

    public final ImageView imgCollage;

    /**
     * A CardView despite the img prefix; bind casts the view under img_save to CardView, so any
     * other type throws ClassCastException.
     */
    public final CardView imgSave;

    public final LinearLayout layoutAds;

    public final RecyclerView listFilterType;

    public FilterCollageBinding(RelativeLayout rootView, RecyclerView filterNames, ImageView imgCollage,
            CardView imgSave, LinearLayout layoutAds, RecyclerView listFilterType) {
        this.root = rootView;
        this.filterNames = filterNames;
        this.imgCollage = imgCollage;
        this.imgSave = imgSave;
        this.layoutAds = layoutAds;
        this.listFilterType = listFilterType;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for a detached root: the null parent means nothing is added and the inflater has no
     * parent from which to derive layout parameters.
     */
    public static FilterCollageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterCollageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_activity_filter_collage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FilterCollageBinding bind(View rootView) {
        int id;
        // Lookups run filter_names, img_collage, img_save, layout_ads, list_filterstype; if the
        // first two exist but img_save does not, the break leaves id at img_save and the message
        // names it.
        missingId: {
            id = Id.filter_names;
            RecyclerView filterNames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (filterNames == null) {
                break missingId;
            }

            id = Id.img_collage;
            ImageView imgCollage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCollage == null) {
                break missingId;
            }

            id = Id.img_save;
            CardView imgSave = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = Id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = Id.list_filterstype;
            RecyclerView listFilterType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listFilterType == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout or this cast throws ClassCastException.
            return new FilterCollageBinding((RelativeLayout) rootView, filterNames, imgCollage, imgSave, layoutAds, listFilterType);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
