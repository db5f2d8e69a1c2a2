/*
 * Connects a JointItemUI to its child views by looking each one up by resource id under a source
 * view and storing it in the matching field, then releases those fields in unbind. Binding happens
 * in the constructor on the UI thread. The target must be a View, since the one-argument
 * constructor passes it as its own source. After one unbind the binding cannot be reused.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class JointItemUI_ViewBinding implements Unbinder {
  /**
   * Holds the bound object while bindings are live; unbind sets it to null to mark them cleared.
   */
  public JointItemUI target;

  @UiThread
  public JointItemUI_ViewBinding(JointItemUI target) {
    // The target's own view hierarchy serves as the source, so every id must be found inside the
    // target.
    this(target, target);
  }

  @UiThread
  public JointItemUI_ViewBinding(JointItemUI target, View source) {
    this.target = target;

    // Each lookup searches the source's hierarchy for the id and casts the view to the given
    // class; the quoted text names the field in the error raised if the view is missing. A failure
    // partway leaves the earlier fields already set on the target.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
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

  @Override
  @CallSuper
  public void unbind() {
    JointItemUI target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    // Nulling every field drops the target's references to the view tree; code that reads these
    // fields after unbind gets null.
    target.mFlParent = null;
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
    // This is the last binding.
    target.mProgressBarWaitingTimer = null;
  }
}
