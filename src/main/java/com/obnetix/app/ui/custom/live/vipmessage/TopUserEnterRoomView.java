/*
 * Plays a banner announcing that a top user entered the room. setData fills in the name, message,
 * level icon and a gradient background. play runs a one-shot sequence: slide-in, two thunder
 * sweeps, then slide-out. Tapping the banner opens the user's profile dialog. Animators are built
 * on the first play and reused; the end of the sequence hides the banner and calls the listener
 * given to setGiftAnimationEndListener, and isBusy reports whether a run is under way. recycle
 * ends the animators and drops their listeners, while endAnimations only ends them.
 */
package com.obnetix.app.ui.custom.live.vipmessage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.GiftAnimationEndListener;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.R;
import com.obnetix.app.UserProfileDialog;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.liveshow.LiveVipTopUserEnterRoomBarData;
import com.obnetix.app.model.data.liveshow.ShowAudience;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

public class TopUserEnterRoomView extends FrameLayout {

    @BindView(R.id.iv_thunder) ImageView mIvThunder;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_message) TextView mTvMessage;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.ll_bg) LinearLayout mContentBg;
    @BindView(R.id.iv_level) ImageView mIvLevel;

    /**
     * Last data passed to setData and read again by onClick; it is stored even when setData
     * returns early.
     */
    private LiveVipTopUserEnterRoomBarData enterRoomData;
    /**
     * The whole banner sequence; null until the first play, which isBusy and the cleanup methods
     * check for.
     */
    private AnimatorSet entryAnimatorSet;
    /**
     * Kept as a field, unlike the second sweep, so recycle and endAnimations can end it directly.
     */
    private ObjectAnimator thunderAnimator;
    private GiftAnimationEndListener animationEndListener;

    public TopUserEnterRoomView(Context context) {
        super(context);
        init();
    }

    public TopUserEnterRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopUserEnterRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    public TopUserEnterRoomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.custom_vip_message_top_user_enter_room_bar, this, true));
    }

    private void buildAnimators() {

        // The thunder image travels 230 dp per sweep; the banner leaves by moving 280 dp to the
        // left.
        final int MOVE_DISTANCE = ViewUtils.dpToPx(230);
        final int FP_MOVE_DISTANCE = ViewUtils.dpToPx(280);
        final int DURATION_TIME = 500;
        // Shared by both sweeps, so the thunder image is shown for each sweep and hidden after
        // each.
        final AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mIvThunder.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIvThunder.setVisibility(GONE);
            }
        };

        thunderAnimator = ObjectAnimator.ofFloat(mIvThunder, "translationX", 0, MOVE_DISTANCE);
        thunderAnimator.setInterpolator(new LinearInterpolator());
        thunderAnimator.setDuration(DURATION_TIME);
        thunderAnimator.addListener(listener);

        // Same path as the first sweep; in the sequential set its start delay adds a 500 ms pause
        // between the two sweeps.
        ObjectAnimator thunderAnimator2 = ObjectAnimator.ofFloat(mIvThunder, "translationX", 0, MOVE_DISTANCE);
        thunderAnimator2.setInterpolator(new LinearInterpolator());
        thunderAnimator2.setStartDelay(DURATION_TIME);
        thunderAnimator2.setDuration(DURATION_TIME);
        thunderAnimator2.addListener(listener);

        final AnimatorSet thunderAnimatorSet = new AnimatorSet();
        thunderAnimatorSet.playSequentially(thunderAnimator, thunderAnimator2);

        // Slide in from the right edge of the screen, flash twice, then slide out to the left
        final ObjectAnimator mainAnimator1 = ObjectAnimator.ofFloat(mFlParent, "translationX", ViewUtils.getScreenWidth(), 0);
        mainAnimator1.setDuration(DURATION_TIME);
        mainAnimator1.setInterpolator(new AccelerateInterpolator());
        final ObjectAnimator mainAnimator2 = ObjectAnimator.ofFloat(mFlParent, "translationX", 0, -FP_MOVE_DISTANCE);
        mainAnimator2.setInterpolator(new AccelerateInterpolator());
        mainAnimator2.setDuration(200);
        // Waits two durations after the sweeps, so a full run lasts 500 slide-in + 500 sweep + 500
        // pause + 500 sweep + 1000 pause + 200 slide-out = 3200 ms.
        mainAnimator2.setStartDelay(DURATION_TIME * 2);

        entryAnimatorSet = new AnimatorSet();
        entryAnimatorSet.playSequentially(mainAnimator1, thunderAnimatorSet, mainAnimator2);

        entryAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mFlParent.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hides the banner and restores alpha; translationX needs no reset, because the
                // next slide-in animates it from the screen width.
                mFlParent.setVisibility(GONE);
                mFlParent.setTranslationY(0f);
                mFlParent.setAlpha(1.0f);
                // Notifies the listener set through setGiftAnimationEndListener that the whole
                // sequence has finished.
                animationEndListener.onAnimationEnd();
            }
        });
    }

    public void setData(LiveVipTopUserEnterRoomBarData enterRoomData) {
        this.enterRoomData = enterRoomData;
        // Without a user or a name nothing is updated, so the views keep what the previous data
        // showed.
        if (this.enterRoomData.user == null || this.enterRoomData.user.name == null) {
            return;
        }
        mTvMessage.setText(this.enterRoomData.text);
        // The gradient runs from top-left to bottom-right between the data's two colours; a 100 px
        // corner radius fully rounds the ends of bars up to 200 px tall.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[] {this.enterRoomData.getLeftColor(), this.enterRoomData.getRightColor()});
        drawable.setCornerRadius(100f);
        int strokeWidth = (int) ViewUtils.dpToPxFloat(0.5f);
        // Half a dp falls below one pixel at lower densities, so the stroke is kept at least 1 px;
        // e.g. density 1.5 gives 0.75, which truncates to 0 and becomes 1, and density 3 gives 1.
        drawable.setStroke(strokeWidth <= 1 ? 1 : strokeWidth, this.enterRoomData.getBorderColor());

        mContentBg.setBackgroundDrawable(drawable);
        String userName = this.enterRoomData.user.name;
        // Names longer than nine characters are cut to their first ten plus two dots; e.g. a
        // 12-character name shows 10 characters and "..".
        if (userName.length() > 9) {
            userName = userName.substring(0, 10) + "..";
        }
        mTvName.setText(userName);
        ShowAudience showAudience = this.enterRoomData.user;
        ImageLoader2.load(showAudience.levelIconUrl, mIvLevel);
    }

    public void play() {
        // Built on the first play only, after inflation, since the animators target the bound
        // views.
        if (entryAnimatorSet == null) {
            buildAnimators();
        }
        entryAnimatorSet.start();
    }

    public boolean isBusy() {
        // isStarted also covers start delays, so the banner counts as busy from play until the
        // sequence ends.
        return (entryAnimatorSet != null && (entryAnimatorSet.isRunning() || entryAnimatorSet.isStarted()));
    }

    public void recycle() {
        if (entryAnimatorSet != null) {
            // Ending jumps each animator to its final value and runs the end callbacks first, so
            // the banner hides and the listener is notified before the listeners are removed.
            entryAnimatorSet.end();
            entryAnimatorSet.removeAllListeners();
        }
        if (thunderAnimator != null) {
            thunderAnimator.end();
            thunderAnimator.removeAllListeners();
        }
    }

    /**
     * Unlike recycle, this keeps the listeners, so the end callbacks fire and a later play still
     * hides the banner and notifies the host.
     */
    public void endAnimations() {
        if (entryAnimatorSet != null) {
            entryAnimatorSet.end();
        }
        if (thunderAnimator != null) {
            thunderAnimator.end();
        }
    }

    public void setGiftAnimationEndListener(GiftAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    @OnClick(2131362646)
    public void onClick() {
        // Opens the profile only for a user with a non-empty id; the context is cast to
        // LiveBaseActivity, so this view must sit inside such an activity.
        if (this.enterRoomData.user != null &&
                !TextUtils.isEmpty(this.enterRoomData.user.id)){
            LiveBaseActivity activity = (LiveBaseActivity) getContext();
            UserDataAdapter dataAdapter = new UserDataAdapter(this.enterRoomData.user);
            UserProfileDialog.show(activity, dataAdapter);
        }
    }
}
