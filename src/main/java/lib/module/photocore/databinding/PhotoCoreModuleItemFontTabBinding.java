/*
 * Binds a font-tab item layout whose root is a MaterialCardView, exposing that card and its tab
 * label TextView. The one-argument inflate passes no parent; both overloads hand the inflated root
 * to bind, which checks its single child lookup and throws with that child's resource name when
 * the lookup fails.
 */
package lib.module.photocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lib.module.photocore.R;

public final class PhotoCoreModuleItemFontTabBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, not a child; bind fills it with the same cast object as
   * rootView.
   */
  @NonNull
  public final MaterialCardView llFilteritem;

  @NonNull
  public final TextView txtFilterTab;

  private PhotoCoreModuleItemFontTabBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llFilteritem, @NonNull TextView txtFilterTab) {
    this.rootView = rootView;
    this.llFilteritem = llFilteritem;
    this.txtFilterTab = txtFilterTab;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCoreModuleItemFontTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCoreModuleItemFontTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_core_module_item_font_tab, parent, false);
    // inflate was told not to attach, so it returns the item root, which bind expects; attaching
    // here needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCoreModuleItemFontTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root must be a MaterialCardView or this cast throws ClassCastException before any
      // child is looked up.
      MaterialCardView llFilteritem = (MaterialCardView) rootView;

      id = R.id.txt_filter_tab;
      TextView txtFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTab == null) {
        break missingId;
      }

      return new PhotoCoreModuleItemFontTabBinding((MaterialCardView) rootView, llFilteritem,
          txtFilterTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
