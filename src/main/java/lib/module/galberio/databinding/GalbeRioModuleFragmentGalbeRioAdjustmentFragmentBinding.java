/*
 * Binds the adjustment fragment layout, exposing fourteen required views: toolbar controls, an
 * image area with original, preview and selected images, a ViewSwitcher, a RecyclerView and text
 * views. inflate builds the tree with attachment off, optionally adds it to a parent, then calls
 * bind. bind looks up each view by ID in a fixed order and builds the binding only after all of
 * them are found, casting the root to ConstraintLayout. The first ID that is not found stops the
 * lookup, and a NullPointerException names it.
 */
package lib.module.galberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lib.module.galberio.R;

/**
 * All fields are final and non-null once built, so fragment code can use them without null checks.
 */
public final class GalbeRioModuleFragmentGalbeRioAdjustmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested ConstraintLayout found by ID, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectedImg;

  /**
   * Field and ID are both spelled seperator; renaming one without the other breaks this lookup.
   */
  @NonNull
  public final MaterialCardView seperator;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Another nested ConstraintLayout, distinct from both rootView and layoutContainer.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and it calls only after all fourteen lookups succeed.
   */
  private GalbeRioModuleFragmentGalbeRioAdjustmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDone, @NonNull ImageView imgBack,
      @NonNull MaterialCardView imgContainer, @NonNull ImageView imgOriginal,
      @NonNull ImageView imgPreview, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectedImg, @NonNull MaterialCardView seperator,
      @NonNull ViewSwitcher switcher, @NonNull ConstraintLayout toolbar, @NonNull TextView txtText,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.imgContainer = imgContainer;
    this.imgOriginal = imgOriginal;
    this.imgPreview = imgPreview;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.selectedImg = selectedImg;
    this.seperator = seperator;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioAdjustmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioAdjustmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a parent here only supplies layout params.
    View root = inflater.inflate(R.layout.face_swap_module_fragment_face_swap_adjustment_fragment, parent, false);
    // When the flag is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeRioModuleFragmentGalbeRioAdjustmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged by a break, so it names the first failure;
    // for example, if recycler_view is missing, the seven views found before it are dropped and
    // the message names recycler_view.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById looks below rootView, not at rootView itself.
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // The generic lookup returns whatever view has this ID, so a view of another type here
      // throws ClassCastException on assignment rather than returning null.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_img;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.seperator;
      MaterialCardView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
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

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The last of fourteen required lookups; no binding exists until it succeeds.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new GalbeRioModuleFragmentGalbeRioAdjustmentFragmentBinding((ConstraintLayout) rootView,
          btnDone, imgBack, imgContainer, imgOriginal, imgPreview, layoutBottom, layoutContainer,
          recyclerView, selectedImg, seperator, switcher, toolbar, txtText, txtTitle);
    }
    // Reached only through a break, so id always holds a view that was not found; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
