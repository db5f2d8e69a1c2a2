/*
 * Shows a live-room banner announcing a new top-ranked user. setData picks the background image by
 * rank name and fills the message, name and level icon. startAnimation builds the chain on first
 * use and plays it: the background slides in from the left, then the content, then a thunder image
 * sweeps across twice, and the banner holds for one more second. At the end, the frame and content
 * are hidden, the thunder image is reset and the end listener is called, so
 * setGiftAnimationEndListener must come first. Clicks read rankData, so setData must also come
 * before any click.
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
import com.obnetix.app.model.data.liveshow.RankTopUserChange;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.AnimationEndListener;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.GiftAnimationView;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.UserProfileOpener;

public class TopRankChangeView extends FrameLayout implements GiftAnimationView {
    @BindView(R.id.iv_bg) ImageView mIvBg;
    @BindView(R.id.iv_level) ImageView mIvLevel;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_message) TextView mTvMessage;
    @BindView(R.id.iv_thunder) ImageView mIvThunder;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.ll_content_parent) LinearLayout mContentParent;
    public AnimationEndListener giftAnimationEndListener;

    /**
     * Stored before setData's early return, so onClick always reads the latest value.
     */
    public RankTopUserChange rankData;
    /**
     * Null until the first startAnimation; after that, the same chain is replayed.
     */
    public AnimatorSet animationSet;

    public TopRankChangeView(Context context) {
        super(context);
        initView();
    }

    public TopRankChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TopRankChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TopRankChangeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout is added under this FrameLayout before ButterKnife
        // binds into it.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_rank_change, this, true));
    }

    @Override
    public void recycle() {
        if (animationSet != null) {
            // Listeners are removed before end(), so recycling neither hides the views nor calls
            // the end listener.
            animationSet.removeAllListeners();
            animationSet.end();
        }
    }

    @Override
    public boolean isAnimating() {
        // Counts a chain as active from start() until it ends, including any start delay.
        return animationSet != null &&
                (animationSet.isRunning() || animationSet.isStarted());
    }

    @Override
    public void startAnimation() {
        if (animationSet == null) {
            initAnimators();
        }
        animationSet.start();
    }

    private void initAnimators() {
        int slideDistance = CommonUtils.dpToPxInt(280f);
        // Both slides cover 280dp; the thunder sweep covers 230dp.
        int thunderDistance = CommonUtils.dpToPxInt(230f);

        // Background and content slide in from the left, one after the other
        ObjectAnimator slideInAnimator1 = ObjectAnimator.ofFloat(mIvBg, "translationX", -slideDistance, 0);
        slideInAnimator1.setDuration(400);
        slideInAnimator1.setInterpolator(new AccelerateInterpolator());

        // The content uses the same 400 ms slide as the background but starts only after the
        // background has arrived.
        ObjectAnimator slideInAnimator2 = ObjectAnimator.ofFloat(mContentParent, "translationX", -slideDistance, 0);
        slideInAnimator2.setDuration(400);
        slideInAnimator2.setInterpolator(new AccelerateInterpolator());
        slideInAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The content is made visible as its slide begins, because the end callback hides
                // it after each run.
                mContentParent.setVisibility(VISIBLE);
            }
        });

        // Shared by both passes: each one shows the thunder image as it starts and hides it when
        // it finishes.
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

        ObjectAnimator thunderAnimator = ObjectAnimator.ofFloat(mIvThunder, "translationX", 0, thunderDistance);
        thunderAnimator.setInterpolator(new LinearInterpolator());
        thunderAnimator.setDuration(500);
        thunderAnimator.addListener(thunderListener);

        // The second pass restarts from 0 after a 500 ms delay, so the thunder part lasts 1500 ms.
        ObjectAnimator thunderAnimator2 = ObjectAnimator.ofFloat(mIvThunder, "translationX", 0, thunderDistance);
        thunderAnimator2.setInterpolator(new LinearInterpolator());
        thunderAnimator2.setStartDelay(500);
        thunderAnimator2.setDuration(500);
        thunderAnimator2.addListener(thunderListener);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(thunderAnimator, thunderAnimator2);

        // No movement; only keeps the view on screen for one more second
        ObjectAnimator translationAnimatorX = ObjectAnimator.ofFloat(mFlParent, "translationX", 0, 0);
        // Holds for 1000 ms; with it, the chain totals 400 + 400 + 1500 + 1000 = 3300 ms.
        translationAnimatorX.setDuration(1000);

        animationSet = new AnimatorSet();
        // The steps run strictly one after another, in the order listed.
        animationSet.playSequentially(slideInAnimator1, slideInAnimator2, animatorSet, translationAnimatorX);

        animationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mFlParent.setVisibility(GONE);
                mContentParent.setVisibility(GONE);
                // The thunder image is put back at its start position, so the next run does not
                // begin from the 230dp offset.
                mIvThunder.setTranslationX(0);
                // Runs after every end of the chain, including an end forced by stopAnimation.
                giftAnimationEndListener.onAnimationEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mFlParent.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * The click target is given as a plain resource id rather than a named one.
     */
    @OnClick(2131364311)
    public void onClick() {
        BaseUser user = rankData.user;
        // The profile opens only when the rank entry has a user with a non-empty id.
        if (user != null && !TextUtils.isEmpty(user.id)) {
            // Requires the view's context to be a LiveBaseActivity; any other context throws
            // ClassCastException.
            LiveBaseActivity activity = (LiveBaseActivity) getContext();
            UserProfileOpener.showUserProfile(activity, new UserDataAdapter(rankData.user));
        }
    }

    @Override
    public void stopAnimation() {
        if (animationSet != null) {
            animationSet.end();
        }
    }

    public void setData(RankTopUserChange topRank) {
        this.rankData = topRank;

        BaseUser user = topRank.user;
        if (user == null || user.name == null) {
            return;
        }

        // Only the "all" and "week" rank names set the message and background; other names leave
        // the previous ones in place.
        if ("all".equals(topRank.rankName)) {
            mTvMessage.setText(topRank.text);
            mIvBg.setImageResource(R.drawable.top_rank_bg_all);
        } else if ("week".equals(rankData.rankName)) {
            mTvMessage.setText(topRank.text);
            mIvBg.setImageResource(R.drawable.top_rank_bg_week);
        }

        String remarkez = user.name;
        // The same rule as the entry banner: names over 9 characters keep their first 10
        // characters plus "..", so "abcdefghijkl" becomes "abcdefghij..".
        if (remarkez.length() > 9) {
            remarkez = remarkez.substring(0,10);
            remarkez = remarkez + "..";
        }
        // This banner has no avatar view; only the level icon is loaded.
        ImageLoader5.loadFitCenter(user.levelIconUrl, mIvLevel);
        mTvName.setText(remarkez);
    }

    @Override
    public void setGiftAnimationEndListener(AnimationEndListener listener) {
        this.giftAnimationEndListener = listener;
    }

}
