/*
 * Gives typed access to the views of the photo_animate_module_fragment_watch_inters_dialog layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, casts the root and stores everything in final public
 * fields. A caller can also call bind directly on a tree it inflated itself. A binding holds
 * nothing but these view references and never changes after construction.
 */
package com.example.photoanimatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.photoanimatemodule.R;

public final class WeldaRexModuleFragmentWatchIntersDialogBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogContainerLayout;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final AppCompatTextView rewardWatchBtn;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LottieAnimationView watchLoadingLottie;

  @NonNull
  public final RelativeLayout watchLoadingLottieLayout;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored as given.
   */
  private WeldaRexModuleFragmentWatchIntersDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogContainerLayout, @NonNull ImageView icClose,
      @NonNull ImageView imgTop, @NonNull AppCompatTextView rewardWatchBtn,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle,
      @NonNull LottieAnimationView watchLoadingLottie,
      @NonNull RelativeLayout watchLoadingLottieLayout) {
    this.rootView = rootView;
    this.dialogContainerLayout = dialogContainerLayout;
    this.icClose = icClose;
    this.imgTop = imgTop;
    this.rewardWatchBtn = rewardWatchBtn;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.watchLoadingLottie = watchLoadingLottie;
    this.watchLoadingLottieLayout = watchLoadingLottieLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldaRexModuleFragmentWatchIntersDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML get no LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldaRexModuleFragmentWatchIntersDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the layout root itself rather than the parent, which is the view bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.photo_animate_module_fragment_watch_inters_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldaRexModuleFragmentWatchIntersDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing. For example, if both ic_close and
    // txt_title are absent, ic_close is reported because it is checked earlier.
    missingId: {
      id = R.id.dialog_container_layout;
      LinearLayout dialogContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.reward_watch_btn;
      AppCompatTextView rewardWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardWatchBtn == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.watch_loading_lottie;
      LottieAnimationView watchLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (watchLoadingLottie == null) {
        break missingId;
      }

      id = R.id.watch_loading_lottie_layout;
      RelativeLayout watchLoadingLottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLoadingLottieLayout == null) {
        break missingId;
      }

      return new WeldaRexModuleFragmentWatchIntersDialogBinding((RelativeLayout) rootView,
          dialogContainerLayout, icClose, imgTop, rewardWatchBtn, txtDesc, txtTitle,
          watchLoadingLottie, watchLoadingLottieLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
