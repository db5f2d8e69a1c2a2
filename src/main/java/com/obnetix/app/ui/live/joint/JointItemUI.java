/*
 * Abstract tile view that inflates layout_joint_item into itself, binds its child views and
 * switches between overlay states: connecting, waiting, name, close confirmation, failure and
 * hanging up. Subclasses pass a ShowAudience to bindData, which loads one photo into several
 * avatars and makes the name open a profile dialog. The waiting state runs a 15-second countdown
 * animator that is shared with cancelTimer and recycle. showConnecting stops that countdown, and
 * recycle detaches its listeners.
 */
package com.obnetix.app.ui.live.joint;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.ui.live.LiveBaseActivity;
import com.obnetix.app.ui.live.LivePublishActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveProfileDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class JointItemUI extends FrameLayout {

    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_blur_cover)
    ImageView mIvBlurCover;
    @BindView(R.id.iv_connecting_avatar)
    ImageView mIvConnectingAvatar;
    @BindView(R.id.fl_joint_connecting)
    FrameLayout mFlJointConnecting;
    @BindView(R.id.fl_close_confirm)
    FrameLayout mFlCloseConfirm;
    @BindView(R.id.iv_fail_avatar)
    ImageView mIvFailAvatar;
    @BindView(R.id.fl_joint_fail)
    FrameLayout mFlJointFail;
    @BindView(R.id.iv_hang_up)
    ImageView mIvHangUp;
    @BindView(R.id.progress_bar_hanging_up)
    ProgressBar mProgressBarHangingUp;
    @BindView(R.id.iv_hanging_up_avatar)
    ImageView mIvHangingUpAvatar;
    @BindView(R.id.fl_hanging_up)
    FrameLayout mFlHangingUp;
    @BindView(R.id.tv_avatar_mask)
    TextView mTvAvatarMask;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.progress_bar_connecting)
    ProgressBar mProgressBarConnecting;
    @BindView(R.id.progress_bar_waiting_timer)
    ProgressBar mProgressBarWaitingTimer;
    /**
     * Created on the first startTimer call and reused afterwards, so later waits restart this same
     * animator instead of building a new one.
     */
    private ObjectAnimator waitingAnimator;

    public JointItemUI(@NonNull Context context) {
        super(context);
        init();
    }

    public JointItemUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JointItemUI(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so every @BindView lookup searches the tile's own children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_joint_item, this, true));
    }

    protected void bindData(final ShowAudience audience) {
        // The one photo URL fills the connecting, fail and hanging-up avatars and the blurred
        // cover, so every state shows the same person; only the cover gets a placeholder drawable.
        ImageLoader2.loadImage(audience.photoUrl, mIvConnectingAvatar);
        ImageLoader2.loadImage(audience.photoUrl, mIvFailAvatar);
        ImageLoader2.loadImage(audience.photoUrl, mIvHangingUpAvatar);
        ImageLoader2.loadImage(audience.photoUrl, mIvBlurCover, R.drawable.live_pull_holder);
        mTvName.setText(audience.name);
        // The listener captures this audience; a later bindData call replaces it with one for the
        // new audience.
        mTvName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile dialog needs the activity's fragment manager, so a tap does nothing
                // outside a LiveBaseActivity.
                if (getContext() instanceof LiveBaseActivity) {
                    // LivePublishActivity passes 110001 as the source, and any other
                    // LiveBaseActivity passes 110002.
                    int source = (getContext() instanceof LivePublishActivity) ? 110001 : 110002;
                    LiveProfileDialog.showProfile(((LiveBaseActivity)getContext()).getSupportFragmentManager(), source, new UserDataAdapter(audience), true);
                }
            }
        });
    }

    /**
     * Besides swapping overlays, this switches from the countdown bar to the connecting bar and
     * cancels the countdown that showWaiting started.
     */
    public void showConnecting () {
        // connecting
        mProgressBarWaitingTimer.setVisibility(GONE);
        mProgressBarConnecting.setVisibility(VISIBLE);
        cancelTimer();

        mTvAvatarMask.setVisibility(GONE);
        mFlJointConnecting.setVisibility(VISIBLE);
        mFlCloseConfirm.setVisibility(GONE);
        mFlJointFail.setVisibility(GONE);
        mTvName.setVisibility(GONE);
        mIvClose.setVisibility(GONE);
        mFlHangingUp.setVisibility(GONE);
        mTvDescription.setText(R.string.joint_connecting);
    }

    /**
     * Unlike the other show methods, this leaves mIvClose and both progress bars as they were.
     */
    protected void showName() {
        mTvAvatarMask.setVisibility(GONE);
        mFlJointConnecting.setVisibility(GONE);
        mFlCloseConfirm.setVisibility(GONE);
        mFlJointFail.setVisibility(GONE);
        mTvName.setVisibility(VISIBLE);
        mFlHangingUp.setVisibility(GONE);
    }

    /**
     * Like showJointFail and showHangingUp, this makes exactly one overlay visible and hides the
     * name, mask and close icon, so the result does not depend on the previous state.
     */
    protected void showCloseConfirm() {
        // close confirm
        mTvAvatarMask.setVisibility(GONE);
        mFlJointConnecting.setVisibility(GONE);
        mFlCloseConfirm.setVisibility(VISIBLE);
        mFlJointFail.setVisibility(GONE);
        mTvName.setVisibility(GONE);
        mFlHangingUp.setVisibility(GONE);
        mIvClose.setVisibility(GONE);
    }

    protected void showJointFail() {
        // joint fail
        mTvAvatarMask.setVisibility(GONE);
        mFlJointConnecting.setVisibility(GONE);
        mFlCloseConfirm.setVisibility(GONE);
        mFlJointFail.setVisibility(VISIBLE);
        mTvName.setVisibility(GONE);
        mFlHangingUp.setVisibility(GONE);
        mIvClose.setVisibility(GONE);
    }

    protected void showHangingUp() {
        // hanging up
        mTvAvatarMask.setVisibility(GONE);
        mFlJointConnecting.setVisibility(GONE);
        mFlCloseConfirm.setVisibility(GONE);
        mFlJointFail.setVisibility(GONE);
        mTvName.setVisibility(GONE);
        mFlHangingUp.setVisibility(VISIBLE);
        mIvClose.setVisibility(GONE);
    }

    /**
     * Changes only the mask, the two progress bars and the description, not mFlJointConnecting, so
     * the connecting overlay shows only if an earlier call such as showConnecting made it visible.
     */
    public void showWaiting() {
        // 等待连接
        mTvAvatarMask.setVisibility(VISIBLE);
        mProgressBarWaitingTimer.setVisibility(VISIBLE);
        mProgressBarConnecting.setVisibility(GONE);
        mTvDescription.setText(R.string.joint_waiting_for_response);
        startTimer();
    }

    /**
     * Does nothing if no wait has started yet.
     */
    public void cancelTimer() {
        if (waitingAnimator != null) {
            waitingAnimator.cancel();
        }
    }

    private void startTimer() {
        if (waitingAnimator == null) {
            // Animates the bar's progress property from 100 down to 0 over 15000 ms at a linear
            // rate, about one step every 150 ms.
            waitingAnimator = ObjectAnimator.ofInt(mProgressBarWaitingTimer, "progress", 100, 0);
            waitingAnimator.setDuration(15000);
            waitingAnimator.setInterpolator(new LinearInterpolator());
            waitingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int progress = (int) valueAnimator.getAnimatedValue();
                    // Spins the bar as it empties: at progress 60 the rotation is (100-60)/100*360
                    // = 144 degrees.
                    mProgressBarWaitingTimer.setRotation((100 - progress) * 1.0f / 100 * 360);
                    // Converts the remaining progress to seconds: 100 gives 15s and 60 gives 9s.
                    // The cast truncates, so 99 gives 14.85, shown as 14s.
                    mTvAvatarMask.setText((int)(progress * 0.15F) + "s");
                }
            });
        }
        // On a reused animator this restarts from 100, so each showWaiting call gets the full 15
        // seconds.
        waitingAnimator.start();
    }

    /**
     * Disabling both stops clicks and swaps in the disabled drawable; enabling restores both.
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
     * Removes the update listener added in startTimer along with any others, so later animator
     * frames no longer touch this tile's views.
     */
    protected void recycle() {
        if (waitingAnimator != null) {
            waitingAnimator.removeAllUpdateListeners();
            waitingAnimator.removeAllListeners();
        }
    }
}
