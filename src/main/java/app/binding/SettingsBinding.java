/*
 * Binds the settings screen layout to a holder of typed view references: a back image, an item
 * container, a notification switch and several text entries. inflate builds the tree from
 * LayoutRes.activity_settings and gives its root to bind. bind looks up the nine child views by id
 * in field order and either builds the binding or throws, naming the first absent id. The root
 * itself is taken by cast and must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.IdRes;
import app.res.LayoutRes;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutItems;

  /**
   * A SwitchMaterial from the Material Components library. The view with this id must be
   * assignable to that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final AppCompatTextView txtAdConsent;

  @NonNull
  public final AppCompatTextView txtLicences;

  @NonNull
  public final AppCompatTextView txtNotification;

  @NonNull
  public final AppCompatTextView txtRate;

  /**
   * Plain TextView, while the other text fields are AppCompatTextView, so the layout view with
   * this id only has to be some TextView.
   */
  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * Stores references unchecked. Five of the nine child parameters are AppCompatTextView, so keep
   * the argument order in bind in step with this list.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutItems, @NonNull SwitchMaterial switchNotification,
      @NonNull AppCompatTextView txtAdConsent, @NonNull AppCompatTextView txtLicences,
      @NonNull AppCompatTextView txtNotification, @NonNull AppCompatTextView txtRate,
      @NonNull TextView txtSettings, @NonNull AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutItems = layoutItems;
    this.switchNotification = switchNotification;
    this.txtAdConsent = txtAdConsent;
    this.txtLicences = txtLicences;
    this.txtNotification = txtNotification;
    this.txtRate = txtRate;
    this.txtSettings = txtSettings;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params. The explicit addView below does the
    // attaching, and bind can still throw after that.
    View root = inflater.inflate(LayoutRes.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id still set to the lookup that failed.
    missingId: {
      id = IdRes.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = IdRes.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = IdRes.switch_notification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = IdRes.txt_ad_consent;
      AppCompatTextView txtAdConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtAdConsent == null) {
        break missingId;
      }

      id = IdRes.txt_licences;
      AppCompatTextView txtLicences = ViewBindings.findChildViewById(rootView, id);
      if (txtLicences == null) {
        break missingId;
      }

      id = IdRes.txt_notification;
      AppCompatTextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = IdRes.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = IdRes.txt_settings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = IdRes.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though all nine lookups have already succeeded.
      return new SettingsBinding((ConstraintLayout) rootView, imgBack, layoutItems,
          switchNotification, txtAdConsent, txtLicences, txtNotification, txtRate, txtSettings,
          txtShare);
    }
    // Resolves the id to its resource name, so the message shows a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
