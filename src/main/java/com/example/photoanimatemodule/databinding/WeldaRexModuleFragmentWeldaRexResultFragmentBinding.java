/*
 * Gives typed access to the views of the
 * photo_animate_module_fragment_photo_animate_result_fragment layout. That layout includes a
 * media3 PlayerView, a SeekBar and a ViewSwitcher alongside two MaterialButtons. inflate builds
 * the tree and defers to bind, which resolves nine required children by id and casts the root to
 * ConstraintLayout. A binding is returned only once every child is found. Its fields are final, so
 * it keeps referring to the same views.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoanimatemodule.R;
import com.google.android.material.button.MaterialButton;

public final class WeldaRexModuleFragmentWeldaRexResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Held as an ImageView despite its btn_ id, so the view with id btn_start_stop must be an
   * ImageView or a subclass, otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnStartStop;

  /**
   * Typed as androidx.media3.ui.PlayerView, so the layout must declare that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutSeek;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Private, reached only from bind once all nine views are found.
   */
  private WeldaRexModuleFragmentWeldaRexResultFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnShare, @NonNull ImageView btnStartStop,
      @NonNull PlayerView exoplayer, @NonNull ImageView imgPreview,
      @NonNull LinearLayout layoutSeek, @NonNull SeekBar seekbar, @NonNull Space spacer,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.btnStartStop = btnStartStop;
    this.exoplayer = exoplayer;
    this.imgPreview = imgPreview;
    this.layoutSeek = layoutSeek;
    this.seekbar = seekbar;
    this.spacer = spacer;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout_ attributes get no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_photo_animate_result_fragment, parent, false);
    // Manual attach before binding; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWeldaRexResultFragmentBinding bind(
      @NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow field order; the first null leaves id set to that view and skips the
    // constructor. If exoplayer is missing, btn_download, btn_share and btn_start_stop have
    // already been found, and the message names exoplayer.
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

      id = R.id.btn_start_stop;
      ImageView btnStartStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStop == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_seek;
      LinearLayout layoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeek == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws a ClassCastException
      // even when every child exists.
      return new WeldaRexModuleFragmentWeldaRexResultFragmentBinding((ConstraintLayout) rootView,
          btnDownload, btnShare, btnStartStop, exoplayer, imgPreview, layoutSeek, seekbar, spacer,
          switcher);
    }
    // Reached only through a break, so id names a missing view; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
