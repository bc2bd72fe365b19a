/*
 * Binds the image item layout: bind looks up three required children (a MaterialCardView, an
 * ImageView and a TextView) and keeps them with the root. Both inflate overloads end in bind,
 * which returns a complete binding or throws naming the first missing view.
 */
package lib.module.galberio.databinding;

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

import com.google.android.material.card.MaterialCardView;

import lib.module.galberio.R;

public final class GalbeRioModuleItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final TextView txtText;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private GalbeRioModuleItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView imgContainer, @NonNull ImageView imgOriginal,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgOriginal = imgOriginal;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind; passing a parent with
    // attachToParent false applies its layout params without adding the view, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.face_swap_module_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleItemImageBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // If img_container is found but img_original is not, id holds R.id.img_original at the break
    // and txt_text is never looked up.
    missingId: {
      id = R.id.img_container;
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new GalbeRioModuleItemImageBinding((ConstraintLayout) rootView, imgContainer,
          imgOriginal, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
