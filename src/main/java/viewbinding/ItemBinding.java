/*
 * Binds the views of a card item layout. inflate requires a parent argument and expands the layout
 * without attaching unless asked. bind then looks up five children by ID and wraps them with the
 * CardView root. A missing child stops binding with a NullPointerException naming its resource.
 */
package viewbinding;

import app.resources.IdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Looked up by the btnBack ID, although it is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView image;

  /**
   * Looked up by the img_top_active ID.
   */
  @NonNull
  public final ImageView topActiveImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView backText;

  public ItemBinding(@NonNull CardView rootView, @NonNull LinearLayout backLayout,
      @NonNull ImageView image, @NonNull ImageView topActiveImage, @NonNull TextView nameText,
      @NonNull TextView backText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.image = image;
    this.topActiveImage = topActiveImage;
    this.nameText = nameText;
    this.backText = backText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. The parent supplies layout params during inflation even
   * when the card is not attached to it.
   */
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false and attached by hand, so bind always gets the card's own root.
    View root = inflater.inflate(LayoutResources.background_remover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the view that was missing when a break occurs.
    int id;
    // A break jumps past the return to the exception; lookups stop at the first missing view.
    missingId: {
      id = IdResources.btnBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = IdResources.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IdResources.img_top_active;
      ImageView topActiveImage = ViewBindings.findChildViewById(rootView, id);
      if (topActiveImage == null) {
        break missingId;
      }

      id = IdResources.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = IdResources.tv_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // Casts the root to CardView, which must be the layout's top element.
      return new ItemBinding((CardView) rootView, backLayout, image, topActiveImage, nameText,
          backText);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
