/*
 * Inflates or wraps the fragment_aging_third layout and exposes a back image, a CardView, a sample
 * image and a compare TextView as final fields, with a ConstraintLayout root. Both inflate
 * overloads inflate without attaching, add the root to the parent when asked, and delegate to
 * bind. bind looks up the four ids in order and throws naming the first one it cannot find, so a
 * returned binding always holds every view.
 */
package com.telbelio.module.transformationaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.module.transformationaging.R;

public final class FragmentAgingThirdBinding implements ViewBinding {
  /**
   * Root view; typed as ConstraintLayout, so getRoot returns that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgSample;

  @NonNull
  public final TextView showCompare;

  private FragmentAgingThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull CardView imgCard, @NonNull ImageView imgSample, @NonNull TextView showCompare) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imgCard = imgCard;
    this.imgSample = imgSample;
    this.showCompare = showCompare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // needs for both the lookups and the cast.
    View root = inflater.inflate(R.layout.fragment_aging_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgingThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exits early on the first null lookup, leaving that view's id in id. For example, with
    // back_btn and img_card found but img_sample absent, id is R.id.img_sample.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.img_card;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_sample;
      ImageView imgSample = ViewBindings.findChildViewById(rootView, id);
      if (imgSample == null) {
        break missingId;
      }

      id = R.id.show_compare;
      TextView showCompare = ViewBindings.findChildViewById(rootView, id);
      if (showCompare == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentAgingThirdBinding((ConstraintLayout) rootView, backBtn, imgCard, imgSample,
          showCompare);
    }
    // Reached only through a break; the failed id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
