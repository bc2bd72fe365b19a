/*
 * Wraps an inflated item layout made of a MaterialCardView root around one ImageView. inflate
 * passes the root to bind, which resolves the image by id and throws with its name if absent, so
 * img is never null in a returned binding.
 */
package lib.module.selvizo.databinding;

import lib.module.selvizo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;


public final class SelviZoItemTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView img;

  private SelviZoItemTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelviZoItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviZoItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; parent only provides layout params,
    // and attaching is done below when asked.
    View root = inflater.inflate(R.layout.camera_templates_item_template, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviZoItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // Searches rootView's children, so the card's own id would not match R.id.img.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new SelviZoItemTemplateBinding((MaterialCardView) rootView, img);
    }
    // id is always R.id.img here, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
