/*
 * Binds a frame-based item showing a user image, an arrow, a title, a subtitle, an unread
 * invitation count and an AvatarAlphaSwitchView. inflate builds the view from its layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind resolves six child IDs in a
 * fixed order and stops at the first absent one. It fills flContent with the root itself, so
 * rootView and flContent are always the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AvatarAlphaSwitchView;

public final class LayoutReceivedInviteAudienceJointApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AvatarAlphaSwitchView anchorSwitchView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadInvitationCount;

  public LayoutReceivedInviteAudienceJointApplyBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarAlphaSwitchView anchorSwitchView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivArrow, @NonNull ImageView ivUser, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnreadInvitationCount) {
    this.rootView = rootView;
    this.anchorSwitchView = anchorSwitchView;
    this.flContent = flContent;
    this.ivArrow = ivArrow;
    this.ivUser = ivUser;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnreadInvitationCount = tvUnreadInvitationCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach set to false lets the inflater build layout params from
    // the parent's type. The view joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.layout_received_invite_audience_joint_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceivedInviteAudienceJointApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check stores its ID in id before the lookup. If iv_user is absent while
      // anchor_switch_view and iv_arrow exist, the break leaves id at iv_user and the thrown
      // message names iv_user.
      id = R.id.anchor_switch_view;
      AvatarAlphaSwitchView anchorSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (anchorSwitchView == null) {
        break missingId;
      }

      // The root layout itself serves as fl_content.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_invitation_count;
      TextView tvUnreadInvitationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadInvitationCount == null) {
        break missingId;
      }

      // rootView is cast again here, and flContent already holds the same cast result, so both
      // fields end up pointing at one object.
      return new LayoutReceivedInviteAudienceJointApplyBinding((FrameLayout) rootView,
          anchorSwitchView, flContent, ivArrow, ivUser, tvSubtitle, tvTitle, tvUnreadInvitationCount);
    }
    // This line is reached only after the labelled block is left through a break, since a full set
    // of views returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
