/*
 * Wraps the view tree of one list item and exposes its ConstraintLayout root plus three required
 * children as final fields. Inflation never attaches directly; inflate optionally adds the view to
 * the parent itself and then defers to bind, so every binding passes the same lookup and check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class CreationItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView imgCreation;

    public final ImageView imgDelete;

    public final TextView txtTitle;

    public CreationItemBinding(ConstraintLayout rootView, ImageView imgCreation, ImageView imgDelete,
            TextView txtTitle) {
        this.root = rootView;
        this.imgCreation = imgCreation;
        this.imgDelete = imgDelete;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A parent passed with attachToParent false still lets the inflater build layout parameters
     * for the root; attachToParent true needs a non-null parent, because addView is called on it.
     */
    public static CreationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_item_creation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CreationItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the failed child: if
        // img_creation resolves but img_dlt is null, the exception message carries img_dlt's
        // resource name.
        missingId: {
            id = Id.img_creation;
            ImageView imgCreation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCreation == null) {
                break missingId;
            }

            id = Id.img_dlt;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = Id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new CreationItemBinding((ConstraintLayout) rootView, imgCreation, imgDelete, txtTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
