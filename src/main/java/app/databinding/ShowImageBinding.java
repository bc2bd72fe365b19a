/*
 * Wraps a screen layout rooted in a RelativeLayout with ten required children: six text views, an
 * ImageView, a CardView and two LinearLayouts. Both inflate overloads inflate unattached, add the
 * view to the parent only on request, and defer to bind. bind looks each child up by ID, casts it
 * to its field's type and passes all of them to the constructor; a single absent child stops
 * construction with a NullPointerException naming its resource, so a returned binding never holds
 * a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import binding.ViewBinding;
import binding.ViewBindings;
import photo.core.res.Id;
import photo.core.res.Layout;

/** @noinspection unused*/
public final class ShowImageBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatTextView facebookShare;

    /**
     * A CardView despite the img prefix; a view of another type under img_folder makes bind throw
     * ClassCastException.
     */
    public final CardView imgFolder;

    public final ImageView imgShow;

    public final AppCompatTextView instagramShare;

    public final LinearLayout layoutAds;

    public final LinearLayout layoutShare;

    public final AppCompatTextView messangerShare;

    public final AppCompatTextView shareMore;

    /**
     * The only text field typed as plain TextView; the other five require AppCompatTextView, so
     * only shre_txt accepts any TextView.
     */
    public final TextView shreTxt;

    public final AppCompatTextView whatsappShare;

    /**
     * Parameters after the root follow the IDs in alphabetical order; five share the type
     * AppCompatTextView, so swapping two of them in a call still compiles but wires the wrong
     * views.
     */
    public ShowImageBinding(RelativeLayout rootView, AppCompatTextView facebookShare, CardView imgFolder,
            ImageView imgShow, AppCompatTextView instagramShare, LinearLayout layoutAds,
            LinearLayout layoutShare, AppCompatTextView messangerShare, AppCompatTextView shareMore, TextView shreTxt,
            AppCompatTextView whatsappShare) {
        this.root = rootView;
        this.facebookShare = facebookShare;
        this.imgFolder = imgFolder;
        this.imgShow = imgShow;
        this.instagramShare = instagramShare;
        this.layoutAds = layoutAds;
        this.layoutShare = layoutShare;
        this.messangerShare = messangerShare;
        this.shareMore = shareMore;
        this.shreTxt = shreTxt;
        this.whatsappShare = whatsappShare;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Detached form: no parent, so nothing is added and the root gets no parent-derived layout
     * parameters.
     */
    public static ShowImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it.
     */
    public static ShowImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layout.photo_core_module_activity_show_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShowImageBinding bind(View rootView) {
        int id;
        // id is updated before each of the ten lookups; if the first four resolve but layout_ads
        // is null, the break leaves id at layout_ads and the message names it.
        missingId: {
            id = Id.facebook_share;
            AppCompatTextView facebookShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (facebookShare == null) {
                break missingId;
            }

            id = Id.img_folder;
            CardView imgFolder = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (imgFolder == null) {
                break missingId;
            }

            id = Id.img_show;
            ImageView imgShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgShow == null) {
                break missingId;
            }

            id = Id.instagram_share;
            AppCompatTextView instagramShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (instagramShare == null) {
                break missingId;
            }

            id = Id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = Id.layout_share;
            LinearLayout layoutShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = Id.messanger_share;
            AppCompatTextView messangerShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (messangerShare == null) {
                break missingId;
            }

            id = Id.share_more;
            AppCompatTextView shareMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (shareMore == null) {
                break missingId;
            }

            id = Id.shre_txt;
            TextView shreTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shreTxt == null) {
                break missingId;
            }

            id = Id.whatsapp_share;
            AppCompatTextView whatsappShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsappShare == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs last, so a wrong root type is only reported once
            // every child was found.
            return new ShowImageBinding((RelativeLayout) rootView, facebookShare, imgFolder, imgShow, instagramShare, layoutAds, layoutShare, messangerShare,
                    shareMore, shreTxt, whatsappShare);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
