/*
 * Binds the live-group push-setting row, exposing a divider, a user background frame, avatar,
 * level icon, a user container, a switch and a name label. inflate creates the tree from the
 * layout and passes it to bind, which finds each child by id in order and constructs the binding
 * only when all seven are present. The first missing child stops bind with a NullPointerException
 * naming its id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveGroupPushSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * A child found by the fl_user_bg id, not the root, so it is a separate object from rootView.
   */
  @NonNull
  public final FrameLayout flUserBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Looked up by id like the others; bind does not check whether the other views sit inside it.
   */
  @NonNull
  public final LinearLayout llUserParent;

  /**
   * Typed as the AppCompat SwitchCompat, so the switch_user view in the layout must be that class
   * or a subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchUser;

  @NonNull
  public final TextView tvName;

  public ItemLiveGroupPushSettingBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull FrameLayout flUserBg, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull LinearLayout llUserParent,
      @NonNull SwitchCompat switchUser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flUserBg = flUserBg;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.llUserParent = llUserParent;
    this.switchUser = switchUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; it is used for attaching only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_live_group_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupPushSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Unlike the other fields, none here is the root itself, so bind casts the root only when
      // building the result.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fl_user_bg;
      FrameLayout flUserBg = ViewBindings.findChildViewById(rootView, id);
      if (flUserBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_user_parent;
      LinearLayout llUserParent = ViewBindings.findChildViewById(rootView, id);
      if (llUserParent == null) {
        break missingId;
      }

      id = R.id.switch_user;
      SwitchCompat switchUser = ViewBindings.findChildViewById(rootView, id);
      if (switchUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, but only after every
      // child lookup has succeeded.
      return new ItemLiveGroupPushSettingBinding((FrameLayout) rootView, bottomDivider, flUserBg,
          ivAvatar, ivLevel, llUserParent, switchUser, tvName);
    }
    // For example, if only switch_user is missing, id holds R.id.switch_user, and its qualified
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
