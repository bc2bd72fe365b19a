/*
 * Binds the camera_templates_fragment_operation layout to typed references. This includes a
 * SandboxView from the module's utils package. inflate builds the view tree and delegates to bind.
 * bind looks up twelve required children in a fixed order, breaking out at the first absent one.
 * It either returns one binding with every field non-null or throws a NullPointerException
 * carrying the missing view's resource name. The field order in the constructor matches the order
 * in which bind finds the views.
 */
package lib.module.cameratemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lib.module.cameratemplates.R;
import lib.module.cameratemplates.utils.SandboxView;

public final class SelviZoFragmentOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCheckerBoard;

  @NonNull
  public final AppCompatTextView btnAddPhoto;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final ImageView overlayFrame;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final SandboxView userImageView;

  private SelviZoFragmentOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCheckerBoard, @NonNull AppCompatTextView btnAddPhoto,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imgBack, @NonNull ImageView imgEnd,
      @NonNull LinearLayout layoutAds, @NonNull ImageView overlayFrame,
      @NonNull CircularProgressIndicator progress, @NonNull ViewSwitcher switcher,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtTitle,
      @NonNull SandboxView userImageView) {
    this.rootView = rootView;
    this.bgCheckerBoard = bgCheckerBoard;
    this.btnAddPhoto = btnAddPhoto;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgEnd = imgEnd;
    this.layoutAds = layoutAds;
    this.overlayFrame = overlayFrame;
    this.progress = progress;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelviZoFragmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates detached, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviZoFragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and applied by the addView step, so the
    // returned root is the layout's own root view.
    View root = inflater.inflate(R.layout.camera_templates_fragment_operation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then causes a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviZoFragmentOperationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the error path with
    // id set to the view that was not found.
    missingId: {
      id = R.id.bg_checker_board;
      // Returns null when no descendant of rootView has this id; rootView itself is not searched.
      ImageView bgCheckerBoard = ViewBindings.findChildViewById(rootView, id);
      if (bgCheckerBoard == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      // Typed as AppCompatTextView, so the view with this id must be that class or a subclass.
      AppCompatTextView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // Example: if bg_checker_board and btn_add_photo resolve but frameLayout is absent, the
      // break leaves id equal to R.id.frameLayout and the remaining nine ids are never looked up.
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      // Checked after layout_ads and before progress; when several views are missing, the earliest
      // one in this order is reported.
      ImageView overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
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

      id = R.id.userImageView;
      // Last and twelfth lookup; if this succeeds, every required child is present.
      SandboxView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found, so a wrong root type shows up as
      // a ClassCastException rather than a missing-view report.
      return new SelviZoFragmentOperationBinding((ConstraintLayout) rootView,
          bgCheckerBoard, btnAddPhoto, frameLayout, imgBack, imgEnd, layoutAds, overlayFrame,
          progress, switcher, toolbar, txtTitle, userImageView);
    }
    // The id left by the break is turned into a full resource name, giving a message such as one
    // ending in id/userImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
