/*
 * Gives typed, final references to the nine child views of the activity_live_group_manage layout,
 * whose root is a ScrollView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every required child by ID in a fixed order and builds the instance only if all
 * are found. It also accepts a view inflated elsewhere.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class ActivityLiveGroupManageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingItem adminList;

  @NonNull
  public final SettingItem avatarItem;

  @NonNull
  public final SettingItem blackList;

  @NonNull
  public final SettingItem durationItem;

  @NonNull
  public final SettingItem liveGroupIncome;

  @NonNull
  public final SettingItem liveGroupMode;

  @NonNull
  public final SettingItem liveGroupPlayAccompanyAuth;

  @NonNull
  public final SettingItem liveGroupShowAuth;

  @NonNull
  public final TextView tvDismiss;

  public ActivityLiveGroupManageBinding(@NonNull ScrollView rootView,
      @NonNull SettingItem adminList, @NonNull SettingItem avatarItem,
      @NonNull SettingItem blackList, @NonNull SettingItem durationItem,
      @NonNull SettingItem liveGroupIncome, @NonNull SettingItem liveGroupMode,
      @NonNull SettingItem liveGroupPlayAccompanyAuth, @NonNull SettingItem liveGroupShowAuth,
      @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.adminList = adminList;
    this.avatarItem = avatarItem;
    this.blackList = blackList;
    this.durationItem = durationItem;
    this.liveGroupIncome = liveGroupIncome;
    this.liveGroupMode = liveGroupMode;
    this.liveGroupPlayAccompanyAuth = liveGroupPlayAccompanyAuth;
    this.liveGroupShowAuth = liveGroupShowAuth;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves no source for LayoutParams, so the root's layout_ attributes from XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the add happens by hand, so the return value is the inflated
    // root. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written and stop at the first failure, so only one missing view
    // is reported per call. If black_list and tv_dismiss are both absent, the first two lookups
    // succeed, the break happens at black_list, and tv_dismiss is never checked.
    missingId: {
      id = R.id.admin_list;
      SettingItem adminList = ViewBindings.findChildViewById(rootView, id);
      if (adminList == null) {
        break missingId;
      }

      id = R.id.avatar_item;
      SettingItem avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }

      id = R.id.black_list;
      SettingItem blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.duration_item;
      SettingItem durationItem = ViewBindings.findChildViewById(rootView, id);
      if (durationItem == null) {
        break missingId;
      }

      id = R.id.live_group_income;
      SettingItem liveGroupIncome = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupIncome == null) {
        break missingId;
      }

      id = R.id.live_group_mode;
      SettingItem liveGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupMode == null) {
        break missingId;
      }

      id = R.id.live_group_play_accompany_auth;
      SettingItem liveGroupPlayAccompanyAuth = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupPlayAccompanyAuth == null) {
        break missingId;
      }

      id = R.id.live_group_show_auth;
      SettingItem liveGroupShowAuth = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupShowAuth == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView; any other root throws ClassCastException here.
      return new ActivityLiveGroupManageBinding((ScrollView) rootView, adminList, avatarItem,
          blackList, durationItem, liveGroupIncome, liveGroupMode, liveGroupPlayAccompanyAuth,
          liveGroupShowAuth, tvDismiss);
    }
    // getResourceName turns the last ID tried into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
