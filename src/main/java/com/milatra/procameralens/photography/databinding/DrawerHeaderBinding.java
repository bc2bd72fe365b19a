/*
 * Holds the image and text views of the drawer_header layout together with its ConstraintLayout
 * root. A caller either inflates the layout, optionally attaching it to a parent, or passes an
 * already inflated header view to bind. Both routes check the two child IDs in turn and fail with
 * a NullPointerException naming whichever is missing first.
 */
package com.milatra.procameralens.photography.databinding;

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

import com.milatra.procameralens.photography.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerHeaderImg;

  @NonNull
  public final TextView drawerHeaderTxt;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerHeaderImg, @NonNull TextView drawerHeaderTxt) {
    this.rootView = rootView;
    this.drawerHeaderImg = drawerHeaderImg;
    this.drawerHeaderTxt = drawerHeaderTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and false, which inflates a detached
   * header without parent layout params.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // drawer_header_img is checked before drawer_header_txt, so if both are absent only the image
    // ID appears in the message.
    missingId: {
      id = R.id.drawer_header_img;
      ImageView drawerHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderImg == null) {
        break missingId;
      }

      id = R.id.drawer_header_txt;
      TextView drawerHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTxt == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((ConstraintLayout) rootView, drawerHeaderImg, drawerHeaderTxt);
    }
    // The ID is converted to its resource name so the message reads as a name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
