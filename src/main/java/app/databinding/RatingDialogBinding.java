/*
 * Binds the inflated rate dialog to its eleven views. Both inflate overloads create the layout and
 * hand it to bind. bind looks up each view by id, in a fixed order, and builds the binding through
 * the private constructor. The first id with no view stops the lookup and is reported by name in a
 * NullPointerException. Because the constructor is private and only bind calls it, a binding
 * exists only when every view is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatra.procameralens.photography.R;

/**
 * Binding of the rate dialog (layout dialog_rating): the score image, the close button, and the
 * three steps' containers - rating (stars and OK), feedback (options, submit, cancel) and store.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout playStoreContainer;

  @NonNull
  public final TextView storeLaterButton;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView exit, @NonNull LinearLayout ratingContainer, @NonNull RatingBar ratingBar,
      @NonNull TextView okButton, @NonNull LinearLayout feedbackContainer,
      @NonNull RadioGroup radioGroup, @NonNull TextView submitButton,
      @NonNull TextView cancelButton, @NonNull LinearLayout playStoreContainer,
      @NonNull TextView storeLaterButton) {
    this.rootView = rootView;
    this.image = image;
    this.exit = exit;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.okButton = okButton;
    this.feedbackContainer = feedbackContainer;
    this.radioGroup = radioGroup;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.playStoreContainer = playStoreContainer;
    this.storeLaterButton = storeLaterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; this suits a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below, so the returned binding's root
    // is the dialog layout, not the parent. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this labeled block, skips the return and goes to the throw below. Views
    // are checked in order; for example, a missing rate_exit stops the lookup before
    // rating_container is searched.
    missingId: {
      id = R.id.rate_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rate_exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rate_ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.feedback_submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.feedback_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.play_store_container;
      LinearLayout playStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (playStoreContainer == null) {
        break missingId;
      }

      id = R.id.store_later_button;
      TextView storeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLaterButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast assumes the layout's root is a
      // LinearLayout.
      return new RatingDialogBinding((LinearLayout) rootView, image, exit, ratingContainer,
          ratingBar, okButton, feedbackContainer, radioGroup, submitButton, cancelButton,
          playStoreContainer, storeLaterButton);
    }
    // Turns the first missing id into its resource name, so the exception points at the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
