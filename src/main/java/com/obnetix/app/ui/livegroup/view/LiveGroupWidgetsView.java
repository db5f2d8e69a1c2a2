/*
 * Hosts the overlay widgets of a live group room: it inflates a layout into itself, binds the
 * child views and sends clicks to dialogs, analytics and the host activity. Keyboard events from a
 * KeyboardVisibilityDetector reach updateBottomLayout, which swaps the top views for the input
 * area, pads the bottom views and then recomputes where the gift container sits and how tall the
 * broadcast list is. That math reads shared fields (keyboardShown, keyboardCachedHeight, ftlMode,
 * countDownBarVisible, videoShowing, screenHeight) and whether the activity reports single or
 * multi mode. The context must be a LiveGroupActivity. setLiveGroupWidgetsManager must be called
 * before the first keyboard height callback, which uses widgetsManager. onDetachCleanup stops the
 * listener, the banner autoplay and the lucky money countdown.
 */
package com.obnetix.app.ui.livegroup.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.custom.gift.LiveGroupGiftLauncher;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.custom.live.view.LiveGroupJoinGameButton;
import com.obnetix.app.ui.custom.live.view.LiveInputBarView;
import com.obnetix.app.ui.custom.live.view.LiveRoomChatSendBar;
import com.obnetix.app.ui.custom.live.view.SendMessageTabBar;
import com.obnetix.app.ui.custom.live.view.TimerLuckyMoneyView;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupMenuDialog;
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModePlaceManager;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLTutorialDialog;
import com.obnetix.app.ui.livegroup.single.SingleLiveGroupGameDialog;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.DanmakuThemePresenter;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.KeyboardEvent;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.pelmebex.bidding.PreferenceHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class LiveGroupWidgetsView extends FrameLayout {

    /**
     * Bound by ButterKnife in initViews; none of these fields are set before that call.
     */
    @BindView(R.id.count_down_banner_container) public FlipViewLayout mCountDownBannerContainer;
    @BindView(R.id.hourly_area_banner_layout) FlipViewLayout mHourlyAreaBannerLayout;
    @BindView(R.id.dynamic_narrow_banner_layout) FlipViewLayout mDynamicNarrowBannerLayout;
    @BindView(R.id.fl_top_views) FrameLayout mFlTopViews;
    @BindView(R.id.ll_broadcast_parent) LinearLayout mLlBroadcastParent;
    @BindView(R.id.cl_bottom_views) ConstraintLayout mClBottomViews;
    @BindView(R.id.ll_normal_gift_container) LinearLayout mNormalGiftContainer;
    @BindView(R.id.ll_bottom_buttons) LinearLayout mLlBottomButtons;
    @BindView(R.id.ll_danmaku_container) FrameLayout mDanmakuContainer;
    @BindView(R.id.rv_danmaku_themes) RecyclerView mRvDanmakuThemes;
    @BindView(R.id.ll_scroll_parent) LinearLayout mLlScrollParent;
    @BindView(R.id.chat_mask) View mChatMask;
    @BindView(R.id.ll_input_container) LinearLayout mLlInputContainer;
    @BindView(R.id.input_bar) public LiveInputBarView mLiveInputBar;
    @BindView(R.id.noble_level_up_sticky) public NobleLevelUpStickyView mNobleLevelUpSticky;
    @BindView(R.id.live_banner_pager) Banner mBannerPager;
    @BindView(R.id.timer_lucky_money) public TimerLuckyMoneyView mTimerLuckyMoneyView;
    @BindView(R.id.have_unread_chat) public View mHaveUnreadChat;
    @BindView(R.id.tv_menu_unread_count) public TextView mTvMenuUnreadCount;
    @BindView(R.id.chat_send_bar) LiveRoomChatSendBar mChatSendBar;
    @BindView(R.id.iv_live_group) ImageView mIvLiveGroup;
    @BindView(R.id.tv_live_group_name) TextView mTvLiveGroupName;
    @BindView(R.id.iv_wave) ImageView mIvWave;
    @BindView(R.id.fl_live_group_info) FrameLayout mFlLiveGroupInfo;
    @BindView(R.id.iv_ktv_guide_lucky_money) ImageView mIvKtvGuideLuckyMoney;
    @BindView(R.id.iv_follow) ImageView mIvFollow;
    @BindView(R.id.tv_daily_income) TextView mTvDailyIncome;
    @BindView(R.id.join_game_button) LiveGroupJoinGameButton mJoinGameButton;
    @BindView(R.id.fl_ftl_views_container) public FrameLayout mFlFTLViewsContainer;
    @BindView(R.id.rv_audiences) RecyclerView mRvAudiences;
    @BindView(R.id.tv_audiences_count) TextView mTvAudiencesCount;
    @BindView(R.id.iv_book_accompany) ImageView mIvBookAccompany;
    @BindView(R.id.iv_game_ftl_invite) ImageView mIvGameFtlInvite;
    @BindView(R.id.send_message_tab_bar) public SendMessageTabBar mSendMessageTabBar;
    @BindView(R.id.iv_menu) View mIvMenu;
    @BindView(R.id.ll_spine_gift_container) FrameLayout mSpineGiftContainer;
    @BindView(R.id.ll_mp4_gift_container) FrameLayout mMp4GiftContainer;
    @BindView(R.id.ll_special_gift_container) FrameLayout mSpecialGiftContainer;
    @BindView(R.id.fl_publish_hint) FrameLayout mFlPublishHint;
    @BindView(R.id.fl_gift_scroll_bar_container) FrameLayout mFlGiftScrollBarContainer;
    @BindView(R.id.count_down_bar_container) public FlipViewLayout mCountDownBarContainer;
    @BindView(R.id.fl_scroll_bar_container) FrameLayout mFlScrollBarContainer;

    public LiveGroupActivity liveGroupActivity;
    public LiveGroupFunctionalButtons functionalButtons;
    public LiveGroupManager widgetsManager;
    /**
     * Set only by the keyboard listener callbacks; refreshKeyboardLayout replays it together with
     * keyboardCachedHeight.
     */
    public boolean keyboardShown;
    /**
     * Starts at the full screen height and may be narrowed by updateKeyboardCachedHeight; both
     * broadcast height formulas subtract from it.
     */
    public int screenHeight = CommonUtils.getScreenHeight();
    /**
     * Stays -1 until the first keyboard height callback, and keeps the last reported height after
     * the keyboard hides. setIsFTLMode checks for -1 before replaying the shown state.
     */
    public int keyboardCachedHeight = -1;
    public KeyboardVisibilityDetector keyboardListener;
    /**
     * Set by setIsFTLMode. It decides whether the join game button is visible, how the multi-mode
     * gift container is anchored, and whether setBroadcastHeight subtracts 81dp.
     */
    public boolean ftlMode = false;
    /**
     * Read only by setRoomMode, to detect a change.
     */
    public int roomMode = 0;
    /**
     * When true, setBroadcastHeight gives the broadcast parent 38dp of top padding.
     */
    public boolean countDownBarVisible = false;
    /**
     * Reused by showBeautyMenuHint while detached; replaced with a fresh inflation while it still
     * has a parent.
     */
    @Nullable public View beautyHintView;
    /**
     * Assigned once and never cleared here, so showVoiceChatHint inflates and adds the hint at
     * most once per instance.
     */
    public View hintVoiceChatView;
    /**
     * Remembered so adjustLayoutForState can choose the single-mode height formula without being
     * passed the flag.
     */
    public boolean videoShowing = false;

    /**
     * Every constructor ends in initViews, so binding and listener setup happen however the view
     * is created.
     */
    public LiveGroupWidgetsView(@NonNull final Context context) {
        super(context);
        initViews();
    }

    public LiveGroupWidgetsView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveGroupWidgetsView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflating with attachToRoot true adds the layout under this FrameLayout, and binding
        // against the returned view fills every @BindView field and @OnClick handler.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_live_group_widgets, this, true));
        // Throws ClassCastException unless the view is created with a LiveGroupActivity context;
        // later steps and most methods depend on this field.
        liveGroupActivity = (LiveGroupActivity) getContext();
        functionalButtons = new LiveGroupFunctionalButtons(mLlBottomButtons, mChatSendBar);
        // throttleFirst passes only the first tap in each 2 second window to onJoinGameClicked, so
        // rapid repeat taps do not trigger the join flow twice.
        RxView.clicks(mJoinGameButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onJoinGameClicked);
        // Must follow the activity assignment, because the detector is built from
        // liveGroupActivity.
        registerKeyboardListener();
        // Walks the children added by the inflation above, so it has to run after it.
        shiftTopMargins();
        updateKeyboardCachedHeight();
    }

    /**
     * Final height is the requested height minus 81dp in ftlMode, but never below 50dp. At density
     * 2 in ftlMode, a request of 200px becomes 200 - 162 = 38, which is raised to the 100px
     * minimum.
     */
    private void setBroadcastHeight(int height) {
        // The 81dp reserves room for the join game row, which is visible only in ftlMode.
        int gameViewMinHeight = ftlMode ? CommonUtils.dpToPxInt(81) : 0;
        if (countDownBarVisible) {
            mLlBroadcastParent.setPadding(0, CommonUtils.dpToPxInt(38), 0, 0);
        } else {
            mLlBroadcastParent.setPadding(0, 0, 0, 0);
        }
        final int broadcastHeight;
        broadcastHeight = (height - gameViewMinHeight);
        final int minHeight = CommonUtils.dpToPxInt(50);
        final int finalHeight = broadcastHeight < minHeight ? minHeight : broadcastHeight;
        final ViewGroup.MarginLayoutParams lp;
        lp = (ViewGroup.MarginLayoutParams) mLlBroadcastParent.getLayoutParams();
        lp.height = finalHeight;
        mLlBroadcastParent.setLayoutParams(lp);
    }

    @OnClick({
            R.id.cl_menu,
            R.id.ll_daily_income,
            R.id.iv_game_ftl_invite,
            R.id.iv_gift,
            R.id.iv_close,
            R.id.chat_mask,
            R.id.iv_share,
            R.id.iv_lucky_money,
            R.id.fl_live_group_info,
            R.id.iv_ktv_guide_lucky_money,
            R.id.iv_score_challenge,
            R.id.iv_book_accompany,
            R.id.iv_game_mode,
            2131365661
    })
    public void onViewClicked(View view) {
        // Each case opens a dialog or delegates to the activity, some also logging an analytics
        // event. Ids matched by no case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.cl_menu:
                LiveGroupMenuDialog.Companion.show(liveGroupActivity.getSupportFragmentManager());
                Analytics.track("LiveRoomHamburgerEntryClick", "from", "karaokeRoom");
                // Both hints are removed so they do not stay on screen over the menu dialog.
                removeVoiceChatHint();
                removeBeautyHint();
                break;
            case R.id.ll_daily_income:
                Analytics.track("KaraokeRoomContributorClick");
                liveGroupActivity.showContributors();
                return;
            case R.id.iv_game_ftl_invite:
                MultiLiveGroupInvitationDialog.Companion.show(liveGroupActivity.getSupportFragmentManager());
                break;
            case R.id.iv_gift:
                showDefaultGiftTab();
                return;
            case R.id.iv_close:
                liveGroupActivity.handleBack();
                break;
            case R.id.chat_mask:
                // Tapping the mask shown behind the input area dismisses the soft keyboard.
                CommonUtils.hideSoftKeyboard(LiveGroupWidgetsView.this);
                break;
            case R.id.iv_share:
                liveGroupActivity.share(null, "KaraokeRoomShare");
                return;
            case R.id.iv_lucky_money:
                LiveLuckyMoneySendDialog.show(liveGroupActivity);
                liveGroupActivity.setIsTabIconShow(true);
                Analytics.track("LiveLuckMoneyClick", "from", "karaoke");
                break;
            case R.id.fl_live_group_info:
                LiveGroupInfoDialog.showDialog(liveGroupActivity.getSupportFragmentManager(),
                        liveGroupActivity.getCurrentLiveGroup(), liveGroupActivity.getAudienceCount());
                break;
            case R.id.iv_ktv_guide_lucky_money:
                LuckyMoneyDialog.showKtv(liveGroupActivity.getSupportFragmentManager(), liveGroupActivity.getLiveGroupView().ktvGuideRewardInfo);
                Analytics.track("KaraokeFirstShowRewardGuideButtonClick");
                break;
            case R.id.iv_score_challenge:
                SingleLiveGroupGameDialog.Launcher.show(liveGroupActivity.getSupportFragmentManager());
                Analytics.track("ScoreChallengeEntryButtonClick");
                break;
            case R.id.iv_book_accompany:
                liveGroupActivity.openKtvBook();
                break;
            case R.id.iv_game_mode:
                FTLTutorialDialog.Companion.show(liveGroupActivity.getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Runs only while no voice chat hint has ever been created and the menu button is visible. The
     * hint is removed again after 7 seconds.
     */
    public void showVoiceChatHint() {
        if (hintVoiceChatView != null) return;
        if (functionalButtons.mClMenu.getVisibility() == View.VISIBLE) {
            final LayoutParams layoutParams
                    = new LayoutParams(CommonUtils.dpToPxInt(200), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            // Positions the 200dp hint relative to the menu button inside the bottom row, shifted
            // 80dp left. At density 2, with the row at left 0 and the menu at left 400px, the
            // margin is 400 - 160 = 240px.
            layoutParams.leftMargin
                    = mLlBottomButtons.getLeft()
                    + functionalButtons.mClMenu.getLeft()
                    - CommonUtils.dpToPxInt(80);
            layoutParams.bottomMargin = CommonUtils.dpToPxInt(55 - 4);
            hintVoiceChatView = LayoutInflater.from(liveGroupActivity)
                    .inflate(R.layout.custom_hint_live_group_voice_chat_auto_play, LiveGroupWidgetsView.this, false);
            addView(hintVoiceChatView, layoutParams);
            postDelayed(this::removeVoiceChatHint, 7000);
        }
    }

    /**
     * Shows the beauty menu hint once, unless the voice chat hint is currently showing.
     */
    public void showBeautyMenuHint() {
        // The preference flag is persisted, so once it is true the hint never shows again.
        final boolean hasShown =
                PreferenceHelper.getInstance()
                        .getBoolean(R.string.saved_single_live_group_beauty_menu_hint_shown, false);
        // A width of 0 means the menu view has not been measured yet, so the hint is skipped
        // rather than placed against an unlaid-out button.
        final int menuViewWidth = mIvMenu.getWidth();
        final boolean voiceChatHintShowing = hintVoiceChatView != null && hintVoiceChatView.getParent() != null;
        if (menuViewWidth != 0 && !voiceChatHintShowing && !hasShown) {
            // addView throws if the child already has a parent, so a still-attached hint is
            // replaced by a fresh inflation.
            if (beautyHintView == null || beautyHintView.getParent() != null) {
                beautyHintView =
                        LayoutInflater.from(LiveGroupWidgetsView.this.getContext())
                                .inflate(R.layout.custom_live_group_hint_single_beauty, LiveGroupWidgetsView.this, false);
            }
            LayoutParams hintFlParam = new LayoutParams(CommonUtils.dpToPxInt(186),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
            hintFlParam.rightMargin = CommonUtils.dpToPxInt(84);
            hintFlParam.bottomMargin = CommonUtils.dpToPxInt(52);
            addView(beautyHintView, hintFlParam);
            postDelayed(this::removeBeautyHint, 7000);
            // Written right after adding the view, so the hint counts as shown even if it is
            // removed early by the menu click.
            PreferenceHelper.getInstance()
                    .putBoolean(R.string.saved_single_live_group_beauty_menu_hint_shown, true);
        }
    }

    public void showWaveAnimation() {
        // Requires the ImageView's drawable to be an AnimationDrawable; any other drawable throws
        // ClassCastException at the cast below.
        mIvWave.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvWave.getDrawable()).start();
    }

    public void hideWaveAnimation() {
        mIvWave.setVisibility(View.GONE);
        ((AnimationDrawable) mIvWave.getDrawable()).stop();
    }

    public void showLuckyMoneyTimer() {
        mTimerLuckyMoneyView.setVisibility(View.VISIBLE);
    }

    public void hideLuckyMoneyTimer() {
        mTimerLuckyMoneyView.setVisibility(View.GONE);
    }

    public void showKtvGuideLuckyMoney() {
        mIvKtvGuideLuckyMoney.setVisibility(View.VISIBLE);
    }

    public void hideKtvGuideLuckyMoney() {
        mIvKtvGuideLuckyMoney.setVisibility(View.GONE);
    }

    public void showGiftTab(@NotNull GiftInitTabContent giftInitTabContent) {
        // The gift dialog itself is opened or refused by the launcher; this view only supplies the
        // activity and the initial tab.
        LiveGroupGiftLauncher.INSTANCE.tryShowGiftDialog(liveGroupActivity, giftInitTabContent);
    }

    public void showDefaultGiftTab() {
        showGiftTab(GiftInitTabContent.defaultTab());
    }

    public void removeVoiceChatHint() {
        // ViewGroup.removeView ignores a view that is not its child, so the 7 second delayed
        // removal and the menu-click removal can both run.
        if (hintVoiceChatView != null) removeView(hintVoiceChatView);
    }

    public final void removeBeautyHint() {
        if (beautyHintView != null) removeView(beautyHintView);
    }

    public final void registerKeyboardListener() {
        // Bound to the activity, not this view; onDetachCleanup detaches it.
        keyboardListener = new KeyboardVisibilityDetector(liveGroupActivity);
        keyboardListener.setKeyboardToggleListener(new KeyboardVisibilityDetector.KeyboardToggleListener() {
            @Override
            public void onKeyboardHeightChanged(int keyboardHeight) {
                // Any height report counts as the keyboard being shown. The height is cached
                // before the layout update so refreshKeyboardLayout can replay it later.
                keyboardShown = true;
                keyboardCachedHeight = keyboardHeight;
                EventBus.getDefault().post(new KeyboardEvent(true, keyboardHeight));
                updateBottomLayout(true, keyboardHeight);
                // Only the shown transition notifies widgetsManager; the hidden callback does not.
                widgetsManager.onKeyboardShownChanged(true);
            }

            @Override
            public void onKeyboardHidden() {
                // keyboardCachedHeight is kept here, so a later show can be replayed with the last
                // known height.
                keyboardShown = false;
                EventBus.getDefault().post(new KeyboardEvent(false));
                updateBottomLayout(false, -1);
            }
        });
    }

    public final void updateBottomLayout(boolean isKeyboardShown, int keyboardHeight) {
        // ignore an invalid keyboard height
        if (isKeyboardShown && keyboardHeight < 0) return;
        // When the activity asks to ignore the keyboard, the show is dropped entirely; a hide is
        // always applied.
        if(isKeyboardShown && liveGroupActivity.shouldIgnoreKeyboard()) return;
        // The top views and scroll parent get one flag and the mask and input container the
        // opposite, so one pair is shown while the other is hidden.
        CommonUtils.setViewGone(mFlTopViews, isKeyboardShown);
        CommonUtils.setViewGone(mLlScrollParent, isKeyboardShown);
        CommonUtils.setViewGone(mChatMask, !isKeyboardShown);
        CommonUtils.setViewGone(mLlInputContainer, !isKeyboardShown);

        // Each visible 48dp row above the input is added to the keyboard padding. With an
        // input_bar_height of 150px, a 700px keyboard, the banner visible at density 3 (144px) and
        // the join button hidden, the padding is 994px.
        final int bannerHeight = mCountDownBannerContainer.getVisibility() == View.VISIBLE ? CommonUtils.dpToPxInt(48) : 0;
        final int gameHeight =
                mJoinGameButton.getVisibility() == View.VISIBLE ? CommonUtils.dpToPxInt(48) : 0;
        final int keyboardTotalPadding = isKeyboardShown
                ? (int) getResources().getDimension(R.dimen.input_bar_height) + keyboardHeight + bannerHeight + gameHeight
                : (int) getResources().getDimension(R.dimen.live_broadcast_bottom_margin);

        mClBottomViews.setPadding(0, 0, 0, keyboardTotalPadding);

        final MarginLayoutParams lp = (MarginLayoutParams) mLlInputContainer.getLayoutParams();
        // The input container sits directly on top of the keyboard. On hide this stores the -1
        // passed by the hidden callback, while the container is being hidden.
        lp.bottomMargin = keyboardHeight;
        mLlInputContainer.setLayoutParams(lp);

        // The gift container is re-placed only in multi mode. The broadcast height below is
        // recomputed in every mode.
        if(liveGroupActivity.isMultiMode()) {
            adjustGiftContainerForMode();
        }
        adjustLayoutForState();
    }

    /**
     * Single mode only. hide is the videoShowing flag from setVideoShowing. The gift container is
     * anchored to the parent top at 60dp high. With video, its top is the screen width minus 140dp
     * (1080 - 420 = 660px at density 3) and danmaku keeps 4dp. Without video, it sits at 360dp and
     * danmaku keeps 150dp.
     */
    public final void adjustGiftContainerForVideo(boolean hide) {
        if(liveGroupActivity.isMultiMode()) {
            return;
        }
        final ConstraintLayout.LayoutParams giftLayoutParams = (ConstraintLayout.LayoutParams) mNormalGiftContainer.getLayoutParams();
        final ConstraintLayout.LayoutParams danmakuContainerParams = (ConstraintLayout.LayoutParams) mDanmakuContainer.getLayoutParams();
        giftLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        giftLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        giftLayoutParams.height = CommonUtils.dpToPxInt(60);
        if(hide) {
            giftLayoutParams.topMargin = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(140);
            danmakuContainerParams.bottomMargin = CommonUtils.dpToPxInt(4);
        } else {
            giftLayoutParams.topMargin = CommonUtils.dpToPxInt(360);
            danmakuContainerParams.bottomMargin = CommonUtils.dpToPxInt(150);
        }
        mNormalGiftContainer.setLayoutParams(giftLayoutParams);
        mNormalGiftContainer.setPadding(0, 0, 0, 0);
        mDanmakuContainer.setLayoutParams(danmakuContainerParams);
    }

    /**
     * Multi mode only. In ftlMode the container is bottom-anchored, 328dp tall, with 234dp of
     * bottom padding, leaving 94dp of content. Otherwise it is top-anchored below the seats, at
     * their total size plus 69dp plus the status bar.
     */
    public final void adjustGiftContainerForMode() {
        if(liveGroupActivity.isSingleMode()) {
            return;
        }
        final int scrollerPlaces = liveGroupActivity.getShowingPlacesCount();

        final ConstraintLayout.LayoutParams giftLayoutParams = (ConstraintLayout.LayoutParams) mNormalGiftContainer.getLayoutParams();

        if(ftlMode) {
            giftLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            giftLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            giftLayoutParams.height = CommonUtils.dpToPxInt(328);
            giftLayoutParams.topMargin = 0;
            mNormalGiftContainer.setPadding(0, 0, 0, CommonUtils.dpToPxInt(234));
        } else {
            giftLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            giftLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            giftLayoutParams.height = CommonUtils.dpToPxInt(60);
            giftLayoutParams.topMargin =
                    MultiModePlaceManager.PlaceLayoutSpec.getTotalSize(scrollerPlaces)
                            + CommonUtils.dpToPxInt(60 + 9)
                            + CommonUtils.getStatusBarHeight();
            mNormalGiftContainer.setPadding(0, 0, 0, 0);
        }
        mNormalGiftContainer.setLayoutParams(giftLayoutParams);

        final ConstraintLayout.LayoutParams danmakuContainerParams = (ConstraintLayout.LayoutParams) mDanmakuContainer.getLayoutParams();
        danmakuContainerParams.bottomMargin = CommonUtils.dpToPxInt(4);
        mDanmakuContainer.setLayoutParams(danmakuContainerParams);
    }

    /**
     * Single mode sizes the broadcast list from the video state, and multi mode from the count of
     * places shown.
     */
    public final void adjustLayoutForState() {
        final int scrollerPlaces = liveGroupActivity.getShowingPlacesCount();
        if(liveGroupActivity.isSingleMode()) {
            updateBroadcastHeightForVideo(videoShowing);
        } else {
            updateBroadcastHeightForPlaces(scrollerPlaces);
        }
    }

    public final void updateBroadcastHeightForPlaces(int showingPlaces) {
        if(liveGroupActivity.isSingleMode()) {
            return;
        }

        // Worked at density 3 with a 2400px screen, 900px of places, a 72px status bar and a 48px
        // bottom margin: 2400 - 900 - 387 - 180 - 72 - 48 = 813, capped to 180dp = 540px.
        // setBroadcastHeight may then subtract 81dp and raise the result to 50dp.
        int gameViewHeight =
                MultiModePlaceManager.PlaceLayoutSpec.getTotalSize(showingPlaces);
        int giftButtonContainerHeight = CommonUtils.dpToPxInt(60 + 9 + 60);
        int inputContainerHeight = CommonUtils.dpToPxInt(60);
        int bottomButtonContainerBottomMargin = (int) getResources().getDimension(R.dimen.live_broadcast_bottom_margin);
        int broadcastHeight =
                screenHeight
                        - gameViewHeight
                        - giftButtonContainerHeight
                        - inputContainerHeight
                        - CommonUtils.getStatusBarHeight()
                        - bottomButtonContainerBottomMargin;

        final int maxBroadcastAreaHeight = CommonUtils.dpToPxInt(180);
        broadcastHeight = broadcastHeight > maxBroadcastAreaHeight ? maxBroadcastAreaHeight : broadcastHeight;
        setBroadcastHeight(broadcastHeight);
    }

    public final void updateBroadcastHeightForVideo(boolean isVideoVisible) {
        if(liveGroupActivity.isMultiMode()) {
            return;
        }

        final int inputContainerHeight = CommonUtils.dpToPxInt(60);
        final int bottomButtonContainerHeight = CommonUtils.dpToPxInt(60);
        final int bottomButtonContainerBottomMargin = (int) getResources().getDimension(R.dimen.live_broadcast_bottom_margin);

        final int topButtonContainerMargin;
        final int heightMinusMargin;
        // With video, the square video area takes the screen width and there is a 22dp top margin.
        // Without it, a fixed 300dp is taken and the 60dp bottom buttons are also subtracted.
        if(isVideoVisible) {
            heightMinusMargin = CommonUtils.getScreenWidth();
            topButtonContainerMargin = CommonUtils.dpToPxInt(22);
        } else {
            heightMinusMargin = CommonUtils.dpToPxInt(300);
            topButtonContainerMargin = 0;
        }

        // No upper cap applies in single mode. At density 3 with video, a 2400px screen, a width
        // of 1080 and a 48px margin: 2400 - 1080 - 66 - 180 - 48 = 1026px.
        int broadcastHeight = isVideoVisible
                ? screenHeight
                - heightMinusMargin
                - topButtonContainerMargin
                - inputContainerHeight
                - bottomButtonContainerBottomMargin
                : screenHeight
                - heightMinusMargin
                - topButtonContainerMargin
                - inputContainerHeight
                - bottomButtonContainerHeight
                - bottomButtonContainerBottomMargin;
        setBroadcastHeight(broadcastHeight);
    }

    /**
     * Repeats the tail of updateBottomLayout without changing keyboard state. It is used after
     * room state changes that move the places.
     */
    public void refreshLayoutForRoomState() {
        if(liveGroupActivity.isMultiMode()) {
            adjustGiftContainerForMode();
        }
        adjustLayoutForState();
    }

    public void refreshKeyboardLayout() {
        // Replays the last keyboard state. Until the keyboard has shown once, this lays out the
        // hidden state.
        updateBottomLayout(keyboardShown, keyboardCachedHeight);
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * Adjusts screenHeight, not the keyboard height. A visible height within 50dp of screenHeight
     * is adopted: at density 3, 2400 becomes 2310. A much smaller height such as 1500 is ignored,
     * and so is a result of zero or less.
     */
    public final void updateKeyboardCachedHeight() {
        int currentKeyboardHeight = CommonUtils.getVisibleHeight(liveGroupActivity);
        if (currentKeyboardHeight <= 0) return;
        if (currentKeyboardHeight != screenHeight && Math.abs(currentKeyboardHeight - screenHeight) < CommonUtils.dpToPxInt(50)) {
            screenHeight = currentKeyboardHeight;
        }
    }

    /**
     * The throws clause matches the RxJava Consumer that subscribe expects. The activity handles
     * the join and refreshes its state button before the preference records the click.
     */
    public final void onJoinGameClicked(Object o) throws Exception {
        liveGroupActivity.onJoinGameButtonClick();
        liveGroupActivity.refreshStateButton();
        AppPreferences.getInstance().putBoolean(R.string.saved_has_clicked_live_group_state_button, true);
        Analytics.track("KaraokeRoomStateButtonClick");
    }

    public int getKeyboardCachedHeight() {
        return keyboardCachedHeight;
    }

    public void setIsFTLMode(boolean ftlMode) {
        this.ftlMode = ftlMode;
        // A local copy is used so the field stays unchanged. When shown is claimed but no height
        // is cached, the hidden layout is applied, which avoids the early return in
        // updateBottomLayout.
        boolean keyboardShown = this.keyboardShown;
        if (keyboardShown && keyboardCachedHeight == -1) {
            keyboardShown = false;
        }
        // The join button's visibility also feeds the 48dp gameHeight term of the keyboard padding
        // computed next.
        if (ftlMode) {
            mJoinGameButton.setVisibility(VISIBLE);
        } else {
            mJoinGameButton.setVisibility(GONE);
        }
        updateBottomLayout(keyboardShown, keyboardCachedHeight);
    }

    public void setLiveGroupWidgetsManager(LiveGroupManager controller) {
        widgetsManager = controller;
    }

    public void setRoomMode(int newMode) {
        // The layout is refreshed only when the mode actually changes; the refresh does not read
        // roomMode.
        if (newMode != roomMode) refreshKeyboardLayout();
        roomMode = newMode;
    }

    public void setCountDownBarViewVisibility(boolean targetVisibility) {
        // The flag is stored before the refresh, because setBroadcastHeight reads it through
        // adjustLayoutForState. A refresh that returns early leaves the padding unchanged.
        this.countDownBarVisible = targetVisibility;
        refreshKeyboardLayout();
    }

    /**
     * Pushes the listed direct children below the status bar by adding its height to their top
     * margin. The addition accumulates, so it is applied once, from initViews.
     */
    public final void shiftTopMargins() {
        final int statusBarHeight = CommonUtils.getStatusBarHeight();
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            int viewId = view.getId();
            if (viewId == R.id.fl_top_views || viewId == R.id.ll_top_banner_parent || viewId == R.id.ll_scroll_parent
                    || viewId == R.id.fl_banner_parent || viewId == R.id.ll_danmaku_container
                    || viewId == R.id.ll_timer_lucky_money_count_down_banner
                    || viewId == R.id.iv_ktv_guide_lucky_money) {
                // The params object is changed in place; no setLayoutParams call follows.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.topMargin += statusBarHeight;
            }
        }
    }

    public void setVideoShowing(boolean videoShowing) {
        // Stored first, because adjustLayoutForState reads the field rather than the parameter.
        this.videoShowing = videoShowing;
        adjustGiftContainerForVideo(videoShowing);
        adjustLayoutForState();
    }

    public void onDetachCleanup() {
        // The listener and banner are checked for null; the timer view is called directly, so it
        // must have been bound.
        if (keyboardListener != null) keyboardListener.detachListener();
        if (mBannerPager != null) mBannerPager.stopAutoPlay();
        mTimerLuckyMoneyView.stopTimeCountDown();
    }
}
