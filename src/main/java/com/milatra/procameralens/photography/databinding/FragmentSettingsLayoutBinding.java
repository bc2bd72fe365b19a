/*
 * Binds the settings fragment layout, whose RelativeLayout root contains six included sections
 * plus a LinearLayout. bind finds each section's view by ID and wraps it in that section's own
 * binding class, so the fields give nested typed access; nativeBigLayout is kept as a plain view.
 * inflate builds fragment_settings_layout and feeds it into bind, so both entry points produce the
 * same fully checked holder or throw.
 */
package com.milatra.procameralens.photography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatra.procameralens.photography.R;

public final class FragmentSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike nativeBigLayout, these six fields hold bindings built from the views found at
   * ll_consent, ll_license and the other section IDs, not the views themselves.
   */
  @NonNull
  public final PreferenceAdModeBinding llConsent;

  @NonNull
  public final PreferenceLicenseBinding llLicense;

  @NonNull
  public final PreferenceNotificationBinding llNotification;

  @NonNull
  public final ProgressbarBinding llProgressBar;

  @NonNull
  public final PreferenceRateModeBinding llRate;

  @NonNull
  public final PreferenceShareModeBinding llShare;

  @NonNull
  public final LinearLayout nativeBigLayout;

  private FragmentSettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PreferenceAdModeBinding llConsent, @NonNull PreferenceLicenseBinding llLicense,
      @NonNull PreferenceNotificationBinding llNotification,
      @NonNull ProgressbarBinding llProgressBar, @NonNull PreferenceRateModeBinding llRate,
      @NonNull PreferenceShareModeBinding llShare, @NonNull LinearLayout nativeBigLayout) {
    this.rootView = rootView;
    this.llConsent = llConsent;
    this.llLicense = llLicense;
    this.llNotification = llNotification;
    this.llProgressBar = llProgressBar;
    this.llRate = llRate;
    this.llShare = llShare;
    this.nativeBigLayout = nativeBigLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument is used only for layout params during inflation. Adding the view to it is
   * done separately, so the inflated root is what gets returned.
   */
  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each section view is looked up and then bound at once, before the next id is assigned. An
    // exception thrown by a nested bind therefore comes from that call, not from the missing-ID
    // message at the end, and sections later in the order are not looked up.
    missingId: {
      id = R.id.ll_consent;
      View llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }
      // llConsent is typed only as View here; the nested binding class decides how that view and
      // its children are read.
      PreferenceAdModeBinding binding_llConsent = PreferenceAdModeBinding.bind(llConsent);

      id = R.id.ll_license;
      View llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }
      PreferenceLicenseBinding binding_llLicense = PreferenceLicenseBinding.bind(llLicense);

      id = R.id.ll_notification;
      View llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }
      PreferenceNotificationBinding binding_llNotification = PreferenceNotificationBinding.bind(llNotification);

      id = R.id.llProgressBar;
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      ProgressbarBinding binding_llProgressBar = ProgressbarBinding.bind(llProgressBar);

      id = R.id.ll_rate;
      View llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }
      PreferenceRateModeBinding binding_llRate = PreferenceRateModeBinding.bind(llRate);

      id = R.id.ll_share;
      View llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }
      PreferenceShareModeBinding binding_llShare = PreferenceShareModeBinding.bind(llShare);

      // nativeBigLayout is the only child here kept as a raw view. It is checked last, so its
      // absence is reported only when all six sections were found.
      id = R.id.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      return new FragmentSettingsLayoutBinding((RelativeLayout) rootView, binding_llConsent,
          binding_llLicense, binding_llNotification, binding_llProgressBar, binding_llRate,
          binding_llShare, nativeBigLayout);
    }
    // id holds whichever of the seven IDs was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
