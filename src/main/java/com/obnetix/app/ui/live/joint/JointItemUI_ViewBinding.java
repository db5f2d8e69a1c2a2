/*
 * Binds the seventeen child views of a JointItemUI into its fields by id and clears them again in
 * unbind(). The constructor needs the layout already inflated, because every lookup is required
 * and fails on a missing id. unbind() may run once, and afterwards all of the tile's view fields
 * are null.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class JointItemUI_ViewBinding implements Unbinder {
  private JointItemUI target;

  @UiThread
  public JointItemUI_ViewBinding(JointItemUI target) {
    // The tile is itself the root of its inflated layout, so it serves as both the target and the
    // lookup source.
    this(target, target);
  }

  @UiThread
  public JointItemUI_ViewBinding(JointItemUI target, View source) {
    this.target = target;

    // Each lookup also checks the view's type and fails with a message naming the field, so a
    // layout change that swaps a widget type shows up at bind time.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvBlurCover = Utils.findRequiredViewAsType(source, R.id.iv_blur_cover, "field 'mIvBlurCover'", ImageView.class);
    target.mIvConnectingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_connecting_avatar, "field 'mIvConnectingAvatar'", ImageView.class);
    target.mFlJointConnecting = Utils.findRequiredViewAsType(source, R.id.fl_joint_connecting, "field 'mFlJointConnecting'", FrameLayout.class);
    target.mFlCloseConfirm = Utils.findRequiredViewAsType(source, R.id.fl_close_confirm, "field 'mFlCloseConfirm'", FrameLayout.class);
    target.mIvFailAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fail_avatar, "field 'mIvFailAvatar'", ImageView.class);
    target.mFlJointFail = Utils.findRequiredViewAsType(source, R.id.fl_joint_fail, "field 'mFlJointFail'", FrameLayout.class);
    target.mIvHangUp = Utils.findRequiredViewAsType(source, R.id.iv_hang_up, "field 'mIvHangUp'", ImageView.class);
    target.mProgressBarHangingUp = Utils.findRequiredViewAsType(source, R.id.progress_bar_hanging_up, "field 'mProgressBarHangingUp'", ProgressBar.class);
    target.mIvHangingUpAvatar = Utils.findRequiredViewAsType(source, R.id.iv_hanging_up_avatar, "field 'mIvHangingUpAvatar'", ImageView.class);
    target.mFlHangingUp = Utils.findRequiredViewAsType(source, R.id.fl_hanging_up, "field 'mFlHangingUp'", FrameLayout.class);
    target.mTvAvatarMask = Utils.findRequiredViewAsType(source, R.id.tv_avatar_mask, "field 'mTvAvatarMask'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mProgressBarConnecting = Utils.findRequiredViewAsType(source, R.id.progress_bar_connecting, "field 'mProgressBarConnecting'", ProgressBar.class);
    target.mProgressBarWaitingTimer = Utils.findRequiredViewAsType(source, R.id.progress_bar_waiting_timer, "field 'mProgressBarWaitingTimer'", ProgressBar.class);
  }

  /**
   * No click listeners are bound for this view, so unbinding only nulls fields; a show method
   * called afterwards dereferences a null field.
   */
  @Override
  @CallSuper
  public void unbind() {
    JointItemUI target = this.target;
    // A second call throws because the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mTvName = null;
    target.mIvClose = null;
    target.mIvBlurCover = null;
    target.mIvConnectingAvatar = null;
    target.mFlJointConnecting = null;
    target.mFlCloseConfirm = null;
    target.mIvFailAvatar = null;
    target.mFlJointFail = null;
    target.mIvHangUp = null;
    target.mProgressBarHangingUp = null;
    target.mIvHangingUpAvatar = null;
    target.mFlHangingUp = null;
    target.mTvAvatarMask = null;
    target.mTvDescription = null;
    target.mProgressBarConnecting = null;
    target.mProgressBarWaitingTimer = null;
  }
}
