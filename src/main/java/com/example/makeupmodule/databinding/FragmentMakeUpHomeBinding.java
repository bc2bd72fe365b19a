/*
 * Binds fragment_make_up_home, a ConstraintLayout root with eight required children exposed as
 * final fields: four TextViews, two ImageViews, a LinearLayout and a RelativeLayout. The inflate
 * overloads inflate the layout and defer to bind, which looks up each child in the declared order.
 * It builds the instance only when all eight exist. Because the lookups stop at the first gap, the
 * exception names only the earliest missing id in that order, even if later ones are also absent.
 */
package com.example.makeupmodule.databinding;

import com.example.makeupmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentMakeUpHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field order matches the constructor parameters and the lookup order in bind, so adding a view
   * means changing all three consistently.
   */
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
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, which keeps every
   * field checked as non-null.
   */
  private FragmentMakeUpHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraBtn, @NonNull TextView chooseInformationText,
      @NonNull TextView galleryBtn, @NonNull ImageView homeBackBtn, @NonNull TextView homeHeader,
      @NonNull ImageView homeMainImg, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutToolbar) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.chooseInformationText = chooseInformationText;
    this.galleryBtn = galleryBtn;
    this.homeBackBtn = homeBackBtn;
    this.homeHeader = homeHeader;
    this.homeMainImg = homeMainImg;
    this.layoutButtons = layoutButtons;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeUpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the check below, so a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_make_up_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeUpHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if camera_btn is present but
      // choose_information_text and home_header are not, id is left at choose_information_text and
      // that name is reported.
      id = R.id.camera_btn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.choose_information_text;
      TextView chooseInformationText = ViewBindings.findChildViewById(rootView, id);
      if (chooseInformationText == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.home_back_btn;
      ImageView homeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBackBtn == null) {
        break missingId;
      }

      id = R.id.home_header;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_main_img;
      ImageView homeMainImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMainImg == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // All eight lookups passed; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentMakeUpHomeBinding((ConstraintLayout) rootView, cameraBtn,
          chooseInformationText, galleryBtn, homeBackBtn, homeHeader, homeMainImg, layoutButtons,
          layoutToolbar);
    }
    // getResourceName turns the int id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
