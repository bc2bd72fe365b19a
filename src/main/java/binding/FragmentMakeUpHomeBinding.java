/*
 * Binds the home fragment layout (ResourceLayouts.fragment_make_up_home) to typed fields for its
 * TextView buttons, header and info text, back and main images, and toolbar container. Only the
 * three-argument inflate exists here, so callers always pass a parent (or null) and the attach
 * flag. inflate delegates to bind, which checks seven children in declaration order and builds the
 * binding only if all are found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import makeup.ResourceIds;
import makeup.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMakeUpHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView chooseInformationText;

  @NonNull
  public final TextView galleryBtn;

  @NonNull
  public final ImageView homeBackBtn;

  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final ImageView homeMainImg;

  @NonNull
  public final RelativeLayout layoutToolbar;

  public FragmentMakeUpHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraBtn, @NonNull TextView chooseInformationText,
      @NonNull TextView galleryBtn, @NonNull ImageView homeBackBtn, @NonNull TextView homeHeader,
      @NonNull ImageView homeMainImg, @NonNull RelativeLayout layoutToolbar) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.chooseInformationText = chooseInformationText;
    this.galleryBtn = galleryBtn;
    this.homeBackBtn = homeBackBtn;
    this.homeHeader = homeHeader;
    this.homeMainImg = homeMainImg;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false regardless of attachToParent: inflate would otherwise return
    // parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(ResourceLayouts.fragment_make_up_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeUpHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out on null; the code after the block turns that int
    // into the resource's package:type/entry name for the exception, for example reporting
    // gallery_btn when camera_btn and choose_information_text were found but gallery_btn was not.
    missingId: {
      id = ResourceIds.camera_btn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = ResourceIds.choose_information_text;
      TextView chooseInformationText = ViewBindings.findChildViewById(rootView, id);
      if (chooseInformationText == null) {
        break missingId;
      }

      id = ResourceIds.gallery_btn;
      TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = ResourceIds.home_back_btn;
      ImageView homeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBackBtn == null) {
        break missingId;
      }

      id = ResourceIds.home_header;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = ResourceIds.home_main_img;
      ImageView homeMainImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMainImg == null) {
        break missingId;
      }

      id = ResourceIds.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentMakeUpHomeBinding((ConstraintLayout) rootView, cameraBtn,
          chooseInformationText, galleryBtn, homeBackBtn, homeHeader, homeMainImg, layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any caller of inflate or bind therefore receives either a binding whose fields are all
    // non-null or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
