/*
 * A button with three visual states, normal icon, waiting pulse and audience avatar, each mapped
 * to a child view by getStateView. showNormalState and showWaitingState set the label and call
 * switchState. switchState either swaps visibility directly when the waiting view is involved or
 * runs paired scale animations that shrink the old view and grow the new one. In the waiting state
 * a sequential alpha pulse on three circles loops while the wait container stays visible. Clicks
 * go to the listener given to setJointNormalClickListener, and recycle stops every animator and
 * removes its listeners.
 */
package com.obnetix.app.ui.custom.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;

public class JointStateButton extends FrameLayout {
    public static final int STATE_NORMAL = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_AVATAR = 3;
    @BindView(R.id.iv_normal_state)
    ImageView mIvNormalState;
    @BindView(R.id.tv_joint_state)
    TextView mTvJointState;

    @BindView(R.id.fl_joint_wait)
    FrameLayout mFlJointWait;
    @BindView(R.id.circle_2)
    View mCircle2;
    @BindView(R.id.circle_3)
    View mCircle3;
    @BindView(R.id.circle_4)
    View mCircle4;

    @BindView(R.id.iv_audience_avatar)
    ImageView mIvAudienceAvatar;

    @BindView(R.id.iv_audience_avatar_clone)
    ImageView mIvAudienceAvatarClone;


    private View.OnClickListener normalClickListener;
    /**
     * Starting at STATE_NORMAL means the first showNormalState call returns early in switchState
     * without animating.
     */
    private int state = STATE_NORMAL;

    private AnimatorSet circlePulseSet;
    private AnimatorSet normalShowSet;
    private AnimatorSet avatarHideSet;

    public JointStateButton(@NonNull Context context) {
        super(context);
        init();
    }

    public JointStateButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JointStateButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_joint_state_button, this, true));
        initCirclePulse();
        initAvatarAnimators();

        setBackgroundResource(R.drawable.shape_corner6_black40);
        setOnClickListener(this::dispatchClick);
    }

    private void dispatchClick(View view) {
        // setJointNormalClickListener must be called before the first click; otherwise this field
        // is null and the call throws.
        normalClickListener.onClick(view);
    }

    public void setJointNormalClickListener(View.OnClickListener onClickListener) {
        this.normalClickListener = onClickListener;
    }

    public void showNormalState() {
        mTvJointState.setText(R.string.go_to_joint);
        switchState(STATE_NORMAL);
    }

    public void showWaitingState() {
        mTvJointState.setText(R.string.joint_wait_for_response);
        // Cancelling first restarts the pulse from the first circle if it was already running. One
        // cycle lasts 400 + 500 + 600 = 1500 ms, and by the time it ends switchState has made the
        // wait container visible, so the loop continues.
        circlePulseSet.cancel();
        circlePulseSet.start();
        switchState(STATE_WAITING);
    }

    private void switchState(int targetState) {
        // Only a repeated NORMAL request is skipped. A repeated WAITING request hides and shows
        // the same view, and a repeated AVATAR request animates the clone out and the avatar in.
        if (state == targetState && state == STATE_NORMAL) {
            return;
        }
        View fromView = getStateView(state);
        View toView = getStateView(targetState);
        // Any switch into or out of the waiting state is instant, with no scale animation.
        if (state == STATE_WAITING || targetState == STATE_WAITING) {
            fromView.setVisibility(GONE);
            toView.setVisibility(VISIBLE);
        } else if (state == STATE_AVATAR && targetState == STATE_AVATAR) {
            animateSwitch(mIvAudienceAvatarClone, mIvAudienceAvatar);
        } else {
            animateSwitch(fromView, toView);
        }

        state = targetState;
    }

    /**
     * Only the three state constants map to a view; any other value returns null, which
     * switchState would then dereference.
     */
    private View getStateView(int state) {
        View targetView = null;
        switch (state) {
            case STATE_NORMAL:
                targetView = mIvNormalState;
                break;
            case STATE_WAITING:
                targetView = mFlJointWait;
                break;
            case STATE_AVATAR:
                targetView = mIvAudienceAvatar;
                break;
            default:
                break;
        }

        return targetView;
    }

    private void initCirclePulse() {
        ObjectAnimator circlePulse2 = ObjectAnimator.ofFloat(mCircle2, "alpha", 0, 1).setDuration(400);
        ObjectAnimator circlePulse3 = ObjectAnimator.ofFloat(mCircle3, "alpha", 0, 1).setDuration(500);
        ObjectAnimator circlePulse4 = ObjectAnimator.ofFloat(mCircle4, "alpha", 0, 1).setDuration(600);
        circlePulseSet = new AnimatorSet();
        circlePulseSet.playSequentially(circlePulse2, circlePulse3, circlePulse4);
        // Set on the AnimatorSet, the interpolator applies to each of the three alpha animators.
        circlePulseSet.setInterpolator(new DecelerateInterpolator());
        circlePulseSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCircle2.setAlpha(0);
                mCircle3.setAlpha(0);
                mCircle4.setAlpha(0);
                // Leaving the waiting state hides the container, so the loop stops after the
                // current cycle; until then each end restarts the set.
                if (mFlJointWait.getVisibility() == VISIBLE) {
                    animation.start();
                }
            }
        });
    }

    private void initAvatarAnimators() {
        // 由小到大显示
        ObjectAnimator defaultScaleXShow = ObjectAnimator.ofFloat(mIvNormalState, "scaleX", 0.0f, 1.0f);
        ObjectAnimator defaultScaleYShow = ObjectAnimator.ofFloat(mIvNormalState, "scaleY", 0.0f, 1.0f);
        normalShowSet = new AnimatorSet();
        // Though built on mIvNormalState, animateSwitch retargets this set to whichever view is
        // being shown.
        normalShowSet.playTogether(defaultScaleXShow, defaultScaleYShow);
        normalShowSet.setDuration(300);
        normalShowSet.setInterpolator(new AccelerateInterpolator());

        // 由大到小隐藏
        ObjectAnimator audienceHideX = ObjectAnimator.ofFloat(mIvAudienceAvatar, "scaleX", 1.0f, 0.0f);
        ObjectAnimator audienceHideY = ObjectAnimator.ofFloat(mIvAudienceAvatar, "scaleY", 1.0f, 0.0f);
        // Likewise retargeted in animateSwitch to whichever view is leaving, not only the audience
        // avatar.
        avatarHideSet = new AnimatorSet();
        avatarHideSet.playTogether(audienceHideX, audienceHideY);
        avatarHideSet.setDuration(300);
        avatarHideSet.setInterpolator(new AccelerateInterpolator());
    }

    private void animateSwitch(View fromView, View toView) {
        // Both views are made visible and reset to known scales (from at 1, to at 0) so the 300 ms
        // animations start from a fixed state; the outgoing view stays visible at scale 0
        // afterwards.
        fromView.setScaleX(1);
        fromView.setScaleY(1);
        fromView.setVisibility(VISIBLE);
        toView.setScaleX(0);
        toView.setScaleY(0);
        toView.setVisibility(VISIBLE);
        avatarHideSet.setTarget(fromView);
        normalShowSet.setTarget(toView);
        // Both sets run at once, so one view shrinks while the other grows.
        avatarHideSet.start();
        normalShowSet.start();
    }


    public void recycle() {
        if (circlePulseSet != null) {
            // Removing the listener before end() keeps the pulse's end handler from restarting the
            // loop.
            circlePulseSet.removeAllListeners();
            circlePulseSet.end();
        }

        if (normalShowSet != null) {
            normalShowSet.removeAllListeners();
            normalShowSet.end();
        }

        if (avatarHideSet != null) {
            avatarHideSet.removeAllListeners();
            avatarHideSet.end();
        }

    }

}
