/*
 * Wraps a FrameLayout list item with two ImageView children and exposes the root twice, as root
 * and frameLayout. bind looks up img_frame, then img_tick; a null from either breaks to the throw,
 * which names that child's resource in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class FrameItemBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView imgFrame;

    public final ImageView imgTick;

    /**
     * Same object as root.
     */
    public final FrameLayout frameLayout;

    public FrameItemBinding(FrameLayout rootView, ImageView imgFrame, ImageView imgTick, FrameLayout frameLayout) {
        this.root = rootView;
        this.imgFrame = imgFrame;
        this.imgTick = imgTick;
        this.frameLayout = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates unattached and adds the view only on request; attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_item_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = Id.img_frame;
            ImageView imgFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFrame == null) {
                break missingId;
            }

            id = Id.img_tick;
            ImageView imgTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a missing child is reported before
            // a root of the wrong type could throw ClassCastException.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new FrameItemBinding(frameLayout, imgFrame, imgTick, frameLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
