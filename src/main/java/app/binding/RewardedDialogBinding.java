/*
 * Gives typed access to the rewarded dialog layout: a container layout, close icon, top image, a
 * watch button, title and description texts, a Lottie loading view and a loading layout. inflate
 * builds the tree and passes the root to bind, which resolves the eight children in a fixed order.
 * The result is either a binding with every field non-null or a NullPointerException naming the
 * first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import app.res.IdRes;
import app.res.LayoutRes;

public final class RewardedDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView topImage;

  /**
   * Held as an AppCompatTextView, so the watch control is a text view rather than a Button.
   */
  @NonNull
  public final AppCompatTextView watchButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout loadingLayout;

  public RewardedDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView topImage, @NonNull AppCompatTextView watchButton,
      @NonNull TextView descText, @NonNull TextView titleText,
      @NonNull LottieAnimationView loadingLottie, @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.closeIcon = closeIcon;
    this.topImage = topImage;
    this.watchButton = watchButton;
    this.descText = descText;
    this.titleText = titleText;
    this.loadingLottie = loadingLottie;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. addView then attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutRes.fragment_app_rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null stops the search with id pointing at that view. If txt_title is missing, for
    // example, the message names txt_title and the two loading views are never looked up.
    missingId: {
      id = IdRes.dialog_container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = IdRes.ic_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = IdRes.img_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = IdRes.reward_watch_btn;
      AppCompatTextView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = IdRes.txt_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.watch_loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = IdRes.watch_loading_lottie_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; another root type throws ClassCastException even when
      // every child was found.
      return new RewardedDialogBinding((FrameLayout) rootView, containerLayout, closeIcon, topImage,
          watchButton, descText, titleText, loadingLottie, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
