/*
 * Binds the dialog_live_group_profile layout to typed final fields: the root FrameLayout and
 * fourteen descendants, two of them custom ProfileData views. inflate always creates the tree
 * without attaching it during inflation and passes the root to bind. bind checks the ids one by
 * one in a fixed order and throws a NullPointerException that names the first absent one. A
 * binding is built only after every lookup has succeeded, and it keeps no state beyond these
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProfileData;

public final class DialogLiveGroupProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActorAvatar;

  /**
   * followersData and incomeData share the ProfileData type and differ only by id, followers_data
   * versus income_data, so swapping those ids in the layout would swap the fields without any
   * error.
   */
  @NonNull
  public final ProfileData followersData;

  @NonNull
  public final ProfileData incomeData;

  @NonNull
  public final ImageView ivActorAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final ImageView ivKaraokeRoomType;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llFollowLiveGroup;

  /**
   * Looked up among descendants, so this LinearLayout is a child and never the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvEnterLiveGroup;

  @NonNull
  public final TextView tvFollowLiveGroup;

  @NonNull
  public final TextView tvLiveGroupName;

  @NonNull
  public final TextView tvReport;

  /**
   * Takes fifteen references and stores them unchanged, with no null checks; a caller that skips
   * bind must supply views that are all present.
   */
  public DialogLiveGroupProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flActorAvatar, @NonNull ProfileData followersData,
      @NonNull ProfileData incomeData, @NonNull ImageView ivActorAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivFollowState, @NonNull ImageView ivKaraokeRoomType,
      @NonNull ImageView ivLevel, @NonNull LinearLayout llFollowLiveGroup,
      @NonNull LinearLayout llParent, @NonNull TextView tvEnterLiveGroup,
      @NonNull TextView tvFollowLiveGroup, @NonNull TextView tvLiveGroupName,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.flActorAvatar = flActorAvatar;
    this.followersData = followersData;
    this.incomeData = incomeData;
    this.ivActorAvatar = ivActorAvatar;
    this.ivClose = ivClose;
    this.ivFollowState = ivFollowState;
    this.ivKaraokeRoomType = ivKaraokeRoomType;
    this.ivLevel = ivLevel;
    this.llFollowLiveGroup = llFollowLiveGroup;
    this.llParent = llParent;
    this.tvEnterLiveGroup = tvEnterLiveGroup;
    this.tvFollowLiveGroup = tvFollowLiveGroup;
    this.tvLiveGroupName = tvLiveGroupName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because attaching through inflate would
    // return the parent and bind would then search the parent's whole tree.
    View root = inflater.inflate(R.layout.dialog_live_group_profile, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_actor_avatar;
      FrameLayout flActorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flActorAvatar == null) {
        break missingId;
      }

      id = R.id.followers_data;
      // The lookup is generic, so the ProfileData type comes from this assignment; a view with
      // this id of another class fails with ClassCastException instead of the missing-view
      // message.
      ProfileData followersData = ViewBindings.findChildViewById(rootView, id);
      if (followersData == null) {
        break missingId;
      }

      id = R.id.income_data;
      ProfileData incomeData = ViewBindings.findChildViewById(rootView, id);
      if (incomeData == null) {
        break missingId;
      }

      id = R.id.iv_actor_avatar;
      ImageView ivActorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivActorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_room_type;
      ImageView ivKaraokeRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivKaraokeRoomType == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_follow_live_group;
      LinearLayout llFollowLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (llFollowLiveGroup == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_enter_live_group;
      TextView tvEnterLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterLiveGroup == null) {
        break missingId;
      }

      id = R.id.tv_follow_live_group;
      TextView tvFollowLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLiveGroup == null) {
        break missingId;
      }

      id = R.id.tv_live_group_name;
      TextView tvLiveGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast to FrameLayout here,
      // so any other root type throws ClassCastException only at this point.
      return new DialogLiveGroupProfileBinding((FrameLayout) rootView, flActorAvatar, followersData,
          incomeData, ivActorAvatar, ivClose, ivFollowState, ivKaraokeRoomType, ivLevel,
          llFollowLiveGroup, llParent, tvEnterLiveGroup, tvFollowLiveGroup, tvLiveGroupName,
          tvReport);
    }
    // Reached only by a break, so id is the first failed id in lookup order. For example, if
    // iv_level is missing, fl_actor_avatar through iv_karaoke_room_type resolve, the message ends
    // in id/iv_level, and the six ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
