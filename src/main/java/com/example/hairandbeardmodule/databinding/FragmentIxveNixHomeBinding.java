/*
 * Binds the fragment_hair_beard_home layout, whose ConstraintLayout root holds four TextViews and
 * two ImageViews. inflate creates the root from that layout and bind fills six public final fields
 * by looking each child up by id in a fixed order. Only a fully resolved layout yields a binding;
 * the first id not found ends the search and is reported in a NullPointerException.
 */
package com.example.hairandbeardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hairandbeardmodule.R;

public final class FragmentIxveNixHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beardSelect;

  @NonNull
  public final TextView chooseInformationText;

  @NonNull
  public final TextView hairSelect;

  @NonNull
  public final ImageView homeBackBtn;

  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final ImageView homeMainImg;

  /**
   * Arguments follow the same alphabetical order as the fields and the lookups in bind.
   */
  private FragmentIxveNixHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beardSelect, @NonNull TextView chooseInformationText,
      @NonNull TextView hairSelect, @NonNull ImageView homeBackBtn, @NonNull TextView homeHeader,
      @NonNull ImageView homeMainImg) {
    this.rootView = rootView;
    this.beardSelect = beardSelect;
    this.chooseInformationText = chooseInformationText;
    this.hairSelect = hairSelect;
    this.homeBackBtn = homeBackBtn;
    this.homeHeader = homeHeader;
    this.homeMainImg = homeMainImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxveNixHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxveNixHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name; this binding reads fragment_hair_beard_home.
    View root = inflater.inflate(R.layout.fragment_hair_beard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxveNixHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in sequence; if, say, hair_select is missing, beard_select and
      // choose_information_text have already been found and the error names hair_select.
      id = R.id.beard_select;
      TextView beardSelect = ViewBindings.findChildViewById(rootView, id);
      if (beardSelect == null) {
        break missingId;
      }

      id = R.id.choose_information_text;
      TextView chooseInformationText = ViewBindings.findChildViewById(rootView, id);
      if (chooseInformationText == null) {
        break missingId;
      }

      id = R.id.hair_select;
      TextView hairSelect = ViewBindings.findChildViewById(rootView, id);
      if (hairSelect == null) {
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

      // Reached only when all six lookups succeed; the root is cast to ConstraintLayout.
      return new FragmentIxveNixHomeBinding((ConstraintLayout) rootView, beardSelect,
          chooseInformationText, hairSelect, homeBackBtn, homeHeader, homeMainImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
