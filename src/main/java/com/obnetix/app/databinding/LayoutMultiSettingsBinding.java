/*
 * Gives typed access to the views of layout_multi_settings, which are a LinearLayout root and six
 * SettingButton children. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and call bind. bind resolves each button by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. The root itself is also exposed as
 * llSettings, so both fields point at one view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingButton;

public final class LayoutMultiSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root; bind fills it by casting rootView rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final SettingButton settingAssistant;

  @NonNull
  public final SettingButton settingBan;

  @NonNull
  public final SettingButton settingBlackList;

  @NonNull
  public final SettingButton settingDurationUnlimited;

  @NonNull
  public final SettingButton settingMute;

  @NonNull
  public final SettingButton settingPublish;

  public LayoutMultiSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettings, @NonNull SettingButton settingAssistant,
      @NonNull SettingButton settingBan, @NonNull SettingButton settingBlackList,
      @NonNull SettingButton settingDurationUnlimited, @NonNull SettingButton settingMute,
      @NonNull SettingButton settingPublish) {
    this.root = rootView;
    this.llSettings = llSettings;
    this.settingAssistant = settingAssistant;
    this.settingBan = settingBan;
    this.settingBlackList = settingBlackList;
    this.settingDurationUnlimited = settingDurationUnlimited;
    this.settingMute = settingMute;
    this.settingPublish = settingPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMultiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Attaching, when asked for, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, since the lookups below only search beneath
      // rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llSettings = (LinearLayout) rootView;

      id = R.id.setting_assistant;
      SettingButton settingAssistant = ViewBindings.findChildViewById(rootView, id);
      if (settingAssistant == null) {
        break missingId;
      }

      id = R.id.setting_ban;
      SettingButton settingBan = ViewBindings.findChildViewById(rootView, id);
      if (settingBan == null) {
        break missingId;
      }

      id = R.id.setting_black_list;
      SettingButton settingBlackList = ViewBindings.findChildViewById(rootView, id);
      if (settingBlackList == null) {
        break missingId;
      }

      id = R.id.setting_duration_unlimited;
      SettingButton settingDurationUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (settingDurationUnlimited == null) {
        break missingId;
      }

      id = R.id.setting_mute;
      SettingButton settingMute = ViewBindings.findChildViewById(rootView, id);
      if (settingMute == null) {
        break missingId;
      }

      id = R.id.setting_publish;
      SettingButton settingPublish = ViewBindings.findChildViewById(rootView, id);
      if (settingPublish == null) {
        break missingId;
      }

      return new LayoutMultiSettingsBinding((LinearLayout) rootView, llSettings, settingAssistant,
          settingBan, settingBlackList, settingDurationUnlimited, settingMute, settingPublish);
    }
    // id holds the ID whose lookup failed, for example setting_mute when the first four buttons
    // were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
