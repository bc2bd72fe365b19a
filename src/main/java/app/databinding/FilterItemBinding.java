/*
 * Wraps a CardView list item with two ImageView children. bind checks img_tick, then
 * thumbnail_filter, and reuses the root view for both root and card, so those two fields always
 * hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class FilterItemBinding implements ViewBinding {
    public final CardView root;

    public final ImageView imgTick;

    public final CardView card;

    public final ImageView thumbnailFilter;

    public FilterItemBinding(CardView rootView, ImageView imgTick, CardView card, ImageView thumbnailFilter) {
        this.root = rootView;
        this.imgTick = imgTick;
        this.card = card;
        this.thumbnailFilter = thumbnailFilter;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent, since the view is added with addView after
     * inflating unattached.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_item_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FilterItemBinding bind(View rootView) {
        int id;
        // A break out of this block skips the constructor and reaches the throw with id set to the
        // absent child.
        missingId: {
            id = Id.img_tick;
            ImageView imgTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }

            // The root is cast between the two lookups: a missing img_tick yields the
            // NullPointerException first, whereas with img_tick present a non-CardView root throws
            // ClassCastException before thumbnail_filter is checked.
            CardView card = (CardView) rootView;

            id = Id.thumbnail_filter;
            ImageView thumbnailFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailFilter == null) {
                break missingId;
            }

            return new FilterItemBinding(card, imgTick, card, thumbnailFilter);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
