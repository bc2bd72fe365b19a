/*
 * Wraps the fragment_bottom_shapes_dialog layout in typed references under a ConstraintLayout
 * root. These are five RadioButtons and their RadioGroup, two SeekBars for size and opacity, a
 * color RecyclerView and three TextViews. The two inflate overloads create the view tree and pass
 * it to bind, which resolves the twelve ids one after another. A binding is returned only when all
 * twelve exist; otherwise a NullPointerException names the first missing id. The binding only
 * holds references and adds no listeners or state of its own.
 */
package com.velberel.module.hdcamerapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velberel.module.hdcamerapro.R;

public final class FragmentBottomShapesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton arrowRadioButton;

  @NonNull
  public final RadioButton brushRadioButton;

  @NonNull
  public final RadioButton lineRadioButton;

  @NonNull
  public final RadioButton ovalRadioButton;

  @NonNull
  public final RadioButton rectRadioButton;

  @NonNull
  public final RecyclerView shapeColors;

  @NonNull
  public final SeekBar shapeOpacity;

  @NonNull
  public final RadioGroup shapeRadioGroup;

  @NonNull
  public final SeekBar shapeSize;

  @NonNull
  public final TextView shapeType;

  @NonNull
  public final TextView txtOpacity;

  @NonNull
  public final TextView txtShapeSize;

  /**
   * Takes the root plus the twelve views in the same order bind looks them up. Being private, it
   * receives only values that bind has already checked for null.
   */
  private FragmentBottomShapesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton arrowRadioButton, @NonNull RadioButton brushRadioButton,
      @NonNull RadioButton lineRadioButton, @NonNull RadioButton ovalRadioButton,
      @NonNull RadioButton rectRadioButton, @NonNull RecyclerView shapeColors,
      @NonNull SeekBar shapeOpacity, @NonNull RadioGroup shapeRadioGroup,
      @NonNull SeekBar shapeSize, @NonNull TextView shapeType, @NonNull TextView txtOpacity,
      @NonNull TextView txtShapeSize) {
    this.rootView = rootView;
    this.arrowRadioButton = arrowRadioButton;
    this.brushRadioButton = brushRadioButton;
    this.lineRadioButton = lineRadioButton;
    this.ovalRadioButton = ovalRadioButton;
    this.rectRadioButton = rectRadioButton;
    this.shapeColors = shapeColors;
    this.shapeOpacity = shapeOpacity;
    this.shapeRadioGroup = shapeRadioGroup;
    this.shapeSize = shapeSize;
    this.shapeType = shapeType;
    this.txtOpacity = txtOpacity;
    this.txtShapeSize = txtShapeSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomShapesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomShapesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_shapes_dialog, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomShapesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of field name, from arrowRadioButton through
      // txtShapeSize. The order decides which id is reported when several are missing, and lookups
      // after the first miss are skipped.
      id = R.id.arrowRadioButton;
      RadioButton arrowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowRadioButton == null) {
        break missingId;
      }

      id = R.id.brushRadioButton;
      RadioButton brushRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (brushRadioButton == null) {
        break missingId;
      }

      id = R.id.lineRadioButton;
      RadioButton lineRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lineRadioButton == null) {
        break missingId;
      }

      id = R.id.ovalRadioButton;
      RadioButton ovalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ovalRadioButton == null) {
        break missingId;
      }

      id = R.id.rectRadioButton;
      RadioButton rectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rectRadioButton == null) {
        break missingId;
      }

      id = R.id.shapeColors;
      RecyclerView shapeColors = ViewBindings.findChildViewById(rootView, id);
      if (shapeColors == null) {
        break missingId;
      }

      id = R.id.shapeOpacity;
      SeekBar shapeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (shapeOpacity == null) {
        break missingId;
      }

      id = R.id.shapeRadioGroup;
      // The group is found independently of the buttons; nothing here checks that the buttons are
      // its children.
      RadioGroup shapeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (shapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.shapeSize;
      SeekBar shapeSize = ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.shapeType;
      TextView shapeType = ViewBindings.findChildViewById(rootView, id);
      if (shapeType == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // Example: if only txtShapeSize is absent, eleven lookups succeed and id ends as
      // R.id.txtShapeSize. The exception message then ends with that resource's name.
      id = R.id.txtShapeSize;
      TextView txtShapeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout. Any other root type
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentBottomShapesDialogBinding((ConstraintLayout) rootView, arrowRadioButton,
          brushRadioButton, lineRadioButton, ovalRadioButton, rectRadioButton, shapeColors,
          shapeOpacity, shapeRadioGroup, shapeSize, shapeType, txtOpacity, txtShapeSize);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
