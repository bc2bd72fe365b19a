/*
 * Binds a result screen whose ConstraintLayout root holds a media3 PlayerView, a preview image,
 * two MaterialButtons, a start/stop image, a LinearLayout, a SeekBar, a Space and a ViewSwitcher.
 * Both inflate overloads lead to bind, which finds the nine required children by ID and hands them
 * to the constructor in lookup order. The binding only holds references: no listener or player is
 * set here. Any missing child makes bind throw, so a binding returned by bind always has its nine
 * child fields non-null.
 */
package weldarex.databinding;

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

import com.google.android.material.button.MaterialButton;

import resources.LayoutResources;
import resources.ResourceIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ResultFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView btnStartStop;

  /**
   * A media3 PlayerView shows a player only after one is attached to it, and this class never
   * attaches one.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutSeek;

  @NonNull
  public final SeekBar seekbar;

  /**
   * A Space draws nothing, but it is bound like the rest, so the layout must still contain it or
   * bind throws.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Argument order matches the lookup order in bind; the constructor itself accepts whatever views
   * it is given.
   */
  public ResultFragmentBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnShare, @NonNull ImageView btnStartStop,
      @NonNull PlayerView exoplayer, @NonNull ImageView imgPreview,
      @NonNull LinearLayout layoutSeek, @NonNull SeekBar seekbar, @NonNull Space spacer,
      @NonNull ViewSwitcher switcher) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(LayoutResources.photo_animate_module_fragment_photo_animate_result_fragment, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = ResourceIds.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = ResourceIds.btn_start_stop;
      ImageView btnStartStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStop == null) {
        break missingId;
      }

      id = ResourceIds.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = ResourceIds.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = ResourceIds.layout_seek;
      LinearLayout layoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeek == null) {
        break missingId;
      }

      id = ResourceIds.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = ResourceIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a ConstraintLayout.
      return new ResultFragmentBinding((ConstraintLayout) rootView, btnDownload, btnShare,
          btnStartStop, exoplayer, imgPreview, layoutSeek, seekbar, spacer, switcher);
    }
    // id is left at the lookup that broke out: if seekbar and spacer are both absent, seekbar is
    // reported because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
