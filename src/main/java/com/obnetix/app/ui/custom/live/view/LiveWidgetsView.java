/*
 * Builds the control overlay drawn over a live room's video and wires it to a LiveRoomManager,
 * which comes from setRoomManager or, failing that, from the hosting LiveBaseActivity in
 * initContent. The constructors run initView, which casts the Context to BaseActivity, inflates
 * the layout, binds views and applies fixed paddings. initContent must run next, before anything
 * reads roomManager or fansSwitchAnimator. Keyboard events from KeyboardVisibilityDetector are
 * cached in keyboardVisible and keyboardHeight, then fed to applyKeyboardLayout, which recomputes
 * panel margins using the bottomOffset that updateBroadcastHeight derives. A single hint bubble,
 * mTvHint, is reused by every show*Hint method; an integer tag tells them apart, an Rx timer or a
 * tap hides it, and each hiding is posted on EventBus.
 */
package com.obnetix.app.ui.custom.live.view;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.chat.activity.ChatSessionActivity;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.custom.gift.LiveShowGiftDialog;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.custom.live.LiveAnchorMenuDialog;
import com.obnetix.app.ui.custom.live.sticky.BroadcastWithUserStickyView;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAnchorDialog;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog;
import com.obnetix.app.ui.ktv.book.JointAudienceKtvBookDialog;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.adapter.AudienceAdapter;
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog;
import com.obnetix.app.ui.liveshow.pk.PkOppositeVideoManager;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.obnetix.app.ui.profile.contributor.LiveShowContributorsDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LiveHintHideEvent;
import com.pelmebex.bidding.KeyboardEvent;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.MyProfileStore;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Clear-screen dragging is handled by the parent layout; this class reacts to it in
 * onDragStateChanged and calls resetPositions and isContainerOpen from it.
 */
public class LiveWidgetsView extends LiveCleanScreenLayout {

    /**
     * 210dp is converted to pixels once, when the class loads. It is the broadcast panel's height
     * outside a joint session and the baseline from which bottomOffset is measured.
     */
    public static final int DEFAULT_BROADCAST_HEIGHT = CommonUtils.dpToPxInt(210);

    /**
     * The close button reaches the activity only through this interface; if the activity does not
     * implement it, tapping close does nothing.
     */
    public interface CloseListener {
        void onClose();
    }

    /** The pulling room's side of the widgets (LivePullActivity). */
    public interface WidgetsCallback {
        void onWidgetsReady();

        void hideWidgets();

        void onExitClicked();
    }

    @BindView(R.id.cl_menu)
    ConstraintLayout mClMenu;
    @BindView(R.id.iv_input)
    public ImageView mIvInput;
    @BindView(R.id.tv_menu_unread_count)
    public TextView mTvMenuUnreadCount;

    @BindView(R.id.fl_scroll_bar_container)
    FrameLayout mFlScrollBarContainer;
    @BindView(R.id.ll_normal_gift_container)
    LinearLayout mNormalGiftContainer;
    @BindView(R.id.ll_spine_gift_container)
    FrameLayout mSpineGiftContainer;
    @BindView(R.id.ll_special_gift_container)
    FrameLayout mSpecialGiftContainer;
    @BindView(R.id.rv_danmaku_themes)
    public RecyclerView mRvDanmakuThemes;
    @BindView(R.id.ll_danmaku_container)
    FrameLayout mDanmakuContainer;
    @BindView(R.id.ll_mp4_gift_container)
    FrameLayout mMp4GiftContainer;
    @BindView(R.id.fl_gift_scroll_bar_container)
    FrameLayout mFlGiftScrollBarContainer;
    @BindView(R.id.ll_joint_alert_bar)
    LinearLayout mJointAlertBar;
    @BindView(R.id.fl_rv_parent)
    FrameLayout mFlRvParent;
    @BindView(R.id.ll_top_banner_parent)
    LinearLayout mLlTopBannerParent;
    @BindView(R.id.have_unread_chat)
    public View mHaveUnreadChat;
    @BindView(R.id.rv_audiences)
    RecyclerView mRvAudiences;
    @BindView(R.id.rv_fast_replies)
    public RecyclerView mRvFastReplies;
    @BindView(R.id.income_star_container)
    LiveAnchorIncomeStarContainer mIncomeStarContainer;
    @BindView(R.id.live_banner_pager)
    Banner mLiveBannerPager;
    @BindView(R.id.dynamic_narrow_banner_layout)
    FlipViewLayout mDynamicNarrowBannerLayout;
    @BindView(R.id.hourly_area_banner_layout)
    FlipViewLayout mHourlyAreaBannerLayout;
    @BindView(R.id.fl_banner_parent)
    FrameLayout mFlBannerParent;
    @BindView(R.id.tv_audiences_count)
    TextView mTvAudiencesCount;
    @BindView(R.id.tv_center_hint)
    TextView mTvCenterHint;
    @BindView(R.id.ll_bottom_buttons)
    LinearLayout mLlBottomButtons;
    @BindView(R.id.tv_cancel_clear_screen)
    TextView mTvCancelClearScreen;
    @BindView(R.id.newbie_guides_lucky_money)
    public NewbieGuidesLuckyMoneyView mNewbieGuidesLuckyMoney;
    @BindView(R.id.fl_fit_status_bar)
    public FrameLayout mFlFitStatusBar;
    @BindView(R.id.fl_reward_coin_parent)
    public FrameLayout mFlRewardCoinParent;
    @BindView(R.id.reward_coin_view)
    public LiveShowRewardCoinView mRewardCoinView;
    @BindView(R.id.timer_lucky_money)
    public TimerLuckyMoneyView mTimerLuckyMoneyView;
    @BindView(R.id.fl_gesture_star_container)
    public FrameLayout mFlGestureStarContainer;
    @BindView(R.id.fl_end_pk)
    public FrameLayout mFlEndPk;
    @BindView(R.id.ll_top_views)
    LinearLayout mLlTopView;
    @BindView(R.id.count_down_banner_container)
    public FlipViewLayout mCountDownBannerContainer;
    @BindView(R.id.count_down_bar_container)
    public FlipViewLayout mCountDownBarContainer;
    @BindView(R.id.cl_live_chat_anchor)
    public ConstraintLayout mClLiveChatAnchor;
    @BindView(R.id.ll_scroll_parent)
    LinearLayout mLlScrollParent;
    @BindView(R.id.live_chat_anchor_have_unread_chat)
    public View mLiveChatAnchorHaveUnreadChat;
    @BindView(R.id.tv_live_chat_anchor_unread_count)
    public TextView mTvLiveChatAnchorUnreadCount;
    @BindView(R.id.ll_timer_lucky_money_count_down_banner)
    public LinearLayout mTimerLuckyMoneyCountDownBanner;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.iv_hint_arrow)
    ImageView mIvHintArrow;
    @BindView(R.id.audience_joint_button)
    public AudienceJointButton mAudienceJointButton;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.iv_fans_clubs)
    public ImageView mIvFansClubs;
    @BindView(R.id.iv_follow)
    public ImageView mIvFollow;
    @BindView(R.id.chat_mask)
    View mChatMask;
    @BindView(R.id.ll_live_info)
    LinearLayout mLlLiveInfo;
    @BindView(R.id.tv_square_id)
    TextView mTvSquareId;
    @BindView(R.id.ll_broadcast_parent)
    LinearLayout mLlBroadcastParent;
    @BindView(R.id.square_border_icon_view)
    SquareBorderIconView mSquareBorderIconView;
    @BindView(R.id.tv_live_title)
    TextView mTvLiveTitle;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.live_loading_view)
    public LiveLoadingView mLiveLoadingView;
    /**
     * removeTimerView sets this field to null once the countdown ends, so every later use checks
     * it for null first.
     */
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_star)
    TextView mTvStar;
    @BindView(R.id.fl_pk_vs_container)
    public FrameLayout mPKVSContainer;
    @BindView(R.id.broadcast_with_user_sticky)
    BroadcastWithUserStickyView mBroadcastWithUserStickyView;
    @BindView(R.id.noble_level_up_sticky)
    NobleLevelUpStickyView mNobleLevelUpStickyView;
    @BindView(R.id.fans_clubs_sticky)
    FansClubsStickyView mFansClubsStickyView;
    @BindView(R.id.fl_user_message_bar_view_container)
    FrameLayout mUserMessageBarContainer;
    @BindView(R.id.fl_joint_button)
    ShimmerLayout mFlJointButton;
    @BindView(R.id.tv_joint_hint)
    TextView mTvJointHint;
    @BindView(R.id.doodle_gift_show_view)
    DoodleGiftShowView mDoodleGiftShowView;
    @BindView(R.id.fl_star_container)
    public FrameLayout mStarContainer;
    @BindView(R.id.ll_bottom_joint_affected_views)
    public LinearLayout mLlBottomJointAffectedView;
    @BindView(R.id.tv_joint_name_bottom)
    public TextView mTvJointNameBottom;
    @BindView(R.id.tv_joint_name_top)
    public TextView mTvJointNameTop;
    @BindView(R.id.ll_joint_item_container)
    public LinearLayout mJointItemContainer;
    @BindView(R.id.chat_send_bar)
    public LiveRoomChatSendBar mChatSendBar;
    @BindView(R.id.input_bar)
    LiveInputBarView mLiveInputBar;
    @BindView(R.id.send_message_tab_bar)
    SendMessageTabBar mSendMessageTabBar;
    @BindView(R.id.ll_input_container)
    public LinearLayout mLlInputContainer;
    @BindView(R.id.tv_joint_audience_ktv)
    public TextView mTvJointAudienceKtv;
    @BindView(R.id.live_newbie_banner_view)
    public LiveNewbieBannerView mLiveNewbieBannerView;

    /**
     * Supplies the adapters, page source, anchor data and follow state. It stays null until
     * setRoomManager or initContent sets it, and most methods dereference it without a check.
     */
    public LiveRoomManager roomManager;
    public AudienceAdapter audienceAdapter;

    /**
     * -1 means no keyboard height has been measured yet; applyKeyboardLayout returns early for a
     * shown keyboard with a negative size.
     */
    public int keyboardHeight = -1;
    /**
     * Extra pixels the broadcast panel grows past DEFAULT_BROADCAST_HEIGHT during a joint session,
     * or 0 otherwise. Every panel margin in applyKeyboardLayout adds it.
     */
    public int bottomOffset;

    public boolean keyboardVisible;

    /**
     * The pending auto-hide timer for mTvHint. scheduleHintHide disposes it before replacing it,
     * so an older timeout cannot hide a newer hint.
     */
    public Disposable hintDisposable;

    /**
     * Only showTextChatHint creates this; cancelHintAnimation ends it and leaves the field set.
     */
    public ObjectAnimator hintAnimator;
    /**
     * Built by initFansSwitchAnimator from initContent; endFansSwitchAnimation and release
     * dereference it without a null check.
     */
    public AnimatorSet fansSwitchAnimator;

    /**
     * Taken from getContext() in initView; the layout inflater, fragment manager and Rx lifecycle
     * binding all come from it.
     */
    public BaseActivity activity;

    public KeyboardVisibilityDetector keyboardDetector;

    /**
     * Every constructor delegates to the superclass and then runs initView, so views are bound
     * whichever constructor inflation uses.
     */
    public LiveWidgetsView(Context context) {
        super(context);
        initView();
    }

    public LiveWidgetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveWidgetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Tags in use: 1 from showPullGiftHint, 2 from showPullStarHint, 4 from showWatchLiveHint, 5
     * from showTextChatHint, 6 from showShareHint, and the caller's value from showRewardHint.
     */
    private void setHintTag(int tag) {
        mTvHint.setTag(tag);
    }

    /**
     * Update listeners are removed before end() so the final jump to the end value does not move
     * the arrow. The arrow's offset is then reset by hand.
     */
    public final void cancelHintAnimation() {
        if (hintAnimator == null) {
            return;
        }
        hintAnimator.removeAllUpdateListeners();
        hintAnimator.end();
        mIvHintArrow.setTranslationY(0f);
    }

    /**
     * Disposing here stops a timeout that was scheduled for an earlier hint from hiding whichever
     * hint is shown now.
     */
    public void cancelHintTimer() {
        if (hintDisposable != null && !hintDisposable.isDisposed()) {
            hintDisposable.dispose();
        }
    }

    public void endFansSwitchAnimation() {
        fansSwitchAnimator.end();
    }

    /**
     * Unlike the other bubbles this one has no arrow. It sits 70dp from the right and 60dp from
     * the bottom, and scheduleHintHide removes it after 7 seconds.
     */
    public void showPullStarHint() {
        cancelHintAnimation();
        cancelHintTimer();
        mIvHintArrow.setVisibility(GONE);
        mTvHint.setVisibility(VISIBLE);
        mTvHint.setBackground(getResources().getDrawable(R.drawable.shape_rc_red_gradient));
        setHintTag(2);
        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        mTvHint.setText(R.string.hint_live_pull_star);
        mIvHintArrow.setRotation(0f);
        hintParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        hintParams.leftMargin = 0;
        hintParams.rightMargin = CommonUtils.dpToPxInt(70);
        hintParams.bottomMargin = CommonUtils.dpToPxInt(60);
        scheduleHintHide(7);
    }

    /**
     * The scaleX animation runs 1 to 0.2 over one second and repeats twice, three runs in all.
     * Each repeat parses the text as an int and counts down without going below 0; for example "3"
     * becomes "2" and then "1", and the end callback removes the view. The text must parse as an
     * int, and onTimerScaleUpdate copies the scale to Y.
     */
    public void startTimerCountdown() {
        if (mTvTimer == null) {
            return;
        }

        mTvTimer.setVisibility(View.VISIBLE);
        ObjectAnimator countdownAnimator = ObjectAnimator.ofFloat(mTvTimer, "scaleX", 1f, 0.2f);
        countdownAnimator.setDuration(1000);
        countdownAnimator.setRepeatCount(2);
        countdownAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeTimerView();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (mTvTimer == null) {
                    return;
                }

                int number = Integer.parseInt(mTvTimer.getText().toString());
                if (number > 0) {
                    number--;
                }
                mTvTimer.setText(String.valueOf(number));
            }
        });
        countdownAnimator.addUpdateListener(LiveWidgetsView.this::onTimerScaleUpdate);
        countdownAnimator.start();
    }

    /**
     * Dispatches on the clicked view's id. getPageSource is read before the switch, so roomManager
     * must already be set for any click, even on ids that do not use it.
     */
    @OnClick({2131365550, 2131363266, 2131363252, 2131363206, 2131363273, 2131362319, 2131363432, 2131366086,
            2131366104, 2131365889, 2131366353, 2131366079, 2131364280, 2131365855, 2131362289, 2131362746, 2131365661,
            2131362318})
    public void onClick(View view) {
        String source = roomManager.getPageSource();
        switch (view.getId()) {
            // The activity's type picks the menu: the publishing room gets the anchor menu and
            // every other room gets the audience menu.
            case R.id.cl_menu:
                if (activity instanceof LivePublishActivity) {
                    LiveAnchorMenuDialog.show(activity.getSupportFragmentManager());
                } else {
                    LiveAudienceMenuDialog.display(activity.getSupportFragmentManager());
                }
                Analytics.trackEvent("LiveRoomHamburgerEntryClick", "from", roomManager.getPageSource());
                break;
            case R.id.iv_close:
                // The close request goes to the activity only when it implements CloseListener.
                if (activity instanceof CloseListener) {
                    ((CloseListener) activity).onClose();
                }
                break;
            case R.id.iv_gift:
                // Opening the gift panel also records that the gift hint was seen, but only if tag
                // 1 is the hint currently tagged.
                openDefaultGiftTab();
                markPullGiftHintShown();
                Analytics.trackEvent("LiveGiftClick", "from", source);
                break;
            case R.id.iv_share:
                roomManager.share(null, "LiveShare");
                Analytics.trackEvent("LiveShareClick", "from", source);
                break;
            case R.id.tv_hint:
                // Tapping the bubble dismisses it, and for tag 1 the gift-hint preference is
                // saved.
                hideHint();
                markPullGiftHintShown();
                break;
            case R.id.iv_fans_clubs:
                // Nothing opens unless the room allows fans clubs. The anchor then gets the
                // management dialog and everyone else gets the audience dialog.
                if (roomManager.canShowFansClubs()) {
                    if (UserSession.isCurrentUser(roomManager.getAnchorUserId())) {
                        Analytics.trackEvent("FansClubsEntrenceClick", "from", "anchor");
                        FansClubsAnchorDialog.Companion.show(activity.getSupportFragmentManager(), roomManager.getAnchorUserId(), false);
                    } else {
                        Analytics.trackEvent("FansClubsEntrenceClick", "from", "audience");
                        FansClubsAudienceDialog.Companion.show(activity.getSupportFragmentManager(), roomManager.getAnchorUserId(),
                                false, true, false);
                    }
                }
                break;
            case R.id.iv_follow:
                LiveRoomManager currentPresenter = roomManager;
                if (currentPresenter != null) {
                    currentPresenter.toggleFollow();
                }
                Analytics.trackEvent("LiveFollowClick");
                break;
            // These three ids share one handler: each opens the anchor's profile when anchor info
            // is loaded.
            case R.id.tv_income:
            case R.id.square_border_icon_view:
            case R.id.ll_anchor_info:
                onAnchorInfoClick();
                break;
            case R.id.tv_audiences_count:
                // The contributors list needs the anchor id, so it is skipped until the room has
                // one.
                String anchorId = roomManager.getAnchorUserId();
                if (anchorId != null) {
                    LiveShowContributorsDialog.show(activity.getSupportFragmentManager(), roomManager.getLiveShowId(), anchorId);
                }
                break;
            case R.id.tv_cancel_clear_screen:
                // resetPositions brings cleared widgets back, and the cancel button hides itself
                // at once rather than waiting for a drag-state change.
                resetPositions();
                mTvCancelClearScreen.setVisibility(GONE);
                break;
            case R.id.fl_joint_button:
                // The same button acts per room: the publisher opens the joint request list and a
                // viewer withdraws their own request.
                if (activity instanceof LivePublishActivity) {
                    LivePublishJointListDialog.Companion.show(activity.getSupportFragmentManager(), roomManager.getLiveShowId());
                } else if (activity instanceof LivePullActivity) {
                    ((LivePullActivity) activity).stopJointRequest();
                }
                Analytics.trackEvent("LiveInteractionClick", "from", source);
                break;
            case R.id.chat_mask:
                // The mask covers the screen only while typing during a joint session, and tapping
                // it just dismisses the keyboard.
                CommonUtils.hideSoftKeyboard(LiveWidgetsView.this);
                break;
            case R.id.tv_square_id:
                // The id is copied only when its text is not empty; the success toast is shown
                // before the copy.
                String squareId = mTvSquareId.getText().toString();
                if (!TextUtils.isEmpty(squareId)) {
                    ToastUtils.showSuccess(R.string.square_id_copy_success);
                    CommonUtils.copyToClipboard(squareId);
                }
                break;
            case R.id.tv_joint_audience_ktv:
                JointAudienceKtvBookDialog.launch(activity.getSupportFragmentManager(),
                        roomManager.getLiveShowId(), MyProfileStore.requireUserId());
                Analytics.trackEvent("LiveShowInteractionAudienceKtvButtonClick");
                break;
            case R.id.cl_live_chat_anchor:
                // The chat opens only inside a LiveBaseActivity, but the analytics event fires
                // either way.
                if (activity instanceof LiveBaseActivity) {
                    BaseUser anchorUser = ((LiveBaseActivity) activity).getCurrentUser();
                    ChatSessionActivity.start(activity, true, anchorUser, "anchor");
                }
                Analytics.trackEvent("MessageRoomEntryClick", "from", "anchor");
                break;
            default:
                break;
        }
    }

    /**
     * Both the manager and its anchor info are checked, so taps before the room data loads do
     * nothing.
     */
    public final void onAnchorInfoClick() {
        if (roomManager != null && roomManager.getAnchorInfo() != null) {
            roomManager.showAnchorProfile(roomManager.getAnchorInfo());
        }
    }

    /**
     * Copies the animated scaleX value to scaleY so the countdown digit shrinks evenly. The guard
     * covers frames that arrive after removeTimerView.
     */
    public final void onTimerScaleUpdate(ValueAnimator animation) {
        if (mTvTimer == null) {
            return;
        }
        mTvTimer.setScaleY((Float) animation.getAnimatedValue());
    }

    /**
     * Reproduces the text-chat bubble's bounce on the arrow, so both move by the same number of
     * pixels on each frame.
     */
    public final void onHintArrowUpdate(ValueAnimator animation) {
        mIvHintArrow.setTranslationY((Float) animation.getAnimatedValue());
    }

    /**
     * The Long from the Rx timer is ignored; the signature only matches the subscriber.
     */
    public final void hideCenterHint(Long aLong) throws Exception {
        mTvCenterHint.setVisibility(GONE);
    }

    /**
     * Lifting or cancelling a touch dismisses the keyboard. Every event is forwarded to a
     * LiveBaseActivity, and returning false leaves it unconsumed so child views and other handlers
     * still get it.
     */
    public final boolean onRootTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                hideKeyboard();
                break;
        }

        if (activity instanceof LiveBaseActivity) {
            ((LiveBaseActivity) activity).onLiveTouch(event);
        }

        return false;
    }

    /**
     * Two 200ms steps run one after the other: the follow icon shrinks from 1 to 0, then the
     * fans-club icon grows from 0 to 1, 400ms in all.
     */
    public final void initFansSwitchAnimator() {
        fansSwitchAnimator = new AnimatorSet();
        ObjectAnimator ivFollowAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvFollow,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f));
        ivFollowAnimator.setDuration(200);

        PropertyValuesHolder scaleXPvh = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
        PropertyValuesHolder scaleYPvh = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
        ObjectAnimator ivFansClubsAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvFansClubs, scaleXPvh, scaleYPvh);
        ivFansClubsAnimator.setDuration(200);
        fansSwitchAnimator.playSequentially(ivFollowAnimator, ivFansClubsAnimator);
        fansSwitchAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Afterwards the follow icon is hidden and its scale is reset to 1, so it appears
                // at full size the next time it is shown.
                mIvFollow.setVisibility(GONE);
                mIvFollow.setScaleX(1f);
                mIvFollow.setScaleY(1f);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The fans-club icon is made visible at scale 0 so it does not flash at full size
                // while the follow icon is still shrinking.
                mIvFansClubs.setVisibility(VISIBLE);
                mIvFansClubs.setScaleX(0f);
                mIvFansClubs.setScaleY(0f);

                // The follow icon is forced visible here even if the caller has just hidden it, so
                // it can play its shrink.
                mIvFollow.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Returns false while the bottom buttons are still unmeasured, at width 0. Otherwise the chat
     * bar gets the screen width minus the buttons minus 80dp; for example 1080 − 400 − 240 (80dp
     * at density 3) = 440 px.
     */
    public final boolean adjustChatSendWidth() {
        int bottomButtonWidth = mLlBottomButtons.getWidth();
        if (bottomButtonWidth == 0) {
            return false;
        }

        FrameLayout.LayoutParams chatSendLayoutParams = (FrameLayout.LayoutParams)mChatSendBar.getLayoutParams();
        chatSendLayoutParams.width = CommonUtils.getScreenWidth() - bottomButtonWidth - CommonUtils.dpToPxInt(80);
        mChatSendBar.setLayoutParams(chatSendLayoutParams);
        return true;
    }

    public final void onHintTimeout(Long aLong) throws Exception {
        hideHint();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initContent() {
        // Both rooms call this before LiveRoomManager.setWidgets: the room manager is their own.
        if (roomManager == null && activity instanceof LiveBaseActivity) {
            // The activity's own live view is the fallback when no manager was injected. If
            // neither exists, the next line fails.
            roomManager = ((LiveBaseActivity) activity).getLiveView();
        }
        // The adapters belong to the manager and are only attached here. setHasFixedSize and a
        // null item animator keep audience updates from resizing or animating the list.
        audienceAdapter = roomManager.getAudienceAdapter();
        mRvAudiences.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRvAudiences.setAdapter(audienceAdapter);
        mRvAudiences.setHasFixedSize(true);
        mRvAudiences.setItemAnimator(null);
        mRvFastReplies.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRvFastReplies.setAdapter(roomManager.getFastReplyAdapter());
        mRvFastReplies.setItemAnimator(null);

        // The chat bar width depends on the measured bottom buttons, so the adjustment runs from a
        // layout callback rather than right away.
        CommonUtils.addLayoutCallback(mLlBottomButtons, LiveWidgetsView.this::adjustChatSendWidth);
        setOnTouchListener(LiveWidgetsView.this::onRootTouch);

        // Building the animator here makes later calls to updateFollowAndFansIcons and release
        // valid. Computing the broadcast height sets bottomOffset before any keyboard layout reads
        // it.
        initFansSwitchAnimator();
        updateBroadcastHeight();

        // Both counters start at zero until the room reports income and stars.
        mTvIncome.setText(activity.getString(R.string.live_income_this_show, "0"));
        mTvStar.setText(CommonUtils.getFormattedString(R.string.live_show_star_count, "0"));
    }

    public void hideAudienceCount() {
        mTvAudiencesCount.setVisibility(GONE);
    }

    public boolean hasAudienceCount() {
        return mTvAudiencesCount.getVisibility() == VISIBLE;
    }

    /** Shows the room's loading overlay (its sliding image), or hides it and ends its animation. */
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            mLiveLoadingView.startAnimation();
        } else {
            mLiveLoadingView.hideLoading();
        }
    }

    /**
     * The previous timer is cancelled first. The new one is bound to the activity's DESTROY event
     * so it cannot fire after the activity dies, and it is observed on the main thread because it
     * touches views. Errors are only logged.
     */
    public final void scheduleHintHide(int secondsTimeDelay) {
        cancelHintTimer();
        hintDisposable = Observable.timer(secondsTimeDelay, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveWidgetsView.this::onHintTimeout, Logger2::errorThrowable);
    }

    /**
     * Tag -100 means no hint was ever tagged, so there is nothing to hide. The visibility check
     * means repeated calls post the hide event only once. The event carries the tag so listeners
     * can tell which hint closed.
     */
    public void hideHint() {
        int tag = getHintTag();
        if (tag == -100) {
            return;
        }

        if (isHintVisible()) {
            mIvHintArrow.setVisibility(GONE);
            mTvHint.setVisibility(GONE);
            LiveHintHideEvent event = new LiveHintHideEvent(tag);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Opening the gift list dismisses any hint first, then lifts the gift, danmaku and joint-alert
     * panels above the dialog; closing only resets the lift.
     */
    public void setGiftListShown(final boolean showGiftList) {
        if (showGiftList) {
            hideHint();
        }
        translateGiftViews(showGiftList);
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void hideKeyboard() {
        CommonUtils.hideSoftKeyboard(LiveWidgetsView.this);
    }

    public boolean isHintVisible() {
        return mTvHint.getVisibility() == VISIBLE;
    }

    public boolean isFollowVisible() {
        return mIvFollow.getVisibility() == View.VISIBLE;
    }

    /**
     * The mask is shown only when the keyboard is up and a joint session is active; in every other
     * case it is gone.
     */
    public final void updateChatMask(boolean keyboardShown) {
        boolean isJoint;
        if (keyboardShown && activity instanceof LiveBaseActivity) {
            isJoint = ((LiveBaseActivity) activity).isJointActive();
        } else {
            isJoint = false;
        }
        CommonUtils.setViewGone(mChatMask, !isJoint);
    }

    /**
     * Returns without changes when a shown keyboard has no measured size or sending is disabled.
     * Otherwise it swaps the top and side views for the input container and moves each floating
     * panel up by the keyboard and bar heights.
     */
    public void applyKeyboardLayout(boolean keyboardShown, int keyboardSize) {
        if (keyboardShown && keyboardSize < 0) {
            return;
        }

        if (keyboardShown && roomManager.isSendDisabled()) {
            return;
        }

        // When the keyboard hides, the input container is gone, so the -1 written into its bottom
        // margin below has no visible effect.
        CommonUtils.setViewGone(mLlInputContainer, !keyboardShown);
        CommonUtils.setViewGone(mLlTopView, keyboardShown);
        CommonUtils.setViewGone(mLlScrollParent, keyboardShown);
        CommonUtils.setViewGone(mTvAudiencesCount, keyboardShown);
        CommonUtils.setViewGone(mLlTopBannerParent, keyboardShown);

        updateChatMask(keyboardShown);

        // While the keyboard is up, the 50dp tab is always counted; the two 48dp bars count only
        // when the manager reports them shown or expanded.
        int bottomTabHeight = CommonUtils.dpToPxInt(50);
        int bottomBarHeight = roomManager.isBottomBarVisible() ? CommonUtils.dpToPxInt(48) : 0;
        int jointBarHeight = roomManager.isChatExpanded() ? CommonUtils.dpToPxInt(48) : 0;

        // Input container.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mLlInputContainer.getLayoutParams();
        // The input container's bottom margin equals the keyboard height, so it sits right on top
        // of the keyboard.
        layoutParams.bottomMargin = keyboardSize;
        mLlInputContainer.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams broadcastLayoutParams = (ViewGroup.MarginLayoutParams) mLlBroadcastParent.getLayoutParams();
        if (keyboardShown) {
            // Example with the keyboard shown: input bar height + 800 keyboard + 144 bottom bar +
            // 0 joint bar + 150 tab, at density 3. With the keyboard hidden it returns to a fixed
            // resource margin.
            broadcastLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.input_bar_height) + keyboardSize + bottomBarHeight + jointBarHeight + bottomTabHeight;
        } else {
            broadcastLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.live_broadcast_bottom_margin);
        }

        // 用户消息
        ViewGroup.MarginLayoutParams userMessageParams = (ViewGroup.MarginLayoutParams) mUserMessageBarContainer.getLayoutParams();
        if (keyboardShown) {
            // The message bar and the countdown bar below use the same formula: a 258dp base with
            // the keyboard up, or 272dp without, always plus bottomOffset.
            userMessageParams.bottomMargin = CommonUtils.dpToPxInt(258) + keyboardSize + bottomOffset + bottomBarHeight + jointBarHeight + bottomTabHeight;
        } else {
            userMessageParams.bottomMargin = CommonUtils.dpToPxInt(272) + bottomOffset;
        }

        // 倒计时
        ViewGroup.MarginLayoutParams countDownBarParams = (ViewGroup.MarginLayoutParams) mCountDownBarContainer.getLayoutParams();
        if (keyboardShown) {
            countDownBarParams.bottomMargin = CommonUtils.dpToPxInt(258) + keyboardSize + bottomOffset + bottomBarHeight + jointBarHeight + bottomTabHeight;
        } else {
            countDownBarParams.bottomMargin = CommonUtils.dpToPxInt(272) + bottomOffset;
        }
        mCountDownBarContainer.setLayoutParams(countDownBarParams);

        // 聊天弹幕
        ViewGroup.MarginLayoutParams danmakuLayoutParams = (ViewGroup.MarginLayoutParams) mDanmakuContainer.getLayoutParams();
        if (keyboardShown) {
            // Example at density 3 with an 800 px keyboard, no joint offset, bottom bar shown and
            // chat collapsed: 1218 + 800 + 0 + 144 + 0 + 150 = 2312 px. Hidden, it is 1305 px plus
            // bottomOffset. The joint alert bar below copies this.
            danmakuLayoutParams.bottomMargin = CommonUtils.dpToPxInt(406) + keyboardSize + bottomOffset + bottomBarHeight + jointBarHeight + bottomTabHeight;
        } else {
            danmakuLayoutParams.bottomMargin = CommonUtils.dpToPxInt(435) + bottomOffset;
        }

        //连麦通知
        ViewGroup.MarginLayoutParams jointAlertLayoutParams = (ViewGroup.MarginLayoutParams) mJointAlertBar.getLayoutParams();
        if (keyboardShown) {
            jointAlertLayoutParams.bottomMargin = CommonUtils.dpToPxInt(406) + keyboardSize + bottomOffset + bottomBarHeight + jointBarHeight + bottomTabHeight;
        } else {
            jointAlertLayoutParams.bottomMargin = CommonUtils.dpToPxInt(435) + bottomOffset;
        }

        ViewGroup.MarginLayoutParams normalGiftLayoutParams = (ViewGroup.MarginLayoutParams) mNormalGiftContainer.getLayoutParams();
        if (keyboardShown) {
            // Gift rows use a 286dp base with the keyboard up and 310dp without.
            // translateGiftViews later compares the gift dialog's height against this margin.
            normalGiftLayoutParams.bottomMargin = keyboardSize + CommonUtils.dpToPxInt(286) + bottomOffset + bottomBarHeight + jointBarHeight + bottomTabHeight;
        } else {
            normalGiftLayoutParams.bottomMargin = CommonUtils.dpToPxInt(310) + bottomOffset;
        }
    }

    /**
     * Applies the cached keyboard state again, so callers can recompute margins after room state
     * such as the bars changes.
     */
    public void refreshKeyboardLayout() {
        applyKeyboardLayout(keyboardVisible, keyboardHeight);
    }

    /**
     * Content under the fitted frame and the PK container starts below the status bar. The square
     * id is placed at 49dp plus the status bar height because it sits outside that frame.
     */
    public final void applyStatusBarPadding() {
        int statusBarHeight = CommonUtils.getStatusBarHeight();
        mFlFitStatusBar.setPadding(0, statusBarHeight, 0, 0);
        mPKVSContainer.setPadding(0, statusBarHeight, 0, 0);

        FrameLayout.LayoutParams squareIdParams = (FrameLayout.LayoutParams) mTvSquareId.getLayoutParams();
        squareIdParams.topMargin = CommonUtils.dpToPxInt(49) + statusBarHeight;
        mTvSquareId.setLayoutParams(squareIdParams);
    }

    /**
     * The follow icon is hidden when the user already follows (state 0), is the anchor, or owns
     * the room. The fans-club icon appears in that same case only if fans clubs are allowed. With
     * animation, the animator's start listener shows the follow icon again so it can shrink out
     * while the fans-club icon grows in.
     */
    public void updateFollowAndFansIcons(boolean showViewChangeAnim) {
        if (roomManager.getFollowState() == 0
                || roomManager.isAnchor() || roomManager.isOwner()) {
            mIvFollow.setVisibility(GONE);
        } else {
            mIvFollow.setVisibility(VISIBLE);
        }

        if ((roomManager.getFollowState() == 0 || roomManager.isAnchor() || roomManager.isOwner())
                && roomManager.canShowFansClubs()) {
            if (showViewChangeAnim) {
                fansSwitchAnimator.start();
            } else {
                mIvFansClubs.setVisibility(VISIBLE);
            }
        } else {
            mIvFansClubs.setVisibility(GONE);
        }
    }

    /**
     * The bubble sits 15dp from the right and 58dp from the bottom, with its arrow at 75dp from
     * the right. No timer is scheduled, so it stays until hideHint runs. Tag 1 is the value
     * markPullGiftHintShown checks for.
     */
    public void showPullGiftHint() {
        cancelHintAnimation();
        cancelHintTimer();
        mTvHint.setBackground(getResources().getDrawable(R.drawable.shape_rc_red_gradient));
        setHintTag(1);
        mIvHintArrow.setVisibility(VISIBLE);
        mTvHint.setVisibility(VISIBLE);

        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mTvHint.setText(R.string.hint_live_pull_gift);
        mIvHintArrow.setRotation(0f);
        hintParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        hintParams.leftMargin = 0;
        hintParams.rightMargin = CommonUtils.dpToPxInt(15);
        hintParams.bottomMargin = CommonUtils.dpToPxInt(58);
        arrowParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        arrowParams.leftMargin = 0;
        arrowParams.rightMargin = CommonUtils.dpToPxInt(75);
    }

    /**
     * The arrow is turned 180° to point up. It sits 210dp below the status bar and the bubble
     * 217dp below it, so the bubble starts 7dp under the arrow. showShareHint and showRewardHint
     * use the same geometry.
     */
    public void showWatchLiveHint() {
        cancelHintAnimation();
        cancelHintTimer();
        mTvHint.setBackground(getResources().getDrawable(R.drawable.shape_rc_primary_red_corner50));
        setHintTag(4);
        mIvHintArrow.setVisibility(VISIBLE);
        mTvHint.setVisibility(VISIBLE);

        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mIvHintArrow.setRotation(180f);
        hintParams.gravity = Gravity.TOP | Gravity.RIGHT;
        hintParams.rightMargin = CommonUtils.dpToPxInt(11);
        hintParams.topMargin = CommonUtils.dpToPxInt(217) + CommonUtils.getStatusBarHeight();
        arrowParams.gravity = Gravity.TOP | Gravity.RIGHT;
        arrowParams.rightMargin = CommonUtils.dpToPxInt(32);
        arrowParams.topMargin = CommonUtils.dpToPxInt(210) + CommonUtils.getStatusBarHeight();

        mTvHint.setText(R.string.newbie_guides_first_watch_live_show_hint);
    }

    /**
     * Laid out exactly like the watch-live hint; only tag 6 and the text differ.
     */
    public void showShareHint() {
        cancelHintAnimation();
        cancelHintTimer();
        mTvHint.setBackground(getResources().getDrawable(R.drawable.shape_rc_primary_red_corner50));
        setHintTag(6);
        mIvHintArrow.setVisibility(VISIBLE);
        mTvHint.setVisibility(VISIBLE);

        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mIvHintArrow.setRotation(180f);
        hintParams.gravity = Gravity.TOP | Gravity.RIGHT;
        hintParams.rightMargin = CommonUtils.dpToPxInt(11);
        hintParams.topMargin = CommonUtils.dpToPxInt(217) + CommonUtils.getStatusBarHeight();
        arrowParams.gravity = Gravity.TOP | Gravity.RIGHT;
        arrowParams.rightMargin = CommonUtils.dpToPxInt(32);
        arrowParams.topMargin = CommonUtils.dpToPxInt(210) + CommonUtils.getStatusBarHeight();

        mTvHint.setText(R.string.newbie_guides_first_share_hint);
    }

    /**
     * The caller's rewardHintType becomes the tag, so hideHint reports that value. Passing -100
     * would make hideHint treat the bubble as never shown.
     */
    public void showRewardHint(int rewardHintType) {
        cancelHintAnimation();
        cancelHintTimer();
        mTvHint.setBackground(getResources().getDrawable(R.drawable.shape_rc_primary_red_corner50));
        setHintTag(rewardHintType);
        mIvHintArrow.setVisibility(VISIBLE);
        mTvHint.setVisibility(VISIBLE);

        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mIvHintArrow.setRotation(180f);
        hintParams.gravity = Gravity.TOP | Gravity.RIGHT;
        hintParams.rightMargin = CommonUtils.dpToPxInt(11);
        hintParams.topMargin = CommonUtils.dpToPxInt(217) + CommonUtils.getStatusBarHeight();
        arrowParams.gravity = Gravity.TOP | Gravity.RIGHT;
        arrowParams.rightMargin = CommonUtils.dpToPxInt(32);
        arrowParams.topMargin = CommonUtils.dpToPxInt(210) + CommonUtils.getStatusBarHeight();
        mTvHint.setText(R.string.newbie_guides_lucky_money_rewards_hint);
    }

    /**
     * The bubble bounces between -50 px and 0 every 500ms, reversing forever, and the arrow copies
     * each frame. Both are placed from half the chat bar's current width, so the bar must be
     * measured first. The bubble hides itself after 5 seconds.
     */
    public void showTextChatHint() {
        cancelHintAnimation();
        cancelHintTimer();
        hintAnimator = ObjectAnimator.ofFloat(mTvHint, "translationY", -50f, 0f);
        hintAnimator.setDuration(500);
        hintAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
        hintAnimator.addUpdateListener(LiveWidgetsView.this::onHintArrowUpdate);
        hintAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        hintAnimator.start();

        mTvHint.setBackground(getResources().getDrawable(R.drawable.shape_rc_primary_red_corner50));
        setHintTag(5);
        mIvHintArrow.setVisibility(VISIBLE);
        mTvHint.setVisibility(VISIBLE);
        mTvHint.setText(R.string.newbie_guides_first_text_chat_hint);
        mIvHintArrow.setRotation(0f);
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        arrowParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        arrowParams.leftMargin = mChatSendBar.getWidth() / 2 + CommonUtils.dpToPxInt(9);
        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        hintParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        hintParams.leftMargin = mChatSendBar.getWidth() / 2 + CommonUtils.dpToPxInt(-45);
        hintParams.bottomMargin = CommonUtils.dpToPxInt(58);

        cancelHintTimer();
        scheduleHintHide(5);
    }

    /**
     * The 3-second timer is not kept in hintDisposable, so cancelHintTimer does not affect it;
     * only the activity's DESTROY event stops it.
     */
    public void showCenterHint() {
        mTvCenterHint.setText(R.string.hint_live_publish_start);
        mTvCenterHint.setVisibility(VISIBLE);
        Observable.timer(3L, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveWidgetsView.this::hideCenterHint, Logger2::errorThrowable);
    }

    /**
     * Each call inflates and adds a new hint view at the bottom right, 80dp and 51dp in from the
     * edges. A tap hides it, or the 5-second timer does, bound to the activity's lifetime.
     */
    public void showKtvHint() {
        View ktvHintView = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_hint_ktv, LiveWidgetsView.this, false);
        ktvHintView.setOnClickListener(LiveWidgetsView::hideView);
        addView(ktvHintView);
        FrameLayout.LayoutParams ktvHintAlee = (FrameLayout.LayoutParams) ktvHintView.getLayoutParams();
        ktvHintAlee.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ktvHintAlee.rightMargin = CommonUtils.dpToPxInt(80);
        ktvHintAlee.bottomMargin = CommonUtils.dpToPxInt(51);
        Observable.timer(5L, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hintTimer -> hideViewDelayed(ktvHintView, hintTimer), Logger2::errorThrowable);
    }

    /**
     * Has the shape of a timer subscriber; the Long value is ignored.
     */
    public static void hideViewDelayed(View view, Long aLong) throws Exception {
        view.setVisibility(GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(GONE);
    }

    /**
     * Shows the gift dialog on the requested tab, then moves the widgets for an open gift list.
     */
    public void showGiftTab(@NotNull GiftInitTabContent giftInitTabContent) {
        LiveShowGiftDialog.showInTab(activity.getSupportFragmentManager(), giftInitTabContent);
        setGiftListShown(true);
    }

    public void openDefaultGiftTab() {
        showGiftTab(GiftInitTabContent.defaultTab());
    }

    /**
     * The message bar container is made as tall as the screen, so the bottom margins that
     * applyKeyboardLayout sets alone decide where its content sits.
     */
    public final void adjustMessageBarHeight() {
        ViewGroup.LayoutParams layoutParams = mUserMessageBarContainer.getLayoutParams();
        layoutParams.height = CommonUtils.getScreenHeight();
        mUserMessageBarContainer.setLayoutParams(layoutParams);
    }

    /**
     * The preference is written only when the gift hint (tag 1) is the tagged bubble, so
     * dismissing other hints does not mark it.
     */
    public void markPullGiftHintShown() {
        if (getHintTag() == 1) {
            AppPreferences.getInstance().putBoolean(R.string.saved_live_hint_pull_gift_shown, true);
        }
    }

    /**
     * The field is cleared after removal so the countdown callbacks, which may still fire, take
     * their null-guard path.
     */
    public void removeTimerView() {
        removeView(mTvTimer);
        mTvTimer = null;
    }

    /**
     * A height change is treated as the keyboard appearing: the state is cached, broadcast on
     * EventBus, the layout is applied, and show info is reloaded when a show id exists. On hide,
     * the manager restores its input bar before the event and the relayout with -1. keyboardHeight
     * keeps its last value.
     */
    public void setupKeyboardDetector() {
        keyboardDetector = new KeyboardVisibilityDetector(activity);
        keyboardDetector.setKeyboardToggleListener(new KeyboardVisibilityDetector.KeyboardToggleListener() {
            @Override
            public void onKeyboardHeightChanged(int keyboardSize) {
                keyboardVisible = true;
                keyboardHeight = keyboardSize;

                KeyboardEvent event = new KeyboardEvent(true, keyboardSize);
                EventBus.getDefault().post(event);
                applyKeyboardLayout(true, keyboardSize);
                if (roomManager.getLiveShowId() != null) {
                    roomManager.loadLiveShowInfo();
                }
            }

            @Override
            public void onKeyboardHidden() {
                keyboardVisible = false;
                roomManager.restoreInputBar();
                KeyboardEvent event = new KeyboardEvent(false);
                EventBus.getDefault().post(event);
                applyKeyboardLayout(false, -1);
            }
        });
    }

    /**
     * The broadcast height must be updated first, because it sets the bottomOffset that
     * applyKeyboardLayout then adds to every margin.
     */
    public void refreshLayoutState() {
        updateBroadcastHeight();
        applyKeyboardLayout(keyboardVisible, keyboardHeight);
    }

    /**
     * In a joint session the panel takes the opposite video's height minus 58dp; for example 1200
     * − 174 = 1026 px at density 3, which gives bottomOffset = 1026 − 630 = 396. Outside a
     * LiveBaseActivity nothing changes, and bottomOffset keeps its previous value.
     */
    public final void updateBroadcastHeight() {
        int broadcastHeight;
        if (activity instanceof LiveBaseActivity) {
            if (((LiveBaseActivity) activity).isJointActive()) {
                broadcastHeight = PkOppositeVideoManager.Companion.getVideoHeight() - CommonUtils.dpToPxInt(58);
                bottomOffset = broadcastHeight - DEFAULT_BROADCAST_HEIGHT;
            } else {
                bottomOffset = 0;
                broadcastHeight = DEFAULT_BROADCAST_HEIGHT;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlBroadcastParent.getLayoutParams();
            layoutParams.height = broadcastHeight;
            mLlBroadcastParent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Ending the fans animator first lets a running switch finish its end callback, which hides
     * the follow icon. Removing the listeners afterwards keeps them from running again.
     */
    public void release() {
        if (keyboardDetector != null) {
            keyboardDetector.detachListener();
        }

        if (mLiveBannerPager != null) {
            mLiveBannerPager.stopAutoPlay();
        }
        mTimerLuckyMoneyView.stopTimeCountDown();
        endFansSwitchAnimation();
        fansSwitchAnimator.removeAllListeners();
    }

    /**
     * -100 is the "no hint tagged yet" sentinel that hideHint checks for.
     */
    public int getHintTag() {
        Object tagObj = mTvHint.getTag();
        return (tagObj == null) ? -100 : (Integer) tagObj;
    }

    /**
     * The panels are lifted only as far as the gift dialog reaches above the gift rows' bottom
     * margin. For example, a 900 px dialog over a 600 px margin gives -300, while a 930 px margin
     * gives no shift. All three panels use the gift rows' margin as the reference.
     */
    public final void translateGiftViews(boolean showGiftDialog) {
        if (showGiftDialog) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mNormalGiftContainer.getLayoutParams();
            float translateY = getResources().getDimension(R.dimen.normal_gift_dialog_height);
            int bottomMargin = params.bottomMargin;
            if (translateY > bottomMargin) {
                float bottomOverlap = -(translateY - bottomMargin);
                mNormalGiftContainer.setTranslationY(bottomOverlap);
                mDanmakuContainer.setTranslationY(bottomOverlap);
                mJointAlertBar.setTranslationY(bottomOverlap);
            }
        } else {
            mNormalGiftContainer.setTranslationY(0f);
            mDanmakuContainer.setTranslationY(0f);
            mJointAlertBar.setTranslationY(0f);
        }
    }

    @Override
    public void onDragStateChanged(int state) {
        // State 1 always hides the cancel-clear-screen button. Any other state shows it only while
        // the container is open.
        if (state == 1) {
            mTvCancelClearScreen.setVisibility(GONE);
        } else if (isContainerOpen()) {
            mTvCancelClearScreen.setVisibility(VISIBLE);
        } else {
            mTvCancelClearScreen.setVisibility(GONE);
        }
    }

    /**
     * Runs from the constructors, before any room manager exists, so it does only layout work.
     * Inflating with attachToRoot true makes this view the parent that ButterKnife binds against.
     */
    public final void initView() {
        activity = (BaseActivity) getContext();
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.custom_live_widgets, this, true);
        ButterKnife.bind(LiveWidgetsView.this, view);
        applyStatusBarPadding();
        adjustMessageBarHeight();
    }

    public void setRoomManager(LiveRoomManager roomManager) {
        this.roomManager = roomManager;
    }

    /**
     * Returns -1 until the detector has reported a keyboard height.
     */
    public int getKeyboardCachedHeight() {
        return keyboardHeight;
    }
}
