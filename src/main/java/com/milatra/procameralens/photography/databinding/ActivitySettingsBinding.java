/*
 * Gives typed access to the settings screen's views. inflate builds the activity_settings layout
 * and can add it to a parent; bind then looks up nine required child views by ID and wraps them,
 * with the root, in one immutable holder. Both entry paths end in bind, so the returned object
 * holds every listed view, or construction fails with a NullPointerException naming the first
 * absent ID.
 */
package com.milatra.procameralens.photography.databinding;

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
import com.milatra.procameralens.photography.R;

/**
 * Each field is final and set once in the private constructor, so an instance never changes which
 * views it refers to. Getting fresh views needs a new inflate or bind call.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutItems;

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

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * Only reachable through bind, which has already checked that every argument is non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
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
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false. The parent then only supplies layout
   * params, and the inflated layout root is returned rather than the parent. Attaching is done
   * afterwards with addView, so passing true requires a non-null parent.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labeled block
    // leaves id at the first ID not found. For example, if img_back is found but layout_items is
    // not, the exception names layout_items and the later IDs are never checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.txt_ad_consent;
      AppCompatTextView txtAdConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtAdConsent == null) {
        break missingId;
      }

      id = R.id.txt_licences;
      AppCompatTextView txtLicences = ViewBindings.findChildViewById(rootView, id);
      if (txtLicences == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      AppCompatTextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, imgBack, layoutItems,
          switchNotification, txtAdConsent, txtLicences, txtNotification, txtRate, txtSettings,
          txtShare);
    }
    // getResourceName turns the int ID into its full resource name (package, type and entry),
    // which gives a readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
