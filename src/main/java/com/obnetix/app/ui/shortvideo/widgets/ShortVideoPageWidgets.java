/*
 * Builds the overlay of controls drawn over one short video page. It inflates its layout and binds
 * the views, and the page then drives it through setters for follow state, report visibility,
 * playback progress and the lucky money badge. Clicks on the comment, share, report and follow
 * views and on the view with the numeric id all reach onViewClicked, which forwards them to the
 * fragment given by setShortVideoPageFragment or to the hosting ShortVideoActivity. A single
 * Handler carries the delayed hide of the follow button, and recycle stops the follow tick, the
 * lucky money pulse and the live rings and drops that pending hide.
 */
package com.obnetix.app.ui.shortvideo.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.AnimatedIconDrawable;
import com.obnetix.app.AnimationCallbackRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.shortvideo.ShortVideoConfig;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.ShortVideoIconWithNum;
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity;
import com.obnetix.app.ui.shortvideo.view.ShortVideoPageFragment;
import com.youth.banner.Banner;

import java.util.List;

public class ShortVideoPageWidgets extends FrameLayout {
    @BindView(R.id.tv_name) public TextView mTvName;
    @BindView(R.id.tv_title) public TextView mTvTitle;
    @BindView(R.id.iv_avatar) public ImageView mIvAvatar;
    @BindView(R.id.icon_like) public ShortVideoIconWithNum mIconLike;
    @BindView(R.id.icon_comment) public ShortVideoIconWithNum mIconComment;
    @BindView(R.id.icon_share) public ShortVideoIconWithNum mIconShare;
    @BindView(R.id.like_anim_view) public LikeAnimImageView mLikeAnimView;
    @BindView(R.id.iv_report) ImageView mIvReport;
    @BindView(R.id.fl_follow) public FrameLayout mFlFollow;
    @BindView(R.id.iv_follow) ImageView mIvFollow;



    @BindView(R.id.banner_pager) public Banner mBannerPager;
    @BindView(R.id.iv_newbie) public ImageView mIvNewbie;
    @BindView(R.id.progress_view) public View mProgressView;

    @BindView(R.id.iv_lucky_money) ImageView mIvLuckyMoney;
    @BindView(R.id.fl_audio_comment_container) public FrameLayout mFlAudioCommentContainer;

    @BindView(R.id.living_spread_circle) public View mLivingSpreadCircle;
    @BindView(R.id.living_spread_circle2) public View mLivingSpreadCircle2;
    @BindView(R.id.tv_living_indicator) public TextView mTvLivingIndicator;

    /**
     * Bar width at progress 1.0, read once when the instance is built.
     */
    private final int progressFullWidth = ViewUtils.getScreenWidth();

    private ShortVideoActivity activity;
    /**
     * Set from outside; the follow, share and report clicks call into it, so it must be set before
     * those views can be clicked.
     */
    private ShortVideoPageFragment fragment;

    /**
     * Null when creation failed or after recycle; following then shows the button without the tick
     * animation.
     */
    @Nullable
    private AnimatedIconDrawable followAnimDrawable;
    /**
     * Bound to the looper of the constructing thread and used only for the follow hide, so
     * clearing all its callbacks cancels exactly that hide.
     */
    private Handler handler = new Handler();
    private Runnable hideFollowRunnable;

    private AnimatorSet luckyMoneyAnimator;
    private AnimatorSet livingAnimator;


    public ShortVideoPageWidgets(@NonNull Context context) {
        super(context);
        init();
    }

    public ShortVideoPageWidgets(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShortVideoPageWidgets(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Listeners are removed before end() because end() fires onAnimationEnd, and the live set's
     * loop listener would otherwise restart it at once. The listeners on the single ring animators
     * stay, so ending still hides both rings. The follow drawable is dropped for good, so after
     * this a change to followed shows the button with no tick.
     */
    public void recycle() {
        mBannerPager.bqZ();
        if (followAnimDrawable != null) {
            followAnimDrawable.stop();
            followAnimDrawable.clearAnimationCallbacks();
            followAnimDrawable = null;
        }
        if (luckyMoneyAnimator != null) {
            luckyMoneyAnimator.removeAllListeners();
            luckyMoneyAnimator.end();
        }
        if (livingAnimator != null) {
            livingAnimator.removeAllListeners();
            livingAnimator.end();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void setShortVideoPageFragment(ShortVideoPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the button with a plus while unfollowed and hides it when followed, after cancelling
     * any hide still pending from an earlier follow. Example: false, then true shows the plus and
     * then plays the tick, whose end callback hides the button 500 ms later. A first call with
     * true finds no tag and hides it at once.
     */
    public void setFollowState(boolean isFollowed) {
        if (mFlFollow == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (mFlFollow == null) {
            return;
        }
        // The tag is only set after the first call; the tick animation plays only when a later call
        // changes the state from unfollowed to followed.
        boolean wasUnfollowed = Boolean.FALSE.equals(mFlFollow.getTag());
        if (isFollowed) {
            if (wasUnfollowed) {
                if (followAnimDrawable != null) {
                    mIvFollow.setImageDrawable(followAnimDrawable);
                    followAnimDrawable.start();
                }
                mFlFollow.setVisibility(VISIBLE);
            } else {
                mFlFollow.setVisibility(GONE);
            }
        } else {
            mIvFollow.setImageResource(R.drawable.follow_plus2);
            mFlFollow.setVisibility(VISIBLE);
        }
        // Stored as a Boolean so the next call can tell whether the state was unfollowed.
        mFlFollow.setTag(isFollowed);
    }

    public void setReportVisible(boolean visible) {
        ViewUtils.setViewVisible(mIvReport, visible);
    }

    /**
     * Expects a fraction from 0 to 1, since nothing here clamps it. On a 1080 px screen, 0.25
     * gives (int) 270.0 = 270 px, with the cast truncating any fraction of a pixel.
     */
    public void setProgress(float progress) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mProgressView.getLayoutParams();
        lp.width = (int) (progressFullWidth * progress);
        mProgressView.setLayoutParams(lp);
    }

    /**
     * The lucky money icon takes the share icon's place: showing it starts the pulse and hides the
     * share icon. Hiding it ends the pulse and brings the share icon back.
     */
    public void setLuckyMoneyVisible(boolean visible) {
        if (visible) {
            luckyMoneyAnimator.start();
            mIvLuckyMoney.setVisibility(VISIBLE);
            mIconShare.hideIcon();
        } else {
            luckyMoneyAnimator.end();
            mIvLuckyMoney.setVisibility(GONE);
            mIconShare.showIcon();
        }
    }

    /**
     * Runs from every constructor. The layout is inflated into this view itself, and the context
     * must belong to a ShortVideoActivity or the cast fails.
     */
    private void init() {
        View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.custom_short_video_widgets, this, true);
        ButterKnife.bind(this, inflatedView);
        activity = (ShortVideoActivity) ViewUtils.getActivity(getContext());
        ViewUtils.setupBannerPager(mBannerPager);

        followAnimDrawable = AnimatedIconDrawable.create(activity, R.drawable.animated_vector_plus_2_tick);
        if (followAnimDrawable != null) {
            // This is registered before hideFollowRunnable is assigned below, which works because
            // the callback reads the field only when the animation ends.
            followAnimDrawable.registerAnimationCallback(new AnimationCallbackRegistry.AnimationEndCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    // Hide the follow button shortly after the tick animation finished.
                    handler.postDelayed(hideFollowRunnable, 500);
                }
            });
        }
        hideFollowRunnable = () -> hideFollow();
        mIvFollow.setImageDrawable(followAnimDrawable);

        // Both scale axes go 1.0 → 0.85 → 1.0 together, each cycle taking 2000 ms at linear speed,
        // repeating until ended.
        luckyMoneyAnimator = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mIvLuckyMoney, View.SCALE_X, 1.0f, 0.85f, 1.0f);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mIvLuckyMoney, View.SCALE_Y, 1.0f, 0.85f, 1.0f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        luckyMoneyAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        luckyMoneyAnimator.setDuration(2000);
        luckyMoneyAnimator.setInterpolator(new LinearInterpolator());

        applyTopMargins();
    }

    private void hideFollow() {
        mFlFollow.setVisibility(GONE);
    }

    // Moves the banner and the newbie icon below the status bar.
    private void applyTopMargins() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtils.getStatusBarHeight();
            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                int id = child.getId();
                if (id == R.id.banner_pager || id == R.id.iv_newbie) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                    lp.topMargin += statusBarHeight;
                }
            }
        }
    }

    /**
     * Both rings fade from 1.0 to 0.3 and grow from 0.8 to 1.0 in 500 ms with deceleration. Ring
     * one runs from 500 to 1000 ms and ring two from 700 to 1200 ms, so one pass lasts 1200 ms
     * before the set restarts.
     */
    public void startLivingAnimation() {
        if (livingAnimator == null) {
            livingAnimator = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mLivingSpreadCircle, View.ALPHA, 1.0f, 0.3f);
            animator1.setStartDelay(500);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLivingSpreadCircle, View.SCALE_X, 0.8f, 1.0f);
            animator2.setStartDelay(500);
            // The scale-X animator of each ring shows the ring when its delay runs out. When it
            // finishes, it hides the ring and resets it to 0.8 scale for the next pass.
            animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mLivingSpreadCircle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mLivingSpreadCircle.setVisibility(View.GONE);
                    mLivingSpreadCircle.setScaleX(0.8f);
                    mLivingSpreadCircle.setScaleY(0.8f);
                }
            });
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(mLivingSpreadCircle, View.SCALE_Y, 0.8f, 1.0f);
            animator3.setStartDelay(500);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(mLivingSpreadCircle2, View.ALPHA, 1.0f, 0.3f);
            animator4.setStartDelay(700);
            ObjectAnimator animator5 = ObjectAnimator.ofFloat(mLivingSpreadCircle2, View.SCALE_X, 0.8f, 1.0f);
            animator5.setStartDelay(700);
            animator5.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mLivingSpreadCircle2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mLivingSpreadCircle2.setVisibility(View.GONE);
                    mLivingSpreadCircle2.setScaleX(0.8f);
                    mLivingSpreadCircle2.setScaleY(0.8f);
                }
            });
            ObjectAnimator animator6 = ObjectAnimator.ofFloat(mLivingSpreadCircle2, View.SCALE_Y, 0.8f, 1.0f);
            animator6.setStartDelay(700);
            livingAnimator.playTogether(animator1, animator2, animator3, animator4, animator5, animator6);
            livingAnimator.setInterpolator(new DecelerateInterpolator());
            livingAnimator.setDuration(500);
        }
        // Clearing old set listeners first keeps repeated calls from stacking several restart
        // listeners.
        livingAnimator.removeAllListeners();
        // Restart the set whenever it ends so the animation loops.
        livingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.start();
            }
        });
        livingAnimator.start();
    }

    /**
     * Removing the loop listener before end() keeps the set from restarting itself.
     */
    public void stopLivingAnimation() {
        if (livingAnimator != null) {
            livingAnimator.removeAllListeners();
            livingAnimator.end();
        }
    }

    @OnClick({
            R.id.icon_comment,
            R.id.icon_share,
            2131363293,
            R.id.iv_report,
            R.id.fl_follow
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_follow:
                fragment.followCreator();
                break;
            // Uses the activity's current page rather than fragment, and does nothing when there
            // is none.
            case 2131363293:
                ShortVideoPageFragment currentFragment = activity.getCurrentPage();
                if (currentFragment != null) {
                    currentFragment.stopCommentPlayer();
                }
                break;
            case R.id.icon_comment:
                activity.showCommentFragment();
                break;
            case R.id.icon_share:
                fragment.onShare(null, "ShortVideoShare");
                break;
            case R.id.iv_report:
                ShortVideoConfig shortVideoConfig = fragment.getShortVideoConfig();
                String shortVideoId = fragment.getShortVideoId();

                // The dialog opens only with a config and a non-empty id. Its callback maps the
                // chosen row index into complaintList: picking the second row gives which = 1 and
                // reports complaintList.get(1).type.
                if (shortVideoConfig != null && !TextUtils.isEmpty(shortVideoId)) {
                    final List<Complaint> complaintList = shortVideoConfig.complaintTypesList;
                    ViewUtils.showComplaintDialog(activity, complaintList, (dialog, which) -> onComplaintSelected(shortVideoId, complaintList, dialog, which));
                }

                break;
        }
    }

    private void onComplaintSelected(String shortVideoId, List<Complaint> complaintList, DialogInterface dialog, int which) {
        fragment.reportVideo(shortVideoId, complaintList.get(which).type);
    }
}
