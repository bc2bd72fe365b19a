/*
 * Binds the result screen's layout: bind looks up nine required children by ID (two
 * MaterialButtons, three ImageViews, a Space, two ConstraintLayouts and a TextView) and stores
 * them with the root in one immutable object. inflate always ends in bind, and bind either returns
 * a binding with every field set or throws naming the first view it could not find.
 */
package lib.module.galberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.module.galberio.R;

public final class GalbeRioModuleFragmentGalbeRioResultFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * spacer is a Space, so it draws nothing; it is still bound like the others, and its absence
   * fails bind just the same.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, and only after all nine lookups returned non-null
   * views.
   */
  private GalbeRioModuleFragmentGalbeRioResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShare,
      @NonNull ImageView imgBack, @NonNull ImageView imgEnd, @NonNull ImageView imgPreview,
      @NonNull ConstraintLayout layoutBottom, @NonNull Space spacer,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.imgEnd = imgEnd;
    this.imgPreview = imgPreview;
    this.layoutBottom = layoutBottom;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires; a
    // non-null parent still supplies layout params, and attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.face_swap_module_fragment_face_swap_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioResultFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    // Lookups run in field order and stop at the first absent view: if btn_download through
    // img_preview are found but layout_bottom is not, id holds R.id.layout_bottom at the break,
    // and spacer, toolbar and txt_title are skipped.
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast relies on the layout's root being a
      // ConstraintLayout.
      return new GalbeRioModuleFragmentGalbeRioResultFragmentBinding((ConstraintLayout) rootView,
          btnDownload, btnShare, imgBack, imgEnd, imgPreview, layoutBottom, spacer, toolbar,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
