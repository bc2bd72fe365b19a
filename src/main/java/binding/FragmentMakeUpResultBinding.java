/*
 * Binds the result fragment layout (ResourceLayouts.fragment_make_up_result) to typed fields for
 * the result image, top bar, text label and the back, home, save and share controls, where save
 * and share are LinearLayouts rather than buttons. inflate creates the view tree, adds it to
 * parent only on request and hands the root to bind. bind checks eight children one by one and
 * returns a binding around the ConstraintLayout root only if each is present.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import makeup.ResourceIds;
import makeup.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMakeUpResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final RelativeLayout previewTopbar;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView saveAndShareText;

  @NonNull
  public final ImageView saveBackBtn;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ImageView saveHomeBtn;

  @NonNull
  public final LinearLayout shareBtn;

  public FragmentMakeUpResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull RelativeLayout previewTopbar,
      @NonNull ImageView resultImage, @NonNull TextView saveAndShareText,
      @NonNull ImageView saveBackBtn, @NonNull LinearLayout saveBtn,
      @NonNull ImageView saveHomeBtn, @NonNull LinearLayout shareBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.previewTopbar = previewTopbar;
    this.resultImage = resultImage;
    this.saveAndShareText = saveAndShareText;
    this.saveBackBtn = saveBackBtn;
    this.saveBtn = saveBtn;
    this.saveHomeBtn = saveHomeBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeUpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the value returned is the new view; passing true
    // would return parent, and bind would then look for children of the wrong view.
    View root = inflater.inflate(ResourceLayouts.fragment_make_up_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeUpResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one exit: break skips the return, and id
    // still names the view that was missing, such as share_btn when the first seven are found.
    missingId: {
      id = ResourceIds.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = ResourceIds.preview_topbar;
      RelativeLayout previewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (previewTopbar == null) {
        break missingId;
      }

      id = ResourceIds.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = ResourceIds.save_and_share_text;
      TextView saveAndShareText = ViewBindings.findChildViewById(rootView, id);
      if (saveAndShareText == null) {
        break missingId;
      }

      id = ResourceIds.save_back_btn;
      ImageView saveBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBackBtn == null) {
        break missingId;
      }

      id = ResourceIds.save_btn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = ResourceIds.save_home_btn;
      ImageView saveHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveHomeBtn == null) {
        break missingId;
      }

      id = ResourceIds.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // even though all children were found.
      return new FragmentMakeUpResultBinding((ConstraintLayout) rootView, btnContainer,
          previewTopbar, resultImage, saveAndShareText, saveBackBtn, saveBtn, saveHomeBtn,
          shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resolved resource name, so it shows the entry name of the
    // missing view rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
