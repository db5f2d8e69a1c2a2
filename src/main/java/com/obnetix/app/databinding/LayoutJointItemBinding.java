/*
 * Binds the views of one joint item layout, whose root must be a FrameLayout, to typed fields so
 * callers reach them without their own lookups. Both inflate overloads always inflate without
 * attaching and then call bind, which resolves 19 child ids in a fixed order and builds the
 * binding only if every one is found. If a lookup fails, bind stops at once and throws a
 * NullPointerException naming that view's resource. After bind returns, every field is non-null
 * and fixed.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutJointItemBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, which is what getRoot returns; bind stores the same object in
   * flParent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final FrameLayout flCloseConfirm;

  @NonNull
  public final FrameLayout flHangingUp;

  @NonNull
  public final FrameLayout flJointConnecting;

  @NonNull
  public final FrameLayout flJointFail;

  /**
   * Not looked up by id: bind casts the root itself into this field, so flParent and rootView are
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBlurCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConnectingAvatar;

  @NonNull
  public final ImageView ivFailAvatar;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivHangingUpAvatar;

  @NonNull
  public final ProgressBar progressBarConnecting;

  @NonNull
  public final ProgressBar progressBarHangingUp;

  @NonNull
  public final ProgressBar progressBarWaitingTimer;

  @NonNull
  public final TextView tvAvatarMask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each reference as given and checks nothing; the non-null guarantee comes only from
   * bind, which calls this after every lookup has succeeded.
   */
  public LayoutJointItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull FrameLayout flCloseConfirm,
      @NonNull FrameLayout flHangingUp, @NonNull FrameLayout flJointConnecting,
      @NonNull FrameLayout flJointFail, @NonNull FrameLayout flParent,
      @NonNull ImageView ivBlurCover, @NonNull ImageView ivClose,
      @NonNull ImageView ivConnectingAvatar, @NonNull ImageView ivFailAvatar,
      @NonNull ImageView ivHangUp, @NonNull ImageView ivHangingUpAvatar,
      @NonNull ProgressBar progressBarConnecting, @NonNull ProgressBar progressBarHangingUp,
      @NonNull ProgressBar progressBarWaitingTimer, @NonNull TextView tvAvatarMask,
      @NonNull TextView tvCancel, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cloudVideoView = cloudVideoView;
    this.flCloseConfirm = flCloseConfirm;
    this.flHangingUp = flHangingUp;
    this.flJointConnecting = flJointConnecting;
    this.flJointFail = flJointFail;
    this.flParent = flParent;
    this.ivBlurCover = ivBlurCover;
    this.ivClose = ivClose;
    this.ivConnectingAvatar = ivConnectingAvatar;
    this.ivFailAvatar = ivFailAvatar;
    this.ivHangUp = ivHangUp;
    this.ivHangingUpAvatar = ivHangingUpAvatar;
    this.progressBarConnecting = progressBarConnecting;
    this.progressBarHangingUp = progressBarHangingUp;
    this.progressBarWaitingTimer = progressBarWaitingTimer;
    this.tvAvatarMask = tvAvatarMask;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the XML root, so
    // the root's own layout attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand below, so the returned View is
    // always the layout's own root and never the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_joint_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // here, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJointItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step first sets id, so on a break id names the view that failed; for example, with
    // btn_ok present and cloud_video_view absent, the block exits with id equal to
    // R.id.cloud_video_view and no later lookups run.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.fl_close_confirm;
      FrameLayout flCloseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flCloseConfirm == null) {
        break missingId;
      }

      id = R.id.fl_hanging_up;
      FrameLayout flHangingUp = ViewBindings.findChildViewById(rootView, id);
      if (flHangingUp == null) {
        break missingId;
      }

      id = R.id.fl_joint_connecting;
      FrameLayout flJointConnecting = ViewBindings.findChildViewById(rootView, id);
      if (flJointConnecting == null) {
        break missingId;
      }

      id = R.id.fl_joint_fail;
      FrameLayout flJointFail = ViewBindings.findChildViewById(rootView, id);
      if (flJointFail == null) {
        break missingId;
      }

      // Runs after the first six lookups, so a missing view among those is reported before a root
      // of another type fails this cast with a ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_blur_cover;
      ImageView ivBlurCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_connecting_avatar;
      ImageView ivConnectingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectingAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fail_avatar;
      ImageView ivFailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFailAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.iv_hanging_up_avatar;
      ImageView ivHangingUpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHangingUpAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_connecting;
      ProgressBar progressBarConnecting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConnecting == null) {
        break missingId;
      }

      id = R.id.progress_bar_hanging_up;
      ProgressBar progressBarHangingUp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHangingUp == null) {
        break missingId;
      }

      id = R.id.progress_bar_waiting_timer;
      ProgressBar progressBarWaitingTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWaitingTimer == null) {
        break missingId;
      }

      id = R.id.tv_avatar_mask;
      TextView tvAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarMask == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found their view; the root is cast again for the first
      // argument, giving rootView and flParent the same instance.
      return new LayoutJointItemBinding((FrameLayout) rootView, btnOk, cloudVideoView,
          flCloseConfirm, flHangingUp, flJointConnecting, flJointFail, flParent, ivBlurCover,
          ivClose, ivConnectingAvatar, ivFailAvatar, ivHangUp, ivHangingUpAvatar,
          progressBarConnecting, progressBarHangingUp, progressBarWaitingTimer, tvAvatarMask,
          tvCancel, tvDescription, tvName);
    }
    // getResourceName gives the full "package:type/entry" form, so the message shows which id the
    // layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
