/*
 * Binds the push settings screen, whose LinearLayout root holds three SettingItem rows. inflate
 * creates the tree and passes it to bind. bind finds each row by id and throws a
 * NullPointerException naming the first id it could not find, so a binding returned by bind always
 * has all three rows.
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
import com.obnetix.app.ui.custom.SettingItem;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItem allowPushFrom;

  @NonNull
  public final SettingItem liveGroupPushSetting;

  @NonNull
  public final SettingItem liveShowPushSetting;

  /**
   * No checks are made here; code that calls this directly must supply all the views itself.
   */
  public ActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem allowPushFrom, @NonNull SettingItem liveGroupPushSetting,
      @NonNull SettingItem liveShowPushSetting) {
    this.rootView = rootView;
    this.allowPushFrom = allowPushFrom;
    this.liveGroupPushSetting = liveGroupPushSetting;
    this.liveShowPushSetting = liveShowPushSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned root is this layout's own view
    // rather than parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still set. For example, if only live_show_push_setting
    // is absent, the first two lookups pass and the error below names that row.
    missingId: {
      id = R.id.allow_push_from;
      SettingItem allowPushFrom = ViewBindings.findChildViewById(rootView, id);
      if (allowPushFrom == null) {
        break missingId;
      }

      id = R.id.live_group_push_setting;
      SettingItem liveGroupPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupPushSetting == null) {
        break missingId;
      }

      id = R.id.live_show_push_setting;
      SettingItem liveShowPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (liveShowPushSetting == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new ActivityPushSettingBinding((LinearLayout) rootView, allowPushFrom,
          liveGroupPushSetting, liveShowPushSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
