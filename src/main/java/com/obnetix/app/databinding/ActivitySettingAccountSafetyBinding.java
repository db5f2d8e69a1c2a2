/*
 * Gives typed access to the activity_setting_account_safety layout: three SettingItem rows, a
 * level image and three TextViews under a ScrollView root. inflate builds the tree, bind resolves
 * all seven children by ID in a fixed order, and the constructor stores them. A missing child
 * stops the search at that point and is reported by resource name. getRoot returns the ScrollView
 * for the caller to place.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class ActivitySettingAccountSafetyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingItem bindPhone;

  @NonNull
  public final SettingItem bindWx;

  @NonNull
  public final ImageView ivSafeLevel;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvSafeLevel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SettingItem userCertification;

  public ActivitySettingAccountSafetyBinding(@NonNull ScrollView rootView,
      @NonNull SettingItem bindPhone, @NonNull SettingItem bindWx, @NonNull ImageView ivSafeLevel,
      @NonNull TextView tvBindWx, @NonNull TextView tvSafeLevel, @NonNull TextView tvTip,
      @NonNull SettingItem userCertification) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.bindWx = bindWx;
    this.ivSafeLevel = ivSafeLevel;
    this.tvBindWx = tvBindWx;
    this.tvSafeLevel = tvSafeLevel;
    this.tvTip = tvTip;
    this.userCertification = userCertification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_account_safety, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountSafetyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The seven lookups run in the order bind_phone, bind_wx, iv_safe_level, tv_bind_wx,
    // tv_safe_level, tv_tip, user_certification. Only the first missing ID is reported, so a
    // layout lacking both tv_tip and bind_wx reports bind_wx.
    missingId: {
      id = R.id.bind_phone;
      SettingItem bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_wx;
      SettingItem bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.iv_safe_level;
      ImageView ivSafeLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeLevel == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_safe_level;
      TextView tvSafeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeLevel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.user_certification;
      SettingItem userCertification = ViewBindings.findChildViewById(rootView, id);
      if (userCertification == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException, and
      // only after all seven lookups have succeeded.
      return new ActivitySettingAccountSafetyBinding((ScrollView) rootView, bindPhone, bindWx,
          ivSafeLevel, tvBindWx, tvSafeLevel, tvTip, userCertification);
    }
    // The name comes from the ID that failed, so the message shows which layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
