/*
 * Binds the main settings list, which has fifteen SettingItem rows and a log-out Button, all found
 * beneath a parent that the layout's views are inflated into. inflate requires a non-null parent,
 * adds the views to it and returns bind(parent), so getRoot yields that parent rather than a view
 * created here. bind resolves every child in the same order as the fields and stops at the first
 * absent one. It then raises a NullPointerException carrying that view's resource name, so a
 * partly built binding is never returned.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class IncludeSettingMainBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was handed to bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SettingItem aboutUs;

  @NonNull
  public final SettingItem accountSafety;

  @NonNull
  public final SettingItem allowChatFrom;

  @NonNull
  public final SettingItem assistants;

  @NonNull
  public final SettingItem blackList;

  /**
   * The only child typed as Button instead of SettingItem. findChildViewById is generic, so a view
   * of another type under this id would fail with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final SettingItem checkUpgrade;

  @NonNull
  public final SettingItem customChargesSetting;

  @NonNull
  public final SettingItem deleteNumber;

  @NonNull
  public final SettingItem feedback;

  @NonNull
  public final SettingItem permissionManagement;

  @NonNull
  public final SettingItem privacySetting;

  @NonNull
  public final SettingItem pushSetting;

  @NonNull
  public final SettingItem quCoinsSetting;

  @NonNull
  public final SettingItem refreshLocation;

  @NonNull
  public final SettingItem teenMode;

  public IncludeSettingMainBinding(@NonNull View rootView, @NonNull SettingItem aboutUs,
      @NonNull SettingItem accountSafety, @NonNull SettingItem allowChatFrom,
      @NonNull SettingItem assistants, @NonNull SettingItem blackList, @NonNull Button btnLogOut,
      @NonNull SettingItem checkUpgrade, @NonNull SettingItem customChargesSetting,
      @NonNull SettingItem deleteNumber, @NonNull SettingItem feedback,
      @NonNull SettingItem permissionManagement, @NonNull SettingItem privacySetting,
      @NonNull SettingItem pushSetting, @NonNull SettingItem quCoinsSetting,
      @NonNull SettingItem refreshLocation, @NonNull SettingItem teenMode) {
    // The constructor only stores references and does no lookups or null checks, so any caller
    // other than bind must supply real views.
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSafety = accountSafety;
    this.allowChatFrom = allowChatFrom;
    this.assistants = assistants;
    this.blackList = blackList;
    this.btnLogOut = btnLogOut;
    this.checkUpgrade = checkUpgrade;
    this.customChargesSetting = customChargesSetting;
    this.deleteNumber = deleteNumber;
    this.feedback = feedback;
    this.permissionManagement = permissionManagement;
    this.privacySetting = privacySetting;
    this.pushSetting = pushSetting;
    this.quCoinsSetting = quCoinsSetting;
    this.refreshLocation = refreshLocation;
    this.teenMode = teenMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the @NonNull annotation at run time: without a parent the inflated views
    // would have nowhere to attach and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_setting_main, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSettingMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then searches, so breaking out leaves id on the view that was
    // not found. Order matters: if both about_us and teen_mode are missing, only about_us is
    // reported.
    missingId: {
      id = R.id.about_us;
      SettingItem aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account_safety;
      SettingItem accountSafety = ViewBindings.findChildViewById(rootView, id);
      if (accountSafety == null) {
        break missingId;
      }

      id = R.id.allow_chat_from;
      SettingItem allowChatFrom = ViewBindings.findChildViewById(rootView, id);
      if (allowChatFrom == null) {
        break missingId;
      }

      id = R.id.assistants;
      SettingItem assistants = ViewBindings.findChildViewById(rootView, id);
      if (assistants == null) {
        break missingId;
      }

      id = R.id.black_list;
      SettingItem blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.btn_log_out;
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.check_upgrade;
      SettingItem checkUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgrade == null) {
        break missingId;
      }

      id = R.id.custom_charges_setting;
      SettingItem customChargesSetting = ViewBindings.findChildViewById(rootView, id);
      if (customChargesSetting == null) {
        break missingId;
      }

      id = R.id.delete_number;
      SettingItem deleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (deleteNumber == null) {
        break missingId;
      }

      id = R.id.feedback;
      SettingItem feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.permission_management;
      SettingItem permissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (permissionManagement == null) {
        break missingId;
      }

      id = R.id.privacy_setting;
      SettingItem privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.push_setting;
      SettingItem pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.qu_coins_setting;
      SettingItem quCoinsSetting = ViewBindings.findChildViewById(rootView, id);
      if (quCoinsSetting == null) {
        break missingId;
      }

      id = R.id.refresh_location;
      SettingItem refreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocation == null) {
        break missingId;
      }

      id = R.id.teen_mode;
      SettingItem teenMode = ViewBindings.findChildViewById(rootView, id);
      if (teenMode == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, so every constructor argument is
      // non-null, matching the @NonNull fields.
      return new IncludeSettingMainBinding(rootView, aboutUs, accountSafety, allowChatFrom,
          assistants, blackList, btnLogOut, checkUpgrade, customChargesSetting, deleteNumber,
          feedback, permissionManagement, privacySetting, pushSetting, quCoinsSetting,
          refreshLocation, teenMode);
    }
    // getResourceName turns the numeric id into a package:type/entry string. If the id itself
    // cannot be resolved, this call throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
