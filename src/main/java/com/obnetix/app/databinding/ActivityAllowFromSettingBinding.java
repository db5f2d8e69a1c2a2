/*
 * Holds typed references to activity_allow_from_setting: three RadioItem rows for chat permission,
 * two SwitchItem rows for audio and video, and the LinearLayout root, which is also exposed as
 * llRoot. inflate creates the layout, optionally adds it to the parent, then calls bind. bind
 * looks up the five children in order and throws a NullPointerException naming the first id that
 * is missing.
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
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.SwitchItem;

public final class ActivityAllowFromSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioItem allowChatFromAllUser;

  @NonNull
  public final RadioItem allowChatFromFollowing;

  @NonNull
  public final RadioItem allowChatFromNone;

  @NonNull
  public final SwitchItem allowFriendAudioSwitch;

  @NonNull
  public final SwitchItem allowFriendVideoSwitch;

  /**
   * The same object as rootView, taken directly from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout llRoot;

  public ActivityAllowFromSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioItem allowChatFromAllUser, @NonNull RadioItem allowChatFromFollowing,
      @NonNull RadioItem allowChatFromNone, @NonNull SwitchItem allowFriendAudioSwitch,
      @NonNull SwitchItem allowFriendVideoSwitch, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.allowChatFromAllUser = allowChatFromAllUser;
    this.allowChatFromFollowing = allowChatFromFollowing;
    this.allowChatFromNone = allowChatFromNone;
    this.allowFriendAudioSwitch = allowFriendAudioSwitch;
    this.allowFriendVideoSwitch = allowFriendVideoSwitch;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowFromSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowFromSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_allow_from_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowFromSettingBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the error can name the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one missing id is
      // reported even if several are absent.
      id = R.id.allow_chat_from_all_user;
      RadioItem allowChatFromAllUser = ViewBindings.findChildViewById(rootView, id);
      if (allowChatFromAllUser == null) {
        break missingId;
      }

      id = R.id.allow_chat_from_following;
      RadioItem allowChatFromFollowing = ViewBindings.findChildViewById(rootView, id);
      if (allowChatFromFollowing == null) {
        break missingId;
      }

      id = R.id.allow_chat_from_none;
      RadioItem allowChatFromNone = ViewBindings.findChildViewById(rootView, id);
      if (allowChatFromNone == null) {
        break missingId;
      }

      // The switch lookups expect SwitchItem views; a view of another type at these ids makes the
      // assignment fail with a ClassCastException rather than a missing-view error.
      id = R.id.allow_friend_audio_switch;
      SwitchItem allowFriendAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowFriendAudioSwitch == null) {
        break missingId;
      }

      id = R.id.allow_friend_video_switch;
      SwitchItem allowFriendVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowFriendVideoSwitch == null) {
        break missingId;
      }

      // Cannot be missing, because it is the root; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityAllowFromSettingBinding((LinearLayout) rootView, allowChatFromAllUser,
          allowChatFromFollowing, allowChatFromNone, allowFriendAudioSwitch, allowFriendVideoSwitch,
          llRoot);
    }
    // For example, if only allow_chat_from_none is absent, id still holds that id here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
