/*
 * Wraps an inflated result-screen layout, a ConstraintLayout root with two images, a LinearLayout,
 * a nested ConstraintLayout toolbar and three text views. The inflate overloads inflate
 * R.layout.camera_templates_fragment_result and pass its root to bind, which finds each child by
 * id in field order. A missing child stops the lookups and throws with that id's name, so every
 * field of a returned binding is non-null.
 */
package lib.module.selvizo.databinding;

import lib.module.selvizo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SelviZoFragmentResultBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * A second ConstraintLayout found inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtSave;

  /**
   * Unlike the other two labels, this one must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, after all seven lookups succeed.
   */
  private SelviZoFragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgResult, @NonNull LinearLayout layoutAds,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtSave,
      @NonNull AppCompatTextView txtShare, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgResult = imgResult;
    this.layoutAds = layoutAds;
    this.toolbar = toolbar;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelviZoFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviZoFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.camera_templates_fragment_result, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviZoFragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if txt_save is missing, id is txt_save at the break and the
    // views after it are never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SelviZoFragmentResultBinding((ConstraintLayout) rootView, imgBack,
          imgResult, layoutAds, toolbar, txtSave, txtShare, txtTitle);
    }
    // Converts the id to a full name like <package>:id/txt_save, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
