/*
 * Drives one lucky money dialog screen: it inflates R.layout.dialog_lucky_money_result into
 * itself, binds its child views with ButterKnife and receives a SquareService from the app
 * component. A presenter, set through setPresenter, calls the contract methods to move the screen
 * between states: the grab panel with its spinning loading frame, the grab result, the grabbed
 * detail list, the gift strategy row and the newbie guide texts. Taps arrive through onViewClicked
 * and the guide listeners, which hand work back to the presenter or to the hosting activity
 * reached through the DialogFragment given to setFragment. finish dismisses that fragment, stops
 * the loading animator and can ask a LuckyMoneyPresenter to show its newbie send-gift guide.
 */
package com.obnetix.app.ui.luckymoney;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SendToUserHost;
import com.pelmebex.bidding.TimeUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The bound fields below are filled by ButterKnife.bind inside initView. Every constructor runs
 * initView, so they are usable once construction returns, but not before.
 */
public class LuckyMoneyResultView extends FrameLayout implements KtvLuckyMoneyResultContract.View2 {

    @BindView(R.id.ll_ktv_lucky_money)
    LinearLayout mLLKtvLuckyMoney;
    @BindView(R.id.fl_lucky_money_top)
    View mFlLuckyMoneyTop;
    @BindView(R.id.lucky_money_top_rect_cover)
    View mLuckyMoneyTopRectCover;
    @BindView(R.id.lucky_money_top_arc_cover)
    View mLuckyMoneyTopArcCover;
    @BindView(R.id.lucky_money_bottom_rect_cover)
    View mLuckyMoneyBottomRectCover;
    @BindView(R.id.lucky_money_bottom_arc_cover)
    View mLuckyMoneyBottomArcCover;
    @BindView(R.id.fl_lucky_money_strategy)
    FrameLayout mFlLuckyMoneyStrategy;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_lucky_money_remark)
    TextView mTvLuckyMoneyRemark;
    @BindView(R.id.fl_grab)
    FrameLayout mFlGrab;
    @BindView(R.id.iv_grab)
    ImageView mIvGrab;
    @BindView(R.id.tv_grab)
    TextView mTvGrab;
    @BindView(R.id.tv_grab_count)
    TextView mTvGrabCount;
    @BindView(R.id.tv_grab_result_follow)
    TextView mTvGrabResultFollow;
    @BindView(R.id.rv_gift_strategy)
    RecyclerView mRvGiftStrategy;
    @BindView(R.id.iv_grab_result_bg)
    ImageView mIvGrabResultBg;
    @BindView(R.id.iv_grab_result_avatar)
    ImageView mIvGrabResultAvatar;
    @BindView(R.id.tv_grab_result_tag)
    TextView mTvGrabResultTag;
    @BindView(R.id.tv_grab_income)
    TextView mTvGrabIncome;
    @BindView(R.id.iv_grab_reward_type)
    ImageView mIvGrabRewardType;
    @BindView(R.id.ll_grab_result)
    LinearLayout mLlGrabResult;
    @BindView(R.id.ll_grab_info)
    LinearLayout mLlGrabInfo;
    @BindView(R.id.tv_left_top)
    TextView mTvLeftTop;
    @BindView(R.id.tv_grabbed_title)
    TextView mTvGrabbedTitle;
    @BindView(R.id.ll_grabbed_count)
    LinearLayout mLlGrabbedCount;
    @BindView(R.id.iv_grabbed_currency)
    ImageView mIvGrabbedCurrency;
    @BindView(R.id.tv_grabbed_count)
    TextView mTvGrabbedCount;
    @BindView(R.id.ll_show_grabbed_detail)
    LinearLayout mLlShowGrabbedDetail;
    @BindView(R.id.tv_cover_grabbed_detail)
    TextView mTvCoverGrabbedDetail;
    @BindView(R.id.tv_right_top)
    TextView mTvRightTop;
    @BindView(R.id.iv_grabbed_gift)
    ImageView mIvGrabbedGift;
    @BindView(R.id.tv_grabbed_gift)
    TextView mTvGrabbedGift;
    @BindView(R.id.ll_gift_grab_result)
    LinearLayout mLlGiftGrabResult;
    @BindView(R.id.tv_know_close)
    TextView mTvKnowClose;
    @BindView(R.id.iv_grabbed_details_gift)
    ImageView mIvGrabbedDetailsGift;
    @BindView(R.id.tv_grabbed_details_gift)
    TextView mTvGrabbedDetailsGift;
    @BindView(R.id.ll_grabbed_gift_count)
    LinearLayout mLlGrabbedGiftCount;
    @BindView(R.id.ll_gift_lucky_money_strategy)
    LinearLayout mLlGiftLuckyMoneyStrategy;
    @BindView(R.id.tv_gift_amount)
    TextView mTvGiftAmount;
    @BindView(R.id.tv_send_to_user)
    TextView mTvSendToUser;
    @BindView(R.id.tv_time_conut)
    TextView mTvTimeCount;
    @BindView(R.id.ll_time_count)
    LinearLayout mLLTimeCount;
    @BindView(R.id.fl_lucky_money_bottom)
    View mFlLuckyMoneyBottom;
    @BindView(R.id.but_follow)
    TextView mButFollow;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.ll_gift_grabbed_title)
    LinearLayout mLlGiftGrabbedTitle;
    @BindView(R.id.tv_gift_grabbed_title)
    TextView mTvGiftGrabbedTitle;
    @BindView(R.id.gift_count_1)
    LuckyMoneyGiftCountView mGiftCount1;
    @BindView(R.id.gift_count_2)
    LuckyMoneyGiftCountView mGiftCount2;
    @BindView(R.id.gift_count_3)
    LuckyMoneyGiftCountView mGiftCount3;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.ll_lucky_money_amount)
    LinearLayout mLlLuckyMoneyAmount;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.ll_user_income_account)
    LinearLayout mLlUserIncomeAccount;
    @BindView(R.id.tv_grabbed_empty)
    TextView mTvGrabbedEmpty;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    /**
     * Filled by AppComponentHolder.getAppComponent().inject(this) in initView; followAnchor passes
     * it to FollowUtils.follow.
     */
    @Inject
    SquareService squareService;
    @BindView(R.id.ll_grabbed_detail)
    LinearLayout mLlGrabbedDetail;
    @BindView(R.id.rv_grabbed)
    RecyclerView mRvGrabbed;
    @BindView(R.id.tv_newbie_guides_remark)
    TextView mTvNewbieGuidesRemark;
    @BindView(R.id.tv_newbie_guides_follow_share)
    TextView mTvNewbieGuidesFollowShare;
    @BindView(R.id.tv_newbie_grab_result_remark)
    TextView mTvNewbieGrabResultRemark;

    /**
     * Null until setFragment is called. onViewClicked and finish check for null, but
     * setGrabbedDetailSize, showGrabResult, showWelcomeView, setSelfGrabbedGift, showStrategy and
     * the follow and share handlers dereference it directly, so setFragment must come before any
     * of them.
     */
    public DialogFragment fragment;
    /**
     * Created lazily by setLoadingVisible(true). It is ended and set back to null by
     * setLoadingVisible(false) and by finish, so a non-null value means a loading spin was
     * requested and not yet stopped.
     */
    public ObjectAnimator grabAnimator;
    /**
     * Set by setPresenter. showSlogan, showNewbieHint, clearGrabbedTitle, showNewbieGuides and
     * setGrabbedDetailVisible read the sender name from it without a null check, and hideSubtitle
     * calls onResume on it.
     */
    public KtvLuckyMoneyResultContract.Presenter presenter;

    /**
     * All three constructors pass their arguments to the matching FrameLayout constructor and then
     * share initView, so inflation and binding behave the same whether the view is built in code
     * or from XML.
     */
    public LuckyMoneyResultView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LuckyMoneyResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LuckyMoneyResultView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so it becomes a child of this FrameLayout.
     * The order matters: binding must happen before updateSendToUserText, which writes into the
     * bound mTvSendToUser.
     */
    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_lucky_money_result, this, true);
        ButterKnife.bind(this, contentView);
        AppComponentHolder.getAppComponent().inject(this);
        updateSendToUserText();
    }

    @Override
    public void setPresenter(KtvLuckyMoneyResultContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setFragment(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // When asked to show loading, the existing animator is reused. The isStarted and isRunning
        // checks keep a repeated call from restarting the spin, which would snap the frame back to
        // its first rotation.
        if (visible) {
            if (grabAnimator == null) {
                grabAnimator = createGrabAnimator();
            }

            if (!grabAnimator.isStarted() && !grabAnimator.isRunning()) {
                grabAnimator.start();
            }
        } else if (grabAnimator != null) {
            grabAnimator.end();
            grabAnimator = null;
            mFlGrab.setRotationX(0);
            mFlGrab.setAlpha(1);
        }
    }

    @Override
    public void setSenderInfo(String name, String remark, String slogan) {
        mTvName.setText(name);
        mTvDescription.setText(remark);
        mTvLuckyMoneyRemark.setText(slogan);
        mLLKtvLuckyMoney.setVisibility(View.VISIBLE);
        mTvGrab.setVisibility(GONE);
    }

    @Override
    public void showTip(String text, int amount) {
        mFlLuckyMoneyStrategy.setVisibility(VISIBLE);
        // Without a remark text the amount is shown instead
        if (TextUtils.isEmpty(text)) {
            mLlLuckyMoneyAmount.setVisibility(VISIBLE);
            mTvAmount.setText(String.valueOf(amount));
        } else {
            mTvLuckyMoneyRemark.setVisibility(VISIBLE);
            mTvLuckyMoneyRemark.setText(text);
        }
    }

    @Override
    public void showSlogan() {
        mFlLuckyMoneyBottom.setVisibility(View.VISIBLE);
        mTvDescription.setVisibility(GONE);

        mTvLuckyMoneyRemark.setVisibility(GONE);

        mTvName.setVisibility(View.VISIBLE);
        mTvName.setText(presenter.getSenderName());
        mTvName.setTextColor(0xFFFFE8BB);

        mIvAvatar.setVisibility(View.VISIBLE);
        mIvAvatar.setImageResource(R.drawable.auth_login_logo);
        mIvGrabResultAvatar.setImageResource(R.drawable.auth_login_logo);
    }

    @Override
    public void setPosition(float x, float y) {
        mFlParent.setScaleX(x);
        mFlParent.setScaleY(y);
    }

    @Override
    public void showToast(String text) {
        mTvFollow.setText(text);
    }

    @Override
    public void hideGuide() {
        mTvFollow.setVisibility(View.GONE);
    }

    @Override
    public void setGrabbedTitle(String title) {
        mTvGrabbedTitle.setVisibility(View.VISIBLE);
        mTvGrabbedTitle.setText(title);
    }

    @Override
    public void setShowGrabbedDetailUI(boolean isVisible) {
        if (isVisible) {
            mLlShowGrabbedDetail.setVisibility(View.VISIBLE);
        } else {
            mLlShowGrabbedDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBtnCloseClickListener(OnClickListener onClickListener) {
        mTvKnowClose.setOnClickListener(onClickListener);
    }

    @Override
    public void setCloseButton(@StringRes int resId, int visibility, OnClickListener onClickListener) {
        mTvRightTop.setText(resId);
        mTvRightTop.setVisibility(visibility);

        mTvRightTop.setOnClickListener(onClickListener);
    }

    @Override
    public void setBackButton(@StringRes int resId, int visibility, OnClickListener onClickListener) {
        mTvLeftTop.setText(resId);
        mTvLeftTop.setVisibility(visibility);
        mTvLeftTop.setOnClickListener(onClickListener);
    }


    /**
     * One handler serves every id listed in the annotation; the switch covers all eight of them.
     */
    @OnClick({R.id.tv_cover_grabbed_detail, R.id.ll_show_grabbed_detail, R.id.tv_know_close, R.id.but_follow, R.id.tv_grab_result_follow, R.id.ll_user_income_account, R.id.fl_grab, R.id.tv_send_to_user})
    public void onViewClicked(View view) {
        // Clicks are ignored while no fragment is set or while it is not attached, because the
        // branches below call getActivity and finish, which dismisses the fragment.
        if (fragment == null) {
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }
        switch (view.getId()) {
            // Both follow buttons act only when the host activity is a LiveBaseActivity.
            // followAnchor then also needs a LivePullActivity with a current user before it
            // follows anyone. The analytics event is logged even when nothing was followed.
            case R.id.but_follow:
            case R.id.tv_grab_result_follow:
                Context context = fragment.getActivity();
                if (context instanceof LiveBaseActivity) {
                    followAnchor();
                    mButFollow.setVisibility(View.GONE);
                    mTvGrabResultFollow.setVisibility(GONE);
                }
                Analytics.logEvent("TimingRedEnvelopeFollowAnchorClick");
                break;
            // Both the cover text and the detail row switch to the grabbed list through
            // hideSubtitle; only the cover tap logs the record event.
            case R.id.tv_cover_grabbed_detail:
                hideSubtitle();
                Analytics.logEvent("LuckMoneyRecordClick");
                break;
            case R.id.ll_show_grabbed_detail:
                hideSubtitle();
                break;
            case R.id.tv_know_close:
                finish();
                break;
            // When the host implements SendToUserHost, the presenter's gift tab content is passed
            // to it. The dialog closes either way.
            case R.id.tv_send_to_user:
                Context context1 = fragment.getActivity();
                if (context1 instanceof SendToUserHost) {
                    ((SendToUserHost) context1).onGiftTabInit(presenter.getGiftInitTabContent());
                }
                finish();
                break;
            // The grab frame and the income account row do nothing locally; they call
            // presenter.dismiss and presenter.onPause respectively.
            case R.id.fl_grab:
                presenter.dismiss();
                break;
            case R.id.ll_user_income_account:
                presenter.onPause();
                break;
            default:
                break;
        }
    }

    @Override
    public void setIvAvatar(String avatarUrl) {
        if (CommonUtils.isActivityGone(getContext())) {
            return;
        }
        ImageLoader4.with(getContext()).load(avatarUrl)
                .override(CommonUtils.dpToPxInt(46), CommonUtils.dpToPxInt(46))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_holder)
                .centerCrop()
                .circleCrop()
                .into(mIvAvatar);

        ImageLoader4.with(getContext()).load(avatarUrl)
                .override(CommonUtils.dpToPxInt(46), CommonUtils.dpToPxInt(46))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_holder)
                .centerCrop()
                .circleCrop()
                .into(mIvGrabResultAvatar);
    }

    @Override
    public void setGrabbedDetailVisible(boolean anim) {
        if (anim) {
            hideBottomAndTopPanels();
        } else {
            mFlLuckyMoneyBottom.setVisibility(View.GONE);
            mFlLuckyMoneyTop.setTranslationY(-CommonUtils.dpToPxInt(285));
        }
        mLlGrabInfo.setVisibility(View.VISIBLE);
        mFlGrab.setVisibility(View.GONE);

        mLlGrabbedDetail.setVisibility(View.GONE);
        mTvLeftTop.setVisibility(View.GONE);
        // The header switches to the formatted lucky_money_x sender text with dark grey colours,
        // unlike the 0xFFFFE8BB header used by the guide states.
        mTvName.setText(CommonUtils.getFormattedString(R.string.lucky_money_x, presenter.getSenderName()));
        mTvName.setTextColor(0xFF333333);
        mTvDescription.setTextColor(0xFF666666);
        mTvGrabResultTag.setText(CommonUtils.getFormattedString(R.string.lucky_money_x, presenter.getSenderName()));
    }

    @Override
    public void setGrabbedDetailSize(int count, int unit) {
        mTvGrabCount.setText(String.valueOf(count));
        mLlGrabResult.setVisibility(View.VISIBLE);
        switch (unit) {
            case 0:
                mIvGrabResultBg.setImageResource(R.drawable.lucky_money_grab_diamond_result);
                mIvGrabRewardType.setVisibility(View.VISIBLE);
                mIvGrabRewardType.setImageResource(R.drawable.gold_diamond);
                // The layout params object is changed in place rather than set again, so the new
                // size applies on the icon's next layout pass.
                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mIvGrabRewardType.getLayoutParams();
                lp1.width = CommonUtils.dpToPxInt(44);
                lp1.height = CommonUtils.dpToPxInt(40);
                mTvGrabIncome.setVisibility(View.GONE);

                break;
            case 1:
                mIvGrabResultBg.setImageResource(R.drawable.lucky_money_grab_income_result);
                mIvGrabRewardType.setVisibility(View.GONE);
                mTvGrabIncome.setVisibility(View.VISIBLE);
                mTvGrabIncome.setText(R.string.income);
                break;
            case 2:
                mIvGrabResultBg.setImageResource(R.drawable.lucky_money_grab_gold_result);
                mIvGrabRewardType.setVisibility(View.VISIBLE);
                mIvGrabRewardType.setImageResource(R.drawable.lucky_money_reward_gold);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvGrabRewardType.getLayoutParams();
                lp.width = CommonUtils.dpToPxInt(42);
                lp.height = CommonUtils.dpToPxInt(42);
                mTvGrabIncome.setVisibility(View.GONE);
            default:
                break;
        }
        // The send-to-user button appears only for the diamond unit when the host implements
        // SendToUserHost; every other case shows the close button instead.
        Context context = fragment.getActivity();
        if (context instanceof SendToUserHost && unit == 0) {
            mTvSendToUser.setVisibility(View.VISIBLE);
        } else {
            mTvKnowClose.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void startCountdown(long countdown) {
        mTvTimeCount.setText(TimeUtils.formatDuration((int) countdown));
    }

    @Override
    public void hideDialog() {
        if (mLLTimeCount.getVisibility() == View.VISIBLE) {
            mLLTimeCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubtitle(CharSequence content) {
        // This uses the cannot-grab image and grey text, while showMessage uses the can-grab image and
        // black text. Both share the same label and guide remark.
        mIvGrab.setImageResource(R.drawable.lucky_money_can_not_grab);
        mTvGrab.setTextColor(getResources().getColor(R.color.color66));
        mTvGrab.setTypeface(Typeface.DEFAULT_BOLD);
        mTvGrab.setText(getResources().getString(R.string.grab2));
        mTvNewbieGuidesRemark.setVisibility(View.VISIBLE);
        mTvNewbieGuidesRemark.setText(content);
    }

    @Override
    public void showNewbieHint() {
        mFlLuckyMoneyBottom.setVisibility(View.VISIBLE);
        mFlLuckyMoneyStrategy.setVisibility(View.VISIBLE);
        mFlGrab.setVisibility(View.VISIBLE);
        mTvName.setText(presenter.getSenderName());
        mTvDescription.setText(R.string.lucky_money_broadcast_content);
        mTvName.setTextColor(0xFFFFE8BB);
        mTvDescription.setTextColor(0xFFFFE8BB);
        mTvGrabResultTag.setText(CommonUtils.getFormattedString(R.string.lucky_money_x, presenter.getSenderName()));
    }

    @Override
    public void showError(@NotNull String grabLuckyMoneyRemark) {
        mTvNewbieGrabResultRemark.setVisibility(View.VISIBLE);
        mTvNewbieGrabResultRemark.setText(grabLuckyMoneyRemark);
    }

    @Override
    public void clearGrabbedTitle() {
        mFlLuckyMoneyBottom.setVisibility(View.VISIBLE);
        mFlLuckyMoneyTop.setVisibility(View.VISIBLE);
        mFlLuckyMoneyTop.setTranslationY(0);
        mFlLuckyMoneyBottom.setTranslationY(0);
        mFlGrab.setVisibility(View.GONE);
        mLlGrabbedDetail.setVisibility(View.GONE);
        mTvLeftTop.setVisibility(View.GONE);
        mTvCoverGrabbedDetail.setVisibility(View.VISIBLE);
        mTvName.setText(presenter.getSenderName());
        mTvDescription.setText(R.string.lucky_money_broadcast_content);
        mLlGiftLuckyMoneyStrategy.setVisibility(GONE);
        mFlLuckyMoneyStrategy.setVisibility(GONE);
        mTvGrabbedEmpty.setVisibility(VISIBLE);
        mTvName.setTextColor(0xFFFFE8BB);
        mTvDescription.setTextColor(0xFFFFE8BB);
        mTvGrabResultTag.setText(CommonUtils.getFormattedString(R.string.lucky_money_x, presenter.getSenderName()));
    }

    @Override
    public void showNewbieGuides() {
        mFlLuckyMoneyBottom.setVisibility(View.VISIBLE);
        mFlLuckyMoneyTop.setVisibility(View.VISIBLE);
        mFlLuckyMoneyTop.setTranslationY(0);
        mFlLuckyMoneyBottom.setTranslationY(0);

        mFlGrab.setVisibility(View.GONE);
        mLlGrabbedDetail.setVisibility(View.GONE);
        mTvLeftTop.setVisibility(View.GONE);
        mTvCoverGrabbedDetail.setVisibility(View.VISIBLE);
        mTvName.setText(presenter.getSenderName());
        mTvDescription.setText(R.string.lucky_money_broadcast_content);
        mTvLuckyMoneyRemark.setText(CommonUtils.getString(R.string.lucky_money_offline));
        mTvName.setTextColor(0xFFFFE8BB);
        mTvDescription.setTextColor(0xFFFFE8BB);
        mTvGrabResultTag.setText(CommonUtils.getFormattedString(R.string.lucky_money_x, presenter.getSenderName()));
    }

    @Override
    public void resetGrabbedState() {
        mIvGrab.setImageResource(R.drawable.lucky_money_can_grab);
        mLLTimeCount.setVisibility(GONE);
        mTvGrab.setText(R.string.grab2);
        mTvGrab.setVisibility(VISIBLE);
    }

    @Override
    public void hideSelfGrabbed() {
        mIvGrab.setImageResource(R.drawable.lucky_money_time_delay_bg);
        mLLTimeCount.setVisibility(VISIBLE);
        mButFollow.setVisibility(GONE);
        mTvGrab.setVisibility(GONE);
    }

    @Override
    public void showMessage(CharSequence tip) {
        mIvGrab.setImageResource(R.drawable.lucky_money_can_grab);
        mTvGrab.setTextColor(getResources().getColor(R.color.black));
        mTvGrab.setTypeface(Typeface.DEFAULT_BOLD);
        mTvGrab.setText(getResources().getString(R.string.grab2));
        mTvNewbieGuidesRemark.setVisibility(VISIBLE);
        mTvNewbieGuidesRemark.setText(tip);
    }

    @Override
    public void showLoading() {
        mTvNewbieGuidesRemark.setVisibility(GONE);
        mTvNewbieGuidesFollowShare.setVisibility(GONE);
        mTvFollow.setVisibility(GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void hideGrabbedDetail() {
        mLlShowGrabbedDetail.setVisibility(GONE);
    }

    @Override
    public void showGuideButtons() {
        mButFollow.setVisibility(VISIBLE);
        mTvGrabResultFollow.setVisibility(VISIBLE);
    }

    @Override
    public void hideSubtitle() {
        if (mLlGrabbedDetail.getVisibility() != View.VISIBLE) {
            mLlGrabbedDetail.setVisibility(View.VISIBLE);
            mTvLeftTop.setVisibility(View.VISIBLE);
            mLlGrabInfo.setVisibility(View.GONE);
            presenter.onResume();
            if (mFlLuckyMoneyBottom.getVisibility() == View.VISIBLE) {
                mFlLuckyMoneyBottom.setVisibility(View.GONE);
                mFlLuckyMoneyTop.setTranslationY(-CommonUtils.dpToPxInt(285));
            }
        }
    }

    @Override
    public void setSelfGrabbedGift(GiftLuckyMoneyGrabResult giftLuckyMoneyGrabResult) {
        mLlGrabbedGiftCount.setVisibility(View.VISIBLE);
        ImageLoader4.with(fragment).load(giftLuckyMoneyGrabResult.getGift().realmGet$imageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvGrabbedDetailsGift);
        mTvGrabbedDetailsGift.setText(CommonUtils.getFormattedString(R.string.grabbed_gift, "", giftLuckyMoneyGrabResult.getGift().realmGet$cost()));
    }

    @Override
    public void setTvNewbieGuidesFollowStr(String text) {
        mTvNewbieGuidesFollowShare.setVisibility(View.VISIBLE);
        mTvNewbieGuidesFollowShare.setText(text);
        mTvNewbieGuidesFollowShare.setOnClickListener(this::onNewbieFollowClick);
    }

    @Override
    public void setTvNewbieGuidesShareStr(String text) {
        mTvNewbieGuidesFollowShare.setVisibility(View.VISIBLE);
        mTvNewbieGuidesFollowShare.setText(text);
        mTvNewbieGuidesFollowShare.setOnClickListener(this::onShareClick);
    }

    @Override
    public void setTvKnownCloseStr(String text) {
        mTvKnowClose.setVisibility(View.VISIBLE);
        mTvKnowClose.setText(text);
    }

    @Override
    public void showGrabResult(GiftLuckyMoneyGrabResult giftLuckyMoneyGrabResult) {
        ImageLoader4.with(fragment).load(giftLuckyMoneyGrabResult.getGift().realmGet$imageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvGrabbedGift);
        mLlGiftGrabResult.setVisibility(View.VISIBLE);
        mTvGrabbedGift.setText(CommonUtils.getFormattedString(R.string.grabbed_gift, giftLuckyMoneyGrabResult.getGift().realmGet$name(), giftLuckyMoneyGrabResult.getGift().realmGet$cost()));
        mIvGrabResultBg.setImageResource(R.drawable.gift_lucky_money_grab_bg);
        Context context = fragment.getActivity();
        if (context instanceof SendToUserHost) {
            mTvSendToUser.setVisibility(View.VISIBLE);
        } else {
            mTvKnowClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshGrabState() {
        mLlGrabbedCount.setVisibility(View.VISIBLE);
        mTvGrabbedCount.setText(CommonUtils.getString(R.string.lucky_money_no_grab_tag));
        mIvGrabbedCurrency.setVisibility(View.GONE);
    }

    /**
     * Resolves the real activity behind the view's context. Live rooms and live groups get
     * different labels; for any other host the layout's own text stays.
     */
    public final void updateSendToUserText() {
        Context context = CommonUtils.getActivity(getContext());
        if (context instanceof LiveBaseActivity) {
            mTvSendToUser.setText(R.string.send_to_anchor);
        } else if (context instanceof LiveGroupActivity) {
            mTvSendToUser.setText(R.string.send_to_live_group_user);
        }
    }

    @Override
    public void clearContent() {
        mLuckyMoneyTopRectCover.setBackgroundResource(R.drawable.shape_gift_lucky_money_top_rect_cover);
        mLuckyMoneyTopArcCover.setBackgroundResource(R.drawable.gift_lucky_money_top_arc_cover);
        mLuckyMoneyBottomRectCover.setBackgroundResource(R.drawable.shape_gift_lucky_money_bottom_rect_cover);
        mLuckyMoneyBottomArcCover.setBackgroundResource(R.drawable.gift_lucky_money_bottom_arc_cover);
    }

    @Override
    public void showStrategy(GiftLuckyMoneyStrategy giftLuckyMoneyStrategy) {
        mLlGiftLuckyMoneyStrategy.setVisibility(VISIBLE);
        mTvGiftAmount.setText(CommonUtils.getFormattedString(R.string.gift_total_cost, giftLuckyMoneyStrategy.getTotalCost()));
        mRvGiftStrategy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerView.Adapter<GrabbedGiftCountAdapter.ViewHolder> adapter = new GrabbedGiftCountAdapter(fragment, giftLuckyMoneyStrategy.getItems());
        mRvGiftStrategy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
        if (grabAnimator != null) {
            grabAnimator.end();
            grabAnimator = null;
        }
        if (presenter instanceof LuckyMoneyPresenter) {
            ((LuckyMoneyPresenter) presenter).showNewbieSendGiftGuide();
        }
    }

    @Override
    public void showCountdown(String grabbedCount, int currencyType) {
        mLlGrabbedCount.setVisibility(View.VISIBLE);
        mTvGrabbedCount.setText(grabbedCount);
        if (currencyType == 0) {
            mIvGrabbedCurrency.setVisibility(View.VISIBLE);
            mIvGrabbedCurrency.setImageResource(R.drawable.gold_diamond);
        } else if (currencyType == 1) {
            mIvGrabbedCurrency.setVisibility(View.GONE);
            mTvGrabbedCount.setText(CommonUtils.getFormattedString(R.string.income_num_space, grabbedCount));
        } else if (currencyType == 2) {
            mIvGrabbedCurrency.setVisibility(View.VISIBLE);
            mIvGrabbedCurrency.setImageResource(R.drawable.lucky_money_reward_gold);
        }
    }

    @Override
    public void showGrabbedDetail(GiftLuckyMoneyGrabbedDetail detail, GiftLuckyMoneyStrategy strategy) {
        mLlGiftGrabbedTitle.setVisibility(View.VISIBLE);
        mTvGiftGrabbedTitle.setText(CommonUtils.getFormattedString(R.string.grabbed_percent, detail.getGrabbedCount(), detail.getItemsCount()));
        ArrayList<LuckyMoneyGiftCountView> arr = new ArrayList<>();
        arr.add(mGiftCount1);
        arr.add(mGiftCount2);
        arr.add(mGiftCount3);
        for (int i = 0; i < strategy.getItems().size(); i++) {
            if (i < arr.size()) {
                LuckyMoneyGiftCountView view = arr.get(i);
                view.setVisibility(VISIBLE);
                view.showGiftCount(fragment, strategy.getItems().get(i));
            }
        }
    }

    @Override
    public RecyclerView getGrabbedDetailView() {
        return mRvGrabbed;
    }

    @Override
    public int getLlGrabbedDetailVisibility() {
        return mLlGrabbedDetail.getVisibility();
    }

    @Override
    public void showWelcomeView() {
        if (!fragment.isAdded()) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mFlParent, "scaleX", 0.0f, 1.0f);
        animator.addUpdateListener(this::onScaleAnimationUpdate);
        animator.setDuration(200);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }

    /**
     * Formats an array as "packageNames:[a, b]" with comma-space separators; a null or empty array
     * gives "packageNames:[]".
     */
    public final void appendPackageNames(StringBuilder sb, String[] values) {
        sb.append("packageNames:");
        sb.append("[");
        if (values != null) {
            int count = values.length;
            for (int i = 0; i < count; i++) {
                sb.append(values[i]);
                if (i < count - 1) {
                    sb.append(", ");
                }
            }
        }
        sb.append("]");
    }

    /**
     * Reads the field into a local copy and checks it for null before setting scaleY, so an update
     * that arrives while the field is unset does nothing.
     */
    public final void onScaleAnimationUpdate(ValueAnimator animator) {
        View mFlParent = this.mFlParent;
        if (mFlParent != null) {
            mFlParent.setScaleY((Float) animator.getAnimatedValue());
        }
    }

    /**
     * Both animations start from 0 whatever the current offset is, moving the bottom panel down
     * 200 dp and the top panel up 285 dp together. The bottom panel is hidden only when the set
     * ends, so it stays visible while it slides.
     */
    public final void hideBottomAndTopPanels() {
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(mFlLuckyMoneyBottom, "translationY", 0, CommonUtils.dpToPx(200));
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(mFlLuckyMoneyTop, "translationY", 0, -CommonUtils.dpToPx(285));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(bottomAnimator, topAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFlLuckyMoneyBottom.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * Follows only when the host is a LivePullActivity that returns a current user; in any other
     * case nothing happens.
     */
    public final void followAnchor() {
        Context context = fragment.getActivity();
        if (context instanceof LivePullActivity) {
            BaseUser anchor = ((LivePullActivity) context).getCurrentUser();
            if (anchor != null) {
                FollowUtils.follow(squareService, anchor);
            }
        }
    }

    /**
     * Shares only from a LivePullActivity, passing null and the "LiveShare" tag, and closes the
     * dialog in every case.
     */
    public final void onShareClick(View view) {
        Context context = fragment.getActivity();
        if (context instanceof LivePullActivity) {
            ((LivePullActivity) context).shareToPlatform(null, "LiveShare");
        }
        finish();
    }

    /**
     * Hides the guide text only when the host is a LivePullActivity, which is also the only host
     * where followAnchor can follow anyone.
     */
    public final void onNewbieFollowClick(View view) {
        Context context = fragment.getActivity();
        if (context instanceof LivePullActivity) {
            followAnchor();
            mTvNewbieGuidesFollowShare.setVisibility(View.GONE);
        }
    }

    /**
     * The animator turns the grab frame around its Y axis once every 800 ms at constant speed and
     * fades it in from 0.2 to full alpha. RESTART makes every turn begin again at 0 degrees and
     * 0.2 alpha, and the INFINITE repeat means it runs until end is called.
     */
    public final ObjectAnimator createGrabAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mFlGrab
                , PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0, 360)
                , PropertyValuesHolder.ofFloat(View.ALPHA, 0.2f, 1.0f));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(800);
        return animator;
    }
}
