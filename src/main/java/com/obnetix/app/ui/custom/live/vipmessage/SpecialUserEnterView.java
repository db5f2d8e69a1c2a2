/*
 * Shows a live-room banner for a special user's entry. setData fills the name, message,
 * background, avatar and level icon. startAnimation builds the animator chain on first use and
 * plays it: the panel slides in from the right screen edge, a thunder image sweeps across twice,
 * and after a pause the panel slides out to the left. When the chain ends, the panel is hidden and
 * the listener from setGiftAnimationEndListener is called, so that listener must be set before any
 * animation finishes. onClick reads the data stored by setData, so setData must come first.
 */
package com.obnetix.app.ui.custom.live.vipmessage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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

import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.SpecialUserEnter;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.ContributorUser;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.AnimationEndListener;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.GiftAnimationView;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.UserProfileOpener;

public class SpecialUserEnterView extends FrameLayout implements GiftAnimationView {
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_message) TextView mTvMessage;
    @BindView(R.id.iv_thunder) ImageView mIvThunder;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.ll_bg) LinearLayout mContentBg;
    @BindView(R.id.iv_level) ImageView mIvLevel;
    /**
     * Called directly, with no null check, each time animationSet ends, including when
     * stopAnimation forces it to end.
     */
    public AnimationEndListener giftAnimationEndListener;
    /**
     * Stays null until the first startAnimation; after that, startAnimation replays the same set
     * instead of rebuilding it.
     */
    public AnimatorSet animationSet;
    /**
     * Only the first thunder pass is kept in a field, so recycle and stopAnimation can end it
     * directly.
     */
    public ObjectAnimator thunderAnimator;

    /**
     * Set by setData even when it returns early, so onClick always sees the latest entity.
     */
    public SpecialUserEnter enterData;

    public SpecialUserEnterView(Context context) {
        super(context);
        initView();
    }

    public SpecialUserEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpecialUserEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpecialUserEnterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the layout becomes a child of this FrameLayout and ButterKnife
        // finds the annotated views inside it.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_special_user_enter, this, true));
    }

    @Override
    public boolean isAnimating() {
        // isStarted also covers a started set that is still inside a start delay, so either flag
        // means a chain is in progress.
        return animationSet != null && (animationSet.isRunning() || animationSet.isStarted());
    }

    public final void initAnimators() {
        // The slide-out covers 280dp and the thunder sweep 230dp, both converted to pixels for the
        // current screen density.
        int slideDistance = CommonUtils.dpToPxInt(280f);
        int thunderDistance = CommonUtils.dpToPxInt(230f);


        // One listener is shared by both thunder passes: each pass shows the image when it starts
        // and hides it when it ends.
        final AnimatorListenerAdapter thunderListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIvThunder.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mIvThunder.setVisibility(VISIBLE);
            }
        };

        // The thunder sweeps across twice, the second pass after a short pause
        thunderAnimator = ObjectAnimator.ofFloat(mIvThunder, "translationX", 0, thunderDistance);
        // A linear interpolator keeps the sweep at a constant speed across the panel.
        thunderAnimator.setInterpolator(new LinearInterpolator());
        thunderAnimator.setDuration(500);
        thunderAnimator.addListener(thunderListener);

        // The second pass starts again from 0, so the image jumps back to its start point before
        // sweeping again.
        ObjectAnimator thunderAnimator2 = ObjectAnimator.ofFloat(mIvThunder, "translationX", 0, thunderDistance);
        thunderAnimator2.setInterpolator(new LinearInterpolator());
        thunderAnimator2.setStartDelay(500);
        thunderAnimator2.setDuration(500);
        thunderAnimator2.addListener(thunderListener);

        AnimatorSet animatorSet = new AnimatorSet();
        // The thunder part takes 500 + 500 (delay) + 500 = 1500 ms.
        animatorSet.playSequentially(thunderAnimator, thunderAnimator2);

        // Slide in from the right screen edge, then slide out to the left
        ObjectAnimator translationAnimatorX = ObjectAnimator.ofFloat(mFlParent, "translationX", CommonUtils.getScreenWidth(), 0);
        // The in-slide runs from the full screen width down to 0 in 500 ms, speeding up as it
        // goes.
        translationAnimatorX.setDuration(500);
        translationAnimatorX.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator translationAnimatorXOut = ObjectAnimator.ofFloat(mFlParent, "translationX", 0, -slideDistance);
        translationAnimatorXOut.setInterpolator(new AccelerateInterpolator());
        translationAnimatorXOut.setDuration(200);
        // The 1000 ms delay keeps the panel in place after the thunder, then it leaves in 200 ms;
        // the whole chain is 500 + 1500 + 1200 = 3200 ms.
        translationAnimatorXOut.setStartDelay(1000);

        animationSet = new AnimatorSet();
        animationSet.playSequentially(translationAnimatorX, animatorSet, translationAnimatorXOut);

        animationSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // translationX is left at -280dp here, but the next run's first animator starts
                // from the screen width, so that offset is overwritten.
                mFlParent.setVisibility(GONE);
                mFlParent.setTranslationY(0);
                mFlParent.setAlpha(1);
                giftAnimationEndListener.onAnimationEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mFlParent.setVisibility(VISIBLE);
            }
        });
    }

    @OnClick(R.id.ll_bg)
    public void onClick() {
        BaseUser user = enterData.user;
        // The profile opens only when the entry has a user with a non-empty id.
        if (user != null && !TextUtils.isEmpty(user.id)) {
            // This cast needs the view's context to be a LiveBaseActivity; any other context
            // throws ClassCastException.
            LiveBaseActivity activity = (LiveBaseActivity) getContext();
            UserProfileOpener.showUserProfile(activity, new UserDataAdapter(enterData.user));
        }
    }

    @Override
    public void recycle() {
        if (animationSet != null) {
            // Listeners are removed before end(), so ending here does not hide the panel or call
            // the end listener.
            animationSet.removeAllListeners();
            animationSet.end();
        }

        if (thunderAnimator != null) {
            thunderAnimator.removeAllListeners();
            thunderAnimator.end();
        }
    }

    public void setData(SpecialUserEnter entity) {
        enterData = entity;

        ContributorUser user = entity.user;
        // Without a user name, the views keep whatever the previous data put there.
        if (user == null || user.name == null) {
            return;
        }

        // Only the two listed types set the message and background; any other type leaves both
        // unchanged.
        if ("all_rank_no_1".equals(user.type)) {
            mTvMessage.setText(enterData.text);
            mContentBg.setBackgroundResource(R.drawable.shape_rc_live_vip_bg_yellow);
        } else if ("week_rank_no_1".equals(user.type)) {
            mTvMessage.setText(enterData.text);
            mContentBg.setBackgroundResource(R.drawable.shape_rc_live_vip_bg_yellow_stone);
        }

        String remarkez = enterData.user.name;
        // A name of 9 or fewer characters is kept as is. Otherwise the first 10 characters are
        // kept and ".." is added: "abcdefghijkl" becomes "abcdefghij..", and a 10-character name
        // keeps every character and still gains "..".
        if (remarkez.length() > 9) {
            remarkez = remarkez.substring(0,10);
            remarkez = remarkez + "..";
        }
        mTvName.setText(remarkez);
        ImageLoader5.loadAvatar(user.photoUrl, mIvAvatar);
        ImageLoader5.loadFitCenter(user.levelIconUrl, mIvLevel);
    }

    @Override
    public void setGiftAnimationEndListener(AnimationEndListener listener) {
        this.giftAnimationEndListener = listener;
    }

    @Override
    public void startAnimation() {
        // The chain is built on first start because it animates the bound views.
        if (animationSet == null) {
            initAnimators();
        }
        animationSet.start();
    }

    @Override
    public void stopAnimation() {

        if (animationSet != null) {
            // end() jumps the chain to its final values and fires its end callback, which hides
            // the panel and notifies the listener.
            animationSet.end();
        }

        if (thunderAnimator != null) {
            thunderAnimator.end();
        }
    }

}
