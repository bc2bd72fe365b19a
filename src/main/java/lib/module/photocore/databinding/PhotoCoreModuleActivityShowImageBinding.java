/*
 * Gives typed access to the ten required views of the show-image screen: five AppCompatTextViews,
 * two LinearLayouts, a CardView, an ImageView and a TextView. inflate builds the layout and bind
 * looks up each child by id in field order. bind returns the binding only once all ten are found.
 * Otherwise it stops at the first missing one and throws with that id's resource name, so it never
 * returns a partly filled binding.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.photocore.R;

public final class PhotoCoreModuleActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each lookup in bind assigns to a variable of the field's type, so a view with this id but of
   * another type throws ClassCastException in bind rather than later.
   */
  @NonNull
  public final AppCompatTextView facebookShare;

  @NonNull
  public final CardView imgFolder;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final AppCompatTextView instagramShare;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final AppCompatTextView messangerShare;

  @NonNull
  public final AppCompatTextView shareMore;

  @NonNull
  public final TextView shreTxt;

  @NonNull
  public final AppCompatTextView whatsappShare;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private PhotoCoreModuleActivityShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView facebookShare, @NonNull CardView imgFolder,
      @NonNull ImageView imgShow, @NonNull AppCompatTextView instagramShare,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutShare,
      @NonNull AppCompatTextView messangerShare, @NonNull AppCompatTextView shareMore,
      @NonNull TextView shreTxt, @NonNull AppCompatTextView whatsappShare) {
    this.rootView = rootView;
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself rather than the parent, which bind
    // requires; any attaching is then done by addView.
    View root = inflater.inflate(R.layout.photo_core_module_activity_show_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleActivityShowImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is fixed, so if facebook_share and whatsapp_share are both missing, only
    // facebook_share is reported.
    missingId: {
      id = R.id.facebook_share;
      AppCompatTextView facebookShare = ViewBindings.findChildViewById(rootView, id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.img_folder;
      CardView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.instagram_share;
      AppCompatTextView instagramShare = ViewBindings.findChildViewById(rootView, id);
      if (instagramShare == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.messanger_share;
      AppCompatTextView messangerShare = ViewBindings.findChildViewById(rootView, id);
      if (messangerShare == null) {
        break missingId;
      }

      id = R.id.share_more;
      AppCompatTextView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.shre_txt;
      TextView shreTxt = ViewBindings.findChildViewById(rootView, id);
      if (shreTxt == null) {
        break missingId;
      }

      id = R.id.whatsapp_share;
      AppCompatTextView whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new PhotoCoreModuleActivityShowImageBinding((RelativeLayout) rootView, facebookShare,
          imgFolder, imgShow, instagramShare, layoutAds, layoutShare, messangerShare, shareMore,
          shreTxt, whatsappShare);
    }
    // getResourceName yields the package:type/entry form, for example one ending in id/shre_txt
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
