/*
 * An abstract FrameLayout that inflates layout_joint_item into itself and switches a joint item
 * between visual states: normal, waiting for response, connecting, close confirm, fail and hanging
 * up. Each show method sets the visibility of the overlay frames, the name and the close icon.
 * showWaitingForResponse starts a 15-second countdown whose update listener rotates a progress bar
 * and writes a seconds label, and whose end listener calls a TimeOutListener. showConnecting
 * cancels that countdown. bindUser loads one user's avatar into every avatar view and makes the
 * name open that user's profile dialog.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog;
import com.pelmebex.bidding.ImageLoader5;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class JointItemUI extends FrameLayout {

  @BindView(R.id.cloud_video_view) TXCloudVideoView mVideoView;
  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @BindView(R.id.fl_close_confirm) FrameLayout mFlCloseConfirm;
  @BindView(R.id.fl_joint_connecting) FrameLayout mFlJointConnecting;
  @BindView(R.id.fl_joint_fail) FrameLayout mFlJointFail;
  @BindView(R.id.fl_hanging_up) FrameLayout mFlHangingUp;
  @BindView(R.id.progress_bar_waiting_timer) ProgressBar mProgressBarWaitingTimer;
  @BindView(R.id.progress_bar_connecting) ProgressBar mProgressBarConnecting;
  @BindView(R.id.progress_bar_hanging_up) ProgressBar mProgressBarHangingUp;
  @BindView(R.id.tv_avatar_mask) TextView mTvAvatarMask;
  @BindView(R.id.tv_description) TextView mTvDescription;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.iv_close) ImageView mIvClose;
  @BindView(R.id.iv_hang_up) ImageView mIvHangUp;
  @BindView(R.id.iv_blur_cover) ImageView mIvBlurCover;
  @BindView(R.id.iv_fail_avatar) ImageView mIvFailAvatar;
  @BindView(R.id.iv_connecting_avatar) ImageView mIvConnectingAvatar;
  @BindView(R.id.iv_hanging_up_avatar) ImageView mIvHangingUpAvatar;

  /**
   * Created lazily by the first startWaitingTimer call and null until then, which is why
   * cancelWaitingTimer and clearAnimatorListeners check for null.
   */
  public ObjectAnimator waitingAnimator;

  public JointItemUI(@NonNull Context context) {
    super(context);
    initViews();
  }

  public JointItemUI(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public JointItemUI(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    // With attachToRoot true, inflate returns this view, so the binding below resolves ids among
    // the children just added.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_joint_item, this, true);
    ButterKnife.bind(this, view);
  }

  /**
   * Listeners are removed before cancel because cancelling an animator still calls onAnimationEnd,
   * which would otherwise fire the timeout callback.
   */
  public void cancelWaitingTimer() {
    if (waitingAnimator != null) {
      waitingAnimator.removeAllListeners();
      waitingAnimator.cancel();
    }
  }

  public final void startWaitingTimer(TimeOutListener timeOutListener) {
    // The animator is built once; the end listener is replaced on every call.
    if (waitingAnimator == null) {
      // The progress value falls linearly from 100 to 0 over 15000 ms, one unit every 150 ms.
      waitingAnimator = ObjectAnimator.ofInt(mProgressBarWaitingTimer, "progress", 100, 0);
      waitingAnimator.setDuration(15000);
      waitingAnimator.setInterpolator(new LinearInterpolator());
      waitingAnimator.addUpdateListener(animation -> onTimerUpdate(animation));
    }
    waitingAnimator.removeAllListeners();
    waitingAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (timeOutListener != null) {
          timeOutListener.onTimeOut();
        }
      }
    });
    waitingAnimator.start();
  }

  /**
   * Shows the seconds label and the countdown bar and hides the connecting bar; the other overlay
   * frames keep their current visibility.
   */
  public void showWaitingForResponse(TimeOutListener timerTimeOutListener) {
    mTvAvatarMask.setVisibility(VISIBLE);
    mProgressBarWaitingTimer.setVisibility(VISIBLE);
    mProgressBarConnecting.setVisibility(GONE);
    mTvDescription.setText(R.string.joint_waiting_for_response);
    startWaitingTimer(timerTimeOutListener);
  }

  /**
   * Unlike the other states, it leaves mIvClose and both progress bars as they are.
   */
  public void showNormal() {
    mTvAvatarMask.setVisibility(GONE);
    mFlJointConnecting.setVisibility(GONE);
    mFlCloseConfirm.setVisibility(GONE);
    mFlJointFail.setVisibility(GONE);
    mTvName.setVisibility(VISIBLE);
    mFlHangingUp.setVisibility(GONE);
  }

  public void showHangingUp() {
    mTvAvatarMask.setVisibility(GONE);
    mFlJointConnecting.setVisibility(GONE);
    mFlCloseConfirm.setVisibility(GONE);
    mFlJointFail.setVisibility(GONE);
    mTvName.setVisibility(GONE);
    mFlHangingUp.setVisibility(VISIBLE);
    mIvClose.setVisibility(GONE);
  }

  public void showJointFail() {
    mTvAvatarMask.setVisibility(GONE);
    mFlJointConnecting.setVisibility(GONE);
    mFlCloseConfirm.setVisibility(GONE);
    mFlJointFail.setVisibility(VISIBLE);
    mTvName.setVisibility(GONE);
    mFlHangingUp.setVisibility(GONE);
    mIvClose.setVisibility(GONE);
  }

  /**
   * Cancelling the timer here means a pending timeout callback cannot fire once the item is in the
   * connecting state.
   */
  public void showConnecting() {
    mProgressBarWaitingTimer.setVisibility(GONE);
    mProgressBarConnecting.setVisibility(VISIBLE);
    cancelWaitingTimer();
    mTvAvatarMask.setVisibility(GONE);
    mFlJointConnecting.setVisibility(VISIBLE);
    mFlCloseConfirm.setVisibility(GONE);
    mFlJointFail.setVisibility(GONE);
    mTvName.setVisibility(GONE);
    mIvClose.setVisibility(GONE);
    mFlHangingUp.setVisibility(GONE);
    mTvDescription.setText(R.string.joint_connecting);
  }

  public void showCloseConfirm() {
    mTvAvatarMask.setVisibility(GONE);
    mFlJointConnecting.setVisibility(GONE);
    mFlCloseConfirm.setVisibility(VISIBLE);
    mFlJointFail.setVisibility(GONE);
    mTvName.setVisibility(GONE);
    mFlHangingUp.setVisibility(GONE);
    mIvClose.setVisibility(GONE);
  }

  /**
   * Unlike cancelWaitingTimer, this removes the update listener too and does not stop the
   * animator, so a running countdown keeps changing progress but no longer rotates the bar,
   * updates the label or reports a timeout.
   */
  public void clearAnimatorListeners() {
    if (waitingAnimator != null) {
      waitingAnimator.removeAllUpdateListeners();
      waitingAnimator.removeAllListeners();
    }
  }

  /**
   * Maps the remaining value to a rotation and a label: 100 gives 0 degrees and "15s", 50 gives
   * 180 degrees and 7.5 truncated to "7s", and 0 gives 360 degrees and "0s".
   */
  public final void onTimerUpdate(ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    float angle = (100 - value) / 100f * 360;
    mProgressBarWaitingTimer.setRotation(angle);
    mTvAvatarMask.setText(((int) (value * 0.15f)) + "s");
  }

  /**
   * The context must be a BaseActivity, since its support fragment manager hosts the profile
   * dialog; any other context makes the cast throw.
   */
  public final void showUserProfile(BaseUser user, View view) {
    LiveShowProfileDialog.showDialog(
        ((BaseActivity) getContext()).getSupportFragmentManager(),
        new UserDataAdapter(user));
  }

  /**
   * user must be non-null; the name click listener captures this user, so a later bindUser call
   * replaces which profile opens.
   */
  public void bindUser(final BaseUser user) {
    ImageLoader5.loadAvatar(user.photoUrl, mIvConnectingAvatar);
    ImageLoader5.loadAvatar(user.photoUrl, mIvFailAvatar);
    ImageLoader5.loadAvatar(user.photoUrl, mIvHangingUpAvatar);
    ImageLoader5.loadPlaceholderThumbnail(user.photoUrl, mIvBlurCover, R.drawable.live_pull_holder);
    mTvName.setText(user.name);
    mTvName.setOnClickListener(view -> showUserProfile(user, view));
  }

  /**
   * Clickability and the icon change together, so the disabled icon is shown exactly when taps are
   * ignored.
   */
  public void setIvHangUpEnable(boolean enable) {
    if (enable) {
      mIvHangUp.setClickable(true);
      mIvHangUp.setImageResource(R.drawable.joint_hang_up);
    } else {
      mIvHangUp.setClickable(false);
      mIvHangUp.setImageResource(R.drawable.joint_hang_up_disable);
    }
  }

  /**
   * Called from the countdown's onAnimationEnd, and only for the listener passed to the latest
   * startWaitingTimer call.
   */
  public interface TimeOutListener {
    void onTimeOut();
  }

}
