/*
 * Gives typed access to the views of one list-item layout. inflate builds the layout's view tree
 * and passes its root to bind. bind finds three required children by ID and hands them, with the
 * root, to the constructor. The object only stores these references, and getRoot returns the outer
 * ConstraintLayout so a caller can attach or show it. If any child is absent, bind throws instead
 * of returning a partly filled binding.
 */
package weldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import resources.LayoutResources;
import resources.ResourceIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final TextView txtText;

  public ItemImageBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView imgContainer, @NonNull ImageView imgOriginal,
      @NonNull TextView txtText) {
    this.root = root;
    this.imgContainer = imgContainer;
    this.imgOriginal = imgOriginal;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and a
    // non-null parent still supplies matching layout params. The root is then attached by hand,
    // and only when asked.
    View root = inflater.inflate(LayoutResources.photo_animate_module_item_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.img_container;
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = ResourceIds.img_original;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = ResourceIds.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, imgContainer, imgOriginal, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
