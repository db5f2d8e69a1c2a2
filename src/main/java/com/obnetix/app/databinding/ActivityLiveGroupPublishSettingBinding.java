/*
 * Gives typed, final references to the two SettingItem rows of the
 * activity_live_group_publish_setting layout. Both inflate overloads inflate the layout and hand
 * the root to bind, which resolves each row by ID and builds the instance.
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

public final class ActivityLiveGroupPublishSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItem durationItem;

  @NonNull
  public final SettingItem liveGroupShowAuth;

  public ActivityLiveGroupPublishSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem durationItem, @NonNull SettingItem liveGroupShowAuth) {
    this.rootView = rootView;
    this.durationItem = durationItem;
    this.liveGroupShowAuth = liveGroupShowAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupPublishSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupPublishSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the add is done by hand, so the returned root is the inflated view. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_publish_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupPublishSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing row. If only
    // live_group_show_auth is absent, duration_item succeeds and the message names
    // live_group_show_auth.
    missingId: {
      id = R.id.duration_item;
      SettingItem durationItem = ViewBindings.findChildViewById(rootView, id);
      if (durationItem == null) {
        break missingId;
      }

      id = R.id.live_group_show_auth;
      SettingItem liveGroupShowAuth = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupShowAuth == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root throws ClassCastException here.
      return new ActivityLiveGroupPublishSettingBinding((LinearLayout) rootView, durationItem,
          liveGroupShowAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
