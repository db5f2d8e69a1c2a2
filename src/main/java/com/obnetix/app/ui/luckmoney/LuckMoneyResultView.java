/*
 * A FrameLayout that inflates the luck-money result layout and serves as the passive view half of
 * LuckMoneyContract. The presenter pushes state in through the show and set calls, and clicks are
 * sent back to the presenter or to the hosting DialogFragment. setPresenter and setFragment have
 * to run before clicks, animateParentIn, or any show method that reads the presenter. The view
 * switches between a sealed broadcast state, a grab-result state, a grabbed-detail list and a
 * newbie-reward state, mostly by toggling visibility and lifting the pack ridge and border.
 * Several methods read visibility back as state, so the order of show calls matters.
 */
package com.obnetix.app.ui.luckmoney;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.LuckMoneyContract;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.model.data.luckmoney.LuckMoneyMyGrab;
import com.obnetix.app.model.data.luckmoney.NewbieShareRewards;

public class LuckMoneyResultView extends FrameLayout implements LuckMoneyContract.View2 {
    @BindView(R.id.iv_grab) ImageView mIvGrab;
    @BindView(R.id.tv_grab) TextView mTvGrab;
    @BindView(R.id.tv_grab_count) TextView mTvGrabCount;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.ll_grab_result) LinearLayout mLlGrabResult;
    @BindView(R.id.ll_grabbed_detail) LinearLayout mLlGrabbedDetail;
    @BindView(R.id.tv_grabbed_title) TextView mTvGrabbedTitle;
    @BindView(R.id.rv_grabbed) RecyclerView mRvGrabbed;
    @BindView(R.id.tv_record) TextView mTvRecord;
    @BindView(R.id.ll_grab_info) LinearLayout mGrabInfo;
    @BindView(R.id.tv_income) TextView mTvIncome;
    @BindView(R.id.pack_ridge) View mPackRidge;
    @BindView(R.id.divider) View mDivider;
    @BindView(R.id.btn_close) Button mBtnClose;
    @BindView(R.id.ll_share_reward) LinearLayout mLlShareReward;
    @BindView(R.id.tv_share_reward) TextView mTvShareReward;
    @BindView(R.id.tv_share_guide) TextView mTvShareGuide;
    @BindView(R.id.tv_share_ignore) TextView mTvShareIgnore;
    @BindView(R.id.tv_empty) TextView mTvEmpty;
    @BindView(R.id.tv_tips) TextView mTvTips;
    @BindView(R.id.grab_progress_bar) ProgressBar mGrabProgressBar;
    @BindView(R.id.fl_grab) FrameLayout mFlGrab;
    @BindView(R.id.red_bottom_bg) View mRedBottomBg;
    @BindView(R.id.luck_money_border) View mLuckMoneyBorder;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_description) TextView mTvDescription;
    @BindView(R.id.tv_left_top) TextView mTvLeftTop;
    @BindView(R.id.tv_right_top) TextView mTvRightTop;
    @BindView(R.id.white_bottom_bg) View mWhiteBottomBg;
    @BindView(R.id.tv_diamond) ImageView mTvDiamond;
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.tv_grab_addition) TextView mTvGrabAddition;
    @BindView(R.id.ll_draw_after_share) LinearLayout mLlDrawAfterShare;
    @BindView(R.id.tv_luck_money_remark) TextView mTvLuckMoneyRemark;
    @BindView(R.id.rl_share_parent) RelativeLayout mRlShareParent;
    @BindView(R.id.ll_newbie_reward) LinearLayout mLlNewbieReward;
    @BindView(R.id.ll_newbie_reward_count) LinearLayout mLlNewbieRewardCount;
    @BindView(R.id.tv_reward_addition) TextView mTvRewardAddition;
    @BindView(R.id.reward_progressbar) ProgressBar mRewardProgressbar;
    @BindView(R.id.tv_reward_count) TextView mTvRewardCount;

    /**
     * Set through setPresenter and never checked for null, so a click on the grab button or a call
     * to showBroadcastState, showResult or showNewbieReward before it is set throws.
     */
    private LuckMoneyContract.Presenter presenter;

    /**
     * The hosting dialog, used in three ways: as a liveness check for clicks, as the source of the
     * child fragment manager and activity for sharing, and as the thing finish dismisses.
     */
    private DialogFragment fragment;

    /**
     * A single handler covers seven ids. fl_share and tv_grab_addition both open sharing, and only
     * the latter logs an event. tv_share_ignore, btn_reward_i_know and btn_close all close the
     * dialog. A View holds only one click listener, so setBtnCloseClickListener replaces this
     * handler on btn_close.
     */
    @OnClick({R.id.fl_grab, R.id.tv_grab_addition, R.id.btn_close, R.id.fl_share, R.id.tv_share_ignore,
        R.id.tv_record, R.id.btn_reward_i_know})
    public void onViewClicked(View view) {
        // Clicks that arrive before the fragment is attached or after it is dismissed are dropped.
        // This keeps the share calls from reaching for a child fragment manager or activity that
        // is not there.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_grab:
                presenter.onGrabClicked(view);
                break;
            case R.id.tv_share_ignore:
            case R.id.btn_reward_i_know:
            case R.id.btn_close:
                finish();
                break;
            case R.id.fl_share:
                presenter.showShare(fragment.getChildFragmentManager(), fragment.getActivity());
                break;
            case R.id.tv_grab_addition:
                presenter.showShare(fragment.getChildFragmentManager(), fragment.getActivity());
                Analytics.onEvent(getContext(), "NewbieShareTextClick");
                break;
            // The record link opens the detail list only from the result state; the guard for that
            // lives in showGrabbedDetail.
            case R.id.tv_record:
                showGrabbedDetail();
                Analytics.onEvent(getContext(), "LuckMoneyRecordClick");
                break;
            default:
                break;
        }
    }

    public LuckMoneyResultView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LuckMoneyResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LuckMoneyResultView(@NonNull Context context, @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors lead here. With attachToRoot set to true, the layout's children
     * become children of this frame, and binding against the returned view resolves the ids among
     * them.
     */
    private void init(Context context) {
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.dialog_luck_money_result, this, true);
        ButterKnife.bind(this, inflatedView);
    }

    @Override
    public void setPresenter(LuckMoneyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setFragment(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setLeftTopButton(@StringRes int textId, int visibility, View.OnClickListener clickListener) {
        mTvLeftTop.setText(textId);
        mTvLeftTop.setVisibility(visibility);
        mTvLeftTop.setOnClickListener(clickListener);
    }

    @Override
    public void setRightTopButton(@StringRes int textId, int visibility, View.OnClickListener clickListener) {
        mTvRightTop.setText(textId);
        mTvRightTop.setVisibility(visibility);
        mTvRightTop.setOnClickListener(clickListener);
    }

    /**
     * dismissAllowingStateLoss avoids an exception when the host's state has already been saved.
     * Nothing happens when no fragment was set.
     */
    @Override
    public void finish() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(GONE);
    }

    /**
     * Only scaleX is animated, from 0 to 1 with overshoot over 200 ms. The update listener copies
     * each value into scaleY, so both axes grow together. The fragment must be non-null here,
     * because only isAdded is checked.
     */
    @Override
    public void animateParentIn() {
        if (!fragment.isAdded()) {
            return;
        }
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mFlParent, "scaleX", 0f, 1f);
        scaleXAnim.addUpdateListener(animation -> {
            if (mFlParent != null) {
                float value = (float) animation.getAnimatedValue();
                mFlParent.setScaleY(value);
            }
        });
        scaleXAnim.setDuration(200);
        scaleXAnim.setInterpolator(new OvershootInterpolator());
        scaleXAnim.start();
    }

    /**
     * Swaps the grab label for the spinner. isGrabLoading works out its answer purely from the
     * spinner visibility set here.
     */
    @Override
    public void setGrabLoading(boolean isLoading) {
        if (isLoading) {
            mGrabProgressBar.setVisibility(VISIBLE);
            mTvGrab.setVisibility(View.GONE);
        } else {
            mGrabProgressBar.setVisibility(View.GONE);
            mTvGrab.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean isGrabLoading() {
        return mGrabProgressBar.getVisibility() == VISIBLE;
    }

    /**
     * The sealed state shows the red bottom, ridge, remark and grab button. Header text is drawn
     * in light 0xffffe8bb, which showResult and showNewbieReward later switch to dark grey.
     */
    @Override
    public void showBroadcastState() {
        mRedBottomBg.setVisibility(VISIBLE);
        mPackRidge.setVisibility(VISIBLE);
        mTvLuckMoneyRemark.setVisibility(VISIBLE);
        mFlGrab.setVisibility(VISIBLE);
        mTvName.setText(presenter.getSenderName());
        mTvDescription.setText(R.string.luck_money_broadcast_content);
        mTvLuckMoneyRemark.setText(presenter.getRemark());
        mTvName.setTextColor(0xffffe8bb);
        mTvDescription.setTextColor(0xffffe8bb);
    }

    /**
     * A null grab or a negative grabCount shows the empty placeholder; a count of 0 still shows
     * "0" with the info row. currencyType 1 shows income, 0 shows the diamond, and any other value
     * leaves both as they were. The share row follows whether shareReward is present.
     */
    @Override
    public void showMyGrab(LuckMoneyMyGrab myGrab) {
        if (myGrab == null || myGrab.grabCount < 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mGrabInfo.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
        } else {
            mTvGrabCount.setText(String.valueOf(myGrab.grabCount));
            mTvEmpty.setVisibility(View.GONE);
            mGrabInfo.setVisibility(VISIBLE);
            mTvTips.setVisibility(VISIBLE);
            if (myGrab.currencyType == 1) { // 收益
                mTvDiamond.setVisibility(View.GONE);
                mTvIncome.setVisibility(VISIBLE);
            } else if (myGrab.currencyType == 0) { // 钻石
                mTvDiamond.setVisibility(VISIBLE);
                mTvIncome.setVisibility(View.GONE);
            }
            if (myGrab.shareReward != null) {
                mLlShareReward.setVisibility(VISIBLE);
                mTvShareReward.setText(myGrab.shareReward.shareGuide);
            } else {
                mLlShareReward.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The animated path runs playResultAnimation, which hides the sealed-state views when it ends.
     * The direct path jumps straight to the same end positions: ridge at -210 dp and border at
     * -(210-6) = -204 dp. After either path the result panel shows, the left-top button hides and
     * the header turns dark.
     */
    @Override
    public void showResult(boolean needAnimate) {
        if (needAnimate) {
            playResultAnimation();
        } else {
            mRedBottomBg.setVisibility(View.GONE);
            mTvLuckMoneyRemark.setVisibility(View.GONE);
            mFlGrab.setVisibility(View.GONE);
            mPackRidge.setTranslationY(-ViewUtils.dpToPx(210));
            mLuckMoneyBorder.setTranslationY(-ViewUtils.dpToPx(210 - 6));
        }
        mLlGrabbedDetail.setVisibility(View.GONE);
        mLlGrabResult.setVisibility(View.VISIBLE);
        mTvLeftTop.setVisibility(View.GONE);
        mTvName.setText(ViewUtils.getString(R.string.luck_money_x, presenter.getSenderName()));
        mTvDescription.setText(presenter.getRemark());
        mTvLuckMoneyRemark.setText(presenter.getRemark());
        mTvName.setTextColor(0xff333333);
        mTvDescription.setTextColor(0xff666666);
        // Wraps the current text of the ignore link and underlines it from index 0 to its full
        // length.
        SpannableString spannableString = new SpannableString(mTvShareIgnore.getText());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvShareIgnore.setText(spannableString);
    }

    /**
     * Nothing here checks for null: newbieShareRewards, its sender and its shareGuide must all be
     * present. The grab label gives way to the draw-after-share block, whose share guide is
     * underlined over its whole length. The header keeps the light colors of the sealed state.
     */
    @Override
    public void showNewbieShareRewards(NewbieShareRewards newbieShareRewards) {
        setIvAvatar(newbieShareRewards.sender.photoUrl);
        mTvName.setText(newbieShareRewards.sender.name);
        mTvDescription.setText(newbieShareRewards.remark);
        mTvLuckMoneyRemark.setText(newbieShareRewards.slogan);
        mLlDrawAfterShare.setVisibility(View.VISIBLE);
        mTvGrab.setVisibility(View.GONE);
        SpannableString spannable = new SpannableString(newbieShareRewards.shareGuide);
        spannable.setSpan(new UnderlineSpan(), 0, newbieShareRewards.shareGuide.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTvGrabAddition.setText(spannable);
        mTvName.setTextColor(0xffffe8bb);
        mTvDescription.setTextColor(0xffffe8bb);
        mTvRewardAddition.setText(newbieShareRewards.moreShareGuide);
    }

    /**
     * Uses the same lifted ridge and border positions as the direct showResult path. It hides both
     * the result panel and the detail list in favour of the newbie panels. Because the result
     * panel is hidden, showGrabbedDetail does nothing afterwards. The diamond icon is forced on.
     */
    @Override
    public void showNewbieReward() {
        mRedBottomBg.setVisibility(View.GONE);
        mTvLuckMoneyRemark.setVisibility(View.GONE);
        mFlGrab.setVisibility(View.GONE);
        mPackRidge.setTranslationY(-ViewUtils.dpToPx(210));
        mLuckMoneyBorder.setTranslationY(-ViewUtils.dpToPx(210 - 6));
        mTvRightTop.setVisibility(View.GONE);
        mLlGrabbedDetail.setVisibility(View.GONE);
        mLlGrabResult.setVisibility(View.GONE);
        mLlNewbieReward.setVisibility(View.VISIBLE);
        mLlNewbieRewardCount.setVisibility(View.VISIBLE);
        mTvName.setText(ViewUtils.getString(R.string.luck_money_x, presenter.getSenderName()));
        mTvDescription.setText("");
        mTvDiamond.setVisibility(View.VISIBLE);
        mTvIncome.setVisibility(View.GONE);
        mTvName.setTextColor(0xff333333);
        mTvDescription.setTextColor(0xff666666);
        mTvGrabAddition.setVisibility(View.GONE);
    }

    /**
     * Takes the share area and its guide text away and turns the button label into the given
     * diamonds text.
     */
    @Override
    public void showCloseButton(String diamonds) {
        mRlShareParent.setVisibility(View.GONE);
        mTvShareGuide.setVisibility(View.GONE);
        mBtnClose.setText(diamonds);
        mBtnClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBtnCloseClickListener(View.OnClickListener onClickListener) {
        mBtnClose.setOnClickListener(onClickListener);
    }

    /**
     * Called once the count is known: the loading spinner gives way to the number.
     */
    @Override
    public void setRewardCount(int count) {
        mRewardProgressbar.setVisibility(View.GONE);
        mLlNewbieRewardCount.setVisibility(View.VISIBLE);
        mTvRewardCount.setText(String.valueOf(count));
    }

    @Override
    public void setGrabbedDetailVisibility(int visibility) {
        mDivider.setVisibility(visibility);
        mTvRecord.setVisibility(visibility);
    }

    /**
     * Plays six animators together over 300 ms with accelerate-decelerate easing. The red bottom
     * slides down 200 dp, the ridge rises 210 dp and the border rises 204 dp. Remark and grab
     * button shrink from 1 to 0, and the result panel grows from 0.7 to 1. Each scale animator
     * copies scaleX into scaleY so the shrink and growth stay uniform.
     */
    private void playResultAnimation() {
        ObjectAnimator redBottomAnim = ObjectAnimator.ofFloat(mRedBottomBg, "translationY", 0, ViewUtils.dpToPx(200));
        ObjectAnimator packRidgeAnim = ObjectAnimator.ofFloat(mPackRidge, "translationY", 0, -ViewUtils.dpToPx(210));
        ObjectAnimator borderAnim = ObjectAnimator.ofFloat(mLuckMoneyBorder, "translationY", 0, -ViewUtils.dpToPx(204));
        ObjectAnimator luckMoneyRemarkAnim = ObjectAnimator.ofFloat(mTvLuckMoneyRemark, "scaleX", 1f, 0f);
        luckMoneyRemarkAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mTvLuckMoneyRemark != null) {
                    float value = (float) animation.getAnimatedValue();
                    mTvLuckMoneyRemark.setScaleY(value);
                }
            }
        });
        ObjectAnimator flGrabAnim = ObjectAnimator.ofFloat(mFlGrab, "scaleX", 1f, 0f);
        flGrabAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mFlGrab != null) {
                    float value = (float) animation.getAnimatedValue();
                    mFlGrab.setScaleY(value);
                }
            }
        });
        ObjectAnimator grabResultAnim = ObjectAnimator.ofFloat(mLlGrabResult, "scaleX", 0.7f, 1f);
        grabResultAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mLlGrabResult != null) {
                    float value = (float) animation.getAnimatedValue();
                    mLlGrabResult.setScaleY(value);
                }
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(redBottomAnim, packRidgeAnim, borderAnim, luckMoneyRemarkAnim,
            flGrabAnim, grabResultAnim);
        animatorSet.setDuration(300L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // On end, the shrunken views are set to GONE, so they stop taking space and clicks. Their
        // translation and scale stay as the animation left them.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRedBottomBg.setVisibility(View.GONE);
                mTvLuckMoneyRemark.setVisibility(View.GONE);
                mFlGrab.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    @Override
    public void setShareGuide(String shareGuide) {
        mTvShareGuide.setText(shareGuide);
    }

    @Override
    public void setGrabbedTitle(String grabbedTitle) {
        mTvGrabbedTitle.setText(grabbedTitle);
    }

    /**
     * Sets the two axes on their own, whereas animateParentIn ties scaleY to scaleX.
     */
    @Override
    public void setParentScale(float x, float y) {
        mFlParent.setScaleX(x);
        mFlParent.setScaleY(y);
    }

    @Override
    public RecyclerView getGrabbedDetailView() {
        return mRvGrabbed;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Skips loading when ImageLoader2 reports the host activity destroyed. The avatar is decoded
     * at 46 dp.
     */
    @Override
    public void setIvAvatar(String url) {
        if (ImageLoader2.isActivityDestroyed(getContext())) {
            return;
        }
        ImageLoader4.with(getContext())
            .load(url)
            .override(ViewUtils.dpToPxInt(46))
            .into(mIvAvatar);
    }

    /**
     * Acts only when the result panel is showing and the detail list is not. Repeat clicks, or
     * calls from the newbie or sealed states, therefore do nothing and never ask the presenter to
     * load the list twice. The left-top button is shown together with the list.
     */
    @Override
    public void showGrabbedDetail() {
        if (mLlGrabResult.getVisibility() == View.VISIBLE && mLlGrabbedDetail.getVisibility() != View.VISIBLE) {
            mLlGrabbedDetail.setVisibility(View.VISIBLE);
            mLlGrabResult.setVisibility(View.GONE);
            mTvLeftTop.setVisibility(View.VISIBLE);
            presenter.loadGrabbedDetail();
        }
    }

    /**
     * Lets the presenter read whether the detail list is currently showing, since visibility is
     * the only record of that state.
     */
    @Override
    public int getLlGrabbedDetailVisibility() {
        return mLlGrabbedDetail.getVisibility();
    }
}
