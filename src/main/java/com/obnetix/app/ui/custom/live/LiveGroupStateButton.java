/*
 * Shows a microphone in its normal state and an avatar switcher while waiting for a publisher or
 * for users, with text to match. The show, waiting and reset methods change state through
 * animateStateSwitch, which scales the old state's view out and the new one in. Moving between the
 * two waiting states animates inside the avatar switcher instead. Game mode changes the
 * background, the icon and the normal-state text, and recycle ends both animations.
 */
package com.obnetix.app.ui.custom.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;

public class LiveGroupStateButton extends FrameLayout {

    /**
     * State codes, which getStateView maps to the view that represents each one.
     */
    private final int STATE_NORMAL = 0;
    private final int STATE_WAITING_PUBLISH = 1;
    private final int STATE_WAITING_USERS = 2;

    @BindView(R.id.iv_microphone) ImageView mIvMicrophone;
    @BindView(R.id.tv_content) TextView mTvContent;
    @BindView(R.id.iv_switch_avatar) AvatarScaleSwitchView mSwitchAvatar;

    private int state = STATE_NORMAL;
    private AnimatorSet showAnimatorSet;
    private AnimatorSet hideAnimatorSet;
    /**
     * Shown in the waiting-users text and kept while in other states, so the next showWaitingUsers
     * uses it.
     */
    private int waitingUsersCount = 0;
    /**
     * Last URL shown in each waiting state, so a repeat call with the same URL skips the
     * animation.
     */
    private String publishingAvatarUrl;
    private String waitingAvatarUrl;
    private boolean gameMode = false;

    public LiveGroupStateButton(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveGroupStateButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGroupStateButton(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Binding must come first, because initAnimators builds animators on the bound views.
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.custom_live_group_state_button, this, true));
        initAnimators();
        setBackgroundResource(R.drawable.shape_corner6_black40);
    }

    private void initAnimators() {
        // show
        ObjectAnimator scaleXForward = ObjectAnimator.ofFloat(mIvMicrophone, "scaleX", 0, 1);
        ObjectAnimator scaleYForward = ObjectAnimator.ofFloat(mIvMicrophone, "scaleY", 0, 1);
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(scaleXForward, scaleYForward);
        showAnimatorSet.setDuration(300);
        showAnimatorSet.setInterpolator(new AccelerateInterpolator());
        // hide
        ObjectAnimator scaleXBackward = ObjectAnimator.ofFloat(mSwitchAvatar, "scaleX", 1, 0);
        ObjectAnimator scaleYBackward = ObjectAnimator.ofFloat(mSwitchAvatar, "scaleY", 1, 0);

        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.playTogether(scaleXBackward, scaleYBackward);
        hideAnimatorSet.setDuration(300);
        hideAnimatorSet.setInterpolator(new AccelerateInterpolator());
    }

    public void showWaitingPublish(String url) {
        // Skips only when already in this state with the same non-null URL; a null URL always
        // reruns the switch.
        if (state == STATE_WAITING_PUBLISH && url != null && url.equals(publishingAvatarUrl)) {
            return;
        }
        mSwitchAvatar.showUrl(url);
        mTvContent.setText(R.string.live_group_waiting_publish);
        animateStateSwitch(state, STATE_WAITING_PUBLISH);
        state = STATE_WAITING_PUBLISH;
        publishingAvatarUrl = url;
    }

    public void reset() {
        if (state == STATE_NORMAL) {
            return;
        }
        // Restores the normal text for the current mode before the microphone scales back in.
        updateContentText();
        animateStateSwitch(state, STATE_NORMAL);
        state = STATE_NORMAL;
    }

    private void updateContentText() {
        if (gameMode) {
            mTvContent.setText(R.string.join_game);
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            mTvContent.setTypeface(null, Typeface.BOLD);
            // Game mode uses 14dp bold text with a shadow; otherwise the text is 11dp normal, and
            // radius 0 removes the shadow layer.
            mTvContent.setShadowLayer(2, 2, 2, 0x99400D7D);
        } else {
            mTvContent.setText(R.string.live_group_show_go_to_apply2);
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            mTvContent.setTypeface(null, Typeface.NORMAL);
            mTvContent.setShadowLayer(0, 0, 0, 0xffffffff);
        }
    }

    public void showWaitingUsers(String url) {
        if (state == STATE_WAITING_USERS && url != null && url.equals(waitingAvatarUrl)) {
            return;
        }
        mSwitchAvatar.showUrl(url);
        mTvContent.setText(getContext()
                .getString(R.string.live_group_waiting_users_count, waitingUsersCount));
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        animateStateSwitch(state, STATE_WAITING_USERS);
        state = STATE_WAITING_USERS;
        waitingAvatarUrl = url;
    }

    public void setWaitingUsersCount(int waitingUsersCount) {
        this.waitingUsersCount = waitingUsersCount;
        // Outside the waiting-users state the count is only stored.
        if (state == STATE_WAITING_USERS) {
            mTvContent.setText(getContext()
                    .getString(R.string.live_group_waiting_users_count, this.waitingUsersCount));
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        }
    }

    private View getStateView(int state) {
        if (state == STATE_NORMAL) {
            return mIvMicrophone;
        } else if (state == STATE_WAITING_PUBLISH) {
            return mSwitchAvatar;
        } else if (state == STATE_WAITING_USERS) {
            return mSwitchAvatar;
        } else {
            throw new IllegalArgumentException("wrong state");
        }
    }

    private void animateStateSwitch(int oldState, int newState) {
        View oldV = getStateView(oldState);
        View newV = getStateView(newState);
        // Both waiting states map to the same switcher. Moving between them, or showing one again
        // with a new URL, reloads its avatars and animates its previous and current inner views,
        // after resetting the switcher itself to full size.
        if (oldV instanceof AvatarScaleSwitchView && oldV.equals(newV)) {
            AvatarScaleSwitchView vs = (AvatarScaleSwitchView) oldV;
            vs.reloadAvatars();
            vs.setScaleX(1);
            vs.setScaleY(1);
            oldV = vs.getPreviousView();
            newV = vs.getCurrentView();
        }

        // Start values: the outgoing view fully shown and the incoming one collapsed, both
        // visible. The hide ends at scale 0 but leaves the view VISIBLE.
        oldV.setScaleX(1);
        oldV.setScaleY(1);
        oldV.setVisibility(VISIBLE);

        newV.setScaleX(0);
        newV.setScaleY(0);
        newV.setVisibility(VISIBLE);

        // end() jumps any running animation to its final values before the retarget, which would
        // cancel it. This keeps a quick second switch from leaving a half-scaled view.
        showAnimatorSet.end();
        hideAnimatorSet.end();
        hideAnimatorSet.setTarget(oldV);
        showAnimatorSet.setTarget(newV);
        hideAnimatorSet.start();
        showAnimatorSet.start();
    }

    public void setIsGameMode(boolean on) {
        gameMode = on;
        if (gameMode) {
            setBackgroundResource(R.drawable.live_group_button_bg_join);
            mIvMicrophone.setImageResource(R.drawable.ftl_button_microphone);
        } else {
            setBackgroundResource(R.drawable.shape_corner6_black40);
            mIvMicrophone.setImageResource(R.drawable.live_group_microphone);
        }
        // In a waiting state the text is left alone, and reset later applies the new mode's text
        // through updateContentText.
        if (state == STATE_NORMAL) {
            updateContentText();
        }
    }

    public void recycle() {
        // Listeners are removed before end(), so ending the animation notifies none of them.
        if (showAnimatorSet != null) {
            showAnimatorSet.removeAllListeners();
            showAnimatorSet.end();
        }
        if (hideAnimatorSet != null) {
            hideAnimatorSet.removeAllListeners();
            hideAnimatorSet.end();
        }
    }
}
