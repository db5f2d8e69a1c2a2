package com.obnetix.app.ui.livegroup.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnetix.app.R;
import com.obnetix.app.events.live.DanmakuTextEvent;
import com.obnetix.app.events.live.LiveTextEvent;
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBanner;
import com.obnetix.app.model.data.banner.live.LiveImageBanner;
import com.obnetix.app.model.data.broadcast.BaseReceivedLuckyMoney;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.NobleLevelUpBroadcast;
import com.obnetix.app.model.data.danmaku.DanmakuThemesEnableRequest;
import com.obnetix.app.model.data.danmaku.DanmakuThemesResult;
import com.obnetix.app.model.data.follow.FollowState;
import com.obnetix.app.model.data.gift.LiveRichAnim;
import com.obnetix.app.model.data.gift.Mp4Gift;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.incomerank.AreaIncomeRank;
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank;
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneyRewardInfo;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupHintState;
import com.obnetix.app.model.data.liveshow.CountDownBanner;
import com.obnetix.app.model.data.liveshow.CountDownBar;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.liveshow.DynamicNarrowBannerResult;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.timerluckymoney.CurrentTimingLuckyMoneyInfo;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.gift.CurrentTimingGiftLuckyMoneyInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.voicechat.VoiceChatConfig;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.custom.live.danmaku.DanmakuView;
import com.obnetix.app.ui.custom.live.danmaku.LiveDanmakuView;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.custom.live.view.LiveWarnDialog;
import com.obnetix.app.ui.custom.live.view.LiveInputBarPresenter;
import com.obnetix.app.ui.custom.scrollbar.LiveScrollBarView;
import com.obnetix.app.ui.custom.share.LiveGroupShareDialog;
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupIncomeRankDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyGradeView;
import com.obnetix.app.ui.liveshow.adapter.AudienceAdapter;
import com.obnetix.app.ui.liveshow.countdown.CountDownBannerManager;
import com.obnetix.app.ui.liveshow.countdown.CountDownBarManager;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceChatRecordDialog;
import com.pelmebex.bidding.LiveRoomCallback;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.RoundingType;
import com.pelmebex.bidding.ChatMessageHolder;
import com.pelmebex.bidding.NobleLevelUpPresenter;
import com.pelmebex.bidding.DanmakuThemePresenter;
import com.pelmebex.bidding.RichAnimManager;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.LiveRoomPresenter;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ShareIconAnimator;
import com.pelmebex.bidding.TimerLuckyMoneyPresenter;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.pelmebex.bidding.ShareManager;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.BannerFlipScheduler;
import com.pelmebex.bidding.HourlyAreaBannerController;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.GiftLaneManager;
import com.pelmebex.bidding.LiveBannerManager;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.ChatSessionManager;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.DanmakuDispatcher;
import com.pelmebex.bidding.ScrollBarAnimator;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class LiveGroupManager implements DanmakuThemePresenter.DanmakuThemeController,
        LiveRoomVoiceChatRecordDialog.RecordDialogController {

    public static final int ONE_WEEK_MILLIS = 604800000;

    @Inject
    SquareService squareService;

    public LiveGroupActivity activity;
    public LiveGroupWidgetsView widgetsView;
    public List<RoomTopAudience> audiences;
    public AudienceAdapter audienceAdapter;
    public ScrollBarAnimator<LiveScrollBar> scrollBarPresenter;
    public ScrollBarAnimator<LiveScrollBar> giftScrollBarPresenter;
    public BannerFlipScheduler bannerFlipScheduler;
    public DanmakuDispatcher danmakuDispatcher;
    public GiftLaneManager giftLaneManager;
    public RichAnimManager richAnimManager;
    public BroadcastManager broadcastManager;
    public LiveBannerManager liveBannerManager;
    public NobleLevelUpPresenter nobleLevelUpPresenter;
    public CountDownBarManager countDownBarManager;
    public CountDownBannerManager countDownBannerManager;
    public LiveInputBarPresenter inputBarPresenter;
    public DanmakuThemePresenter danmakuThemePresenter;
    public LiveGroupHintState hintState;
    public LiveRoomPresenter liveRoomPresenter;
    public Realm realm;
    public int unreadCount;
    public boolean inLiveGroupControlQueue;
    public boolean canShowVoiceChat;
    public boolean autoPlayVoiceChat;
    public VoiceChatConfig voiceChatConfig;
    public DoodleGiftShowView doodleGiftShowView;
    public ShareIconAnimator sharePresenter;
    public String lastIconUrl;
    public KtvGuideLuckyMoneyRewardInfo ktvGuideRewardInfo;
    public ShareResult shareResult;
    public boolean karaokeRewardGuideShown = false;
    public boolean autoPostShow = false;
    public TimerLuckyMoneyPresenter timerLuckyMoneyPresenter;

    public LiveGroupManager(LiveGroupActivity activity, LiveGroupWidgetsView widgetsView) {
        AppComponentHolder.getAppComponent().injectLiveGroupViewHolder(this);
        this.activity = activity;
        this.widgetsView = widgetsView;
        widgetsView.setLiveGroupWidgetsManager(this);
        audiences = new ArrayList<>();
        audienceAdapter = new AudienceAdapter(activity, audiences, true, false);
        audienceAdapter.setClickListener((view, position, viewId) -> onAudienceItemClick(view, position, viewId));
        widgetsView.mRvAudiences.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        widgetsView.mRvAudiences.setAdapter(audienceAdapter);
        widgetsView.mRvAudiences.setHasFixedSize(true);
        widgetsView.mRvAudiences.setItemAnimator(null);
        hintState = new LiveGroupHintState();
        if (activity.hasCommand("COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE")
                || activity.hasCommand("COMMAND_AUTO_POST_SHOW_IN_MULTI_MODE")) {
            autoPostShow = true;
        }
        realm = Realm.getDefaultInstance();
    }

    /** The voice record dialog opens above the input bar: the space under the bar in the widgets. */
    @Override
    public int getBottomOffset() {
        return widgetsView == null ? 0 : widgetsView.getHeight() - widgetsView.mLiveInputBar.getBottom();
    }

    /** "Text" in the voice record dialog: back to typing in the input bar. */
    @Override
    public void onTextMsgClicked() {
        if (widgetsView != null) {
            CommonUtils.showKeyboard(widgetsView.mLiveInputBar.mEtInputBar);
        }
    }

    public void setAudiences(List<RoomTopAudience> audiences) {
        if (widgetsView == null
                || audiences == null
                || widgetsView.mRvAudiences.isComputingLayout()) {
            return;
        }
        this.audiences.clear();
        this.audiences.addAll(audiences);
        audienceAdapter.notifyDataSetChanged();
    }

    public void refreshGroupInfo() {
        LiveGroup group = activity.getLiveGroup();
        if (group == null) {
            return;
        }
        setGroupIcon(group.iconUrl);
        widgetsView.hideWaveAnimation();
    }

    public void showLiveGuide() {
        broadcastManager.showGuide(activity);
    }

    public void showWarning(String string) {
        LiveWarnDialog.Companion.show(activity.getSupportFragmentManager(), string);
    }

    public void showAnchorPhoto(String anchorIcon) {
        setGroupIcon(anchorIcon);
        widgetsView.showWaveAnimation();
    }

    public final void scheduleVoiceChatHint() {
        if (hintState.showVoiceChatAutoPlayHint()
                && widgetsView.functionalButtons.mIvVoice.isEnabled()) {
            widgetsView.postDelayed(() -> markVoiceChatAutoPlayShown(), 20000);
        }
    }

    public void showPublishHint() {
        widgetsView.mFlPublishHint.bringToFront();
        widgetsView.mFlPublishHint.setVisibility(View.VISIBLE);
    }

    public void onNobleLevelUp(NobleLevelUpBroadcast nobleLevelUpBroadcast) {
        nobleLevelUpPresenter.show(nobleLevelUpBroadcast);
    }

    public void showReceivedLuckyMoney(BaseReceivedLuckyMoney baseReceivedLuckyMoney) {
        broadcastManager.hideHint();
        baseReceivedLuckyMoney.showLuckyMoneyDialog(activity.getSupportFragmentManager());
    }

    public void onGift(WsGift gift) {
        if (gift.gift.giftType == 2) {
            richAnimManager.showGift(gift);
        } else {
            giftLaneManager.addGift(gift);
        }
        if (gift.isComboGift() && gift.gift.giftType != 2) {
            richAnimManager.showGift(gift);
        }
    }

    public void expandGroupInfo() {
        widgetsView.mIvFollow.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams groupInfoParams = (FrameLayout.LayoutParams) widgetsView.mFlLiveGroupInfo.getLayoutParams();
        widgetsView.mTvLiveGroupName.setPadding(0, 0, CommonUtils.dpToPxInt(30f), 0);
        groupInfoParams.width = CommonUtils.dpToPxInt(150f);
        ((FrameLayout.LayoutParams) widgetsView.mRvAudiences.getLayoutParams()).leftMargin = CommonUtils.dpToPxInt(171f);
    }

    public void showGradeView(LiveGroupAccompanyGradeResult gradeResult, BaseUser publisher, FrameLayout gradeContainer) {
        gradeContainer.removeAllViews();
        AccompanyGradeView gradeView = new AccompanyGradeView(activity, null);
        gradeView.setEffectVisible(false);
        gradeView.setContentPadding(CommonUtils.dpToPxInt(23f), CommonUtils.dpToPxInt(40f), CommonUtils.dpToPxInt(23f), 0);
        gradeContainer.addView(gradeView);
        gradeView.bind(publisher, -1, gradeResult.getAccompany(), gradeResult, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                clearGradeViews(gradeContainer);
            }
        });
        squareService.getFollowState(publisher.id)
                .compose(RxTransformers.bindLifecycle(activity))
                .subscribe(followState -> updateFollowState(gradeView, followState), throwable -> { });
        gradeView.setFollowingClick(isFollowing -> onFollowToggle(publisher, gradeView, isFollowing));
        gradeContainer.setVisibility(View.VISIBLE);
        gradeView.startAnimations();
    }

    public boolean hasActiveTimer() {
        return liveRoomPresenter != null && liveRoomPresenter.isShowing();
    }

    public void setShareResult(ShareResult shareResult) {
        this.shareResult = shareResult;
    }

    public void setAnchorPhotoUrl(String anchorPhotoUrl) {
        if (richAnimManager != null) {
            richAnimManager.setAnchorPhotoUrl(anchorPhotoUrl);
        }
    }

    public void setInLiveGroupControlQueue(boolean inLiveGroupControlQueue) {
        this.inLiveGroupControlQueue = inLiveGroupControlQueue;
    }

    public void onHourlyIncomeRank(HourlyIncomeRank hourlyIncomeRank) {
        bannerFlipScheduler.onHourlyIncomeRank(hourlyIncomeRank);
    }

    public void onDynamicNarrowBanner(DynamicNarrowBannerResult dynamicNarrowBannerResult) {
        bannerFlipScheduler.onDynamicNarrowBanner(dynamicNarrowBannerResult);
    }

    public void setCanShowVoiceChat(boolean canShowVoiceChat) {
        this.canShowVoiceChat = canShowVoiceChat;
    }

    public void setVoiceChatBanned(boolean voiceChatBanned) {
        inputBarPresenter.setBanned(voiceChatBanned);
        LiveRoomVoiceChatRecordDialog.updateBanState(activity.getSupportFragmentManager(), voiceChatBanned);
    }

    public void setAutoPlayVoiceChat(boolean autoPlayVoiceChat) {
        this.autoPlayVoiceChat = autoPlayVoiceChat;
    }

    public void setAudienceCount(int count) {
        widgetsView.mTvAudiencesCount.setText(activity.getString(R.string.audiences_count, count));
    }

    public void onAreaIncomeRank(AreaIncomeRank areaIncomeRank) {
        bannerFlipScheduler.onAreaIncomeRank(areaIncomeRank);
    }

    public void resetLiveGroupState() {
        setGroupIcon(null);
        nobleLevelUpPresenter.clear();
        broadcastManager.clearBroadcasts();
        broadcastManager.hideHint();
        audiences.clear();
        audienceAdapter.notifyDataSetChanged();
        giftLaneManager.clearStreams();
                richAnimManager.closeSpineFragment();
        richAnimManager.clearQueue();
        scrollBarPresenter.reset();
        scrollBarPresenter.hideBar();
        danmakuDispatcher.clearAll();
        sharePresenter.resetIfVisible();
        liveBannerManager.removeDynamicBanners();
        onHourlyIncomeRank(null);
        onAreaIncomeRank(null);
        karaokeRewardGuideShown = false;
        autoPostShow = false;
        liveRoomPresenter.reset();
    }

    public void removePublishHint() {
        ViewParent parent = widgetsView.mFlPublishHint.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(widgetsView.mFlPublishHint);
        }
    }

    public void removeBanner(String bannerId) {
        liveBannerManager.removeBanner(bannerId);
    }

    public void onPauseLiveRoom() {
        liveRoomPresenter.updateLayout();
        liveRoomPresenter.updateVoiceChatLayout();
        widgetsView.refreshKeyboardLayout();
        widgetsView.functionalButtons.setVoiceEnabled(canSendVoiceChat());
    }

    public void loadKtvGuideReward() {
        if (timerLuckyMoneyPresenter.getHasCurrentInfo()) {
            widgetsView.showLuckyMoneyTimer();
        } else {
            widgetsView.hideLuckyMoneyTimer();
        }
        squareService.getKtvGuideLuckyMoneyRewardInfo()
                .compose(RxTransformers.bindLifecycle(activity))
                .subscribe(this::showKtvGuideReward, this::onFollowError);
    }

    public void releaseAll() {
        if (widgetsView != null) {
            widgetsView.onDetachCleanup();
        }
        bannerFlipScheduler.stopFlipping();
        if (danmakuDispatcher != null) {
            danmakuDispatcher.release();
        }
        if (scrollBarPresenter != null) {
            scrollBarPresenter.cancelAll();
        }
        if (giftScrollBarPresenter != null) {
            giftScrollBarPresenter.cancelAll();
        }
        if (richAnimManager != null) {
            richAnimManager.releaseAll();
        }
        if (giftLaneManager != null) {
            giftLaneManager.reset();
        }
        if (broadcastManager != null) {
            broadcastManager.destroy();
        }
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.stopTimer();
        }
        realm.close();
    }

    public void refreshUnreadCount() {
        setUnreadCountHint(ChatSessionManager.getUnreadCount(realm));
    }

    public void playRichAnim(LiveRichAnim liveRichAnim) {
        richAnimManager.enqueueAnim(liveRichAnim);
    }

    public void playMp4Gift(Mp4Gift mp4Gift) {
        richAnimManager.playMp4Gift(mp4Gift, false);
    }

    public void insertRemindUser(String userId, String userName) {
        inputBarPresenter.insertRemindUser(userId, userName);
    }

    public void onShareEvent(int event) {
        richAnimManager.onShareEvent(event);
    }

    public void onChatMessageEvent(ChatMessageHolder chatMessageEvent) {
        if (chatMessageEvent.isFromOthers()) {
            if (chatMessageEvent.shouldCountUnread() && unreadCount > 0) {
                unreadCount = ChatSessionManager.clampUnreadCount(unreadCount + 1);
                widgetsView.mTvMenuUnreadCount.setText(String.valueOf(unreadCount));
            } else {
                refreshUnreadCount();
            }
        }
    }

    public void updateBanners(@Nullable List<LiveImageBanner> bannerList) {
        liveBannerManager.replaceBanners(bannerList);
    }

    public final void showKtvGuideReward(KtvGuideLuckyMoneyRewardInfo infoResult) {
        ktvGuideRewardInfo = infoResult;
        long now = System.currentTimeMillis();
        long startMillis = AppPreferences.getInstance()
                .getLong(R.string.saved_first_ktv_lucky_money_show_days, now);
        if (now - startMillis < ONE_WEEK_MILLIS) {
            markFirstKtvLuckyMoneyShown();
            markKaraokeRewardGuideShown();
            widgetsView.showKtvGuideLuckyMoney();
            if (!AppPreferences.getInstance()
                    .getBoolean(R.string.saved_has_shown_first_ktv_lucky_money, false)
                    && !autoPostShow) {
                AppPreferences.getInstance()
                        .putBoolean(R.string.saved_has_shown_first_ktv_lucky_money, true);
                LuckyMoneyDialog.showKtv(activity.getSupportFragmentManager(), infoResult);
                Analytics.onEvent("KaraokeFirstShowRewardGuideAutoShow");
            }
        } else {
            widgetsView.hideKtvGuideLuckyMoney();
        }
    }

    public final void markKaraokeRewardGuideShown() {
        if (!karaokeRewardGuideShown) {
            karaokeRewardGuideShown = true;
            Analytics.onEvent("KaraokeFirstShowRewardGuideShowButton");
        }
    }

    public final void markFirstKtvLuckyMoneyShown() {
        boolean hasValue = AppPreferences.getInstance()
                .contains(R.string.saved_first_ktv_lucky_money_show_days);
        if (!hasValue) {
            AppPreferences.getInstance()
                    .putLong(
                            R.string.saved_first_ktv_lucky_money_show_days, System.currentTimeMillis());
        }
    }

    public void onVoiceChatHidden() {
        richAnimManager.pauseAnimations();
    }

    public void setGroupIcon(String iconUrl) {
        if (lastIconUrl == null || !lastIconUrl.equals(iconUrl)) {
            ImageLoader4.with(activity).load(iconUrl)
                    .transform(new RoundingType(CommonUtils.dpToPxInt(36f), CommonUtils.dpToPxInt(4f), RoundingType.CornerType.LEFT))
                    .placeholder(null)
                    .into(widgetsView.mIvLiveGroup);
            lastIconUrl = iconUrl;
        }
    }

    public final void markVoiceChatAutoPlayShown() {
        AppPreferences.getInstance()
                .putBoolean(R.string.saved_live_group_hint_voice_chat_auto_play_shown, true);
        widgetsView.showVoiceChatHint();
    }

    public final Object onFollowToggle(BaseUser anchor, AccompanyGradeView gradeView, Boolean isFollowing) {
        if (isFollowing) {
            FollowUtils.unfollow(squareService, anchor);
        } else {
            FollowUtils.follow(squareService, anchor);
        }
        if (gradeView.getParent() != null) {
            gradeView.setIsFollowing(!isFollowing);
        }
        return null;
    }

    public final void onFollowError(Throwable throwable) throws Exception {
        int status = ApiUtils.getHttpStatusCode(throwable);
        if (status == 404) {
            widgetsView.hideKtvGuideLuckyMoney();
        }
    }

    public final void onAudienceItemClick(View view, int position, int viewId) {
        if (viewId == R.id.fl_parent) {
            UserProfileNavigator.openUserProfile(activity,
                    new UserDataAdapter(audiences.get(position).getUser()));
        }
    }

    public final void setCountDownBarVisible(boolean visible) {
        widgetsView.setCountDownBarViewVisibility(visible);
    }

    public final void onInputBarClick(View view) {
        liveRoomPresenter.showInputBar();
    }

    public final void onFollowButtonClick(View view) {
        activity.followLiveGroup();
        hideFollowButton();
    }

    public final void onKeyboardShownChanged(boolean isShow) {
        liveRoomPresenter.updateLayout();
    }

    /** Managers (owner and admins) handle the show list. */
    public boolean canManageShows() {
        return activity.isManager();
    }

    /** The control and share items show to managers and to users in the show queue. */
    public boolean canShowControls() {
        return activity.isManager() || inLiveGroupControlQueue;
    }

    public boolean isVoiceAutoPlay() {
        return autoPlayVoiceChat;
    }

    public void setMenuVisible(boolean visible) {
        widgetsView.mIvMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refreshLayout() {
        widgetsView.refreshLayoutForRoomState();
    }

    public boolean isInLiveGroupControlQueue() {
        return inLiveGroupControlQueue;
    }

    public boolean isFollowButtonVisible() {
        return widgetsView.mIvFollow.getVisibility() == View.VISIBLE;
    }

    public void initPresenters() {
        scrollBarPresenter = new ScrollBarAnimator<>(widgetsView.mFlScrollBarContainer, new LiveScrollBarView(activity));
        giftScrollBarPresenter = new ScrollBarAnimator<>(widgetsView.mFlGiftScrollBarContainer, new LiveScrollBarView(activity));
        giftLaneManager = new GiftLaneManager(widgetsView.mNormalGiftContainer, 1);
        richAnimManager = new RichAnimManager(
                activity,
                widgetsView.mSpecialGiftContainer,
                widgetsView.mSpineGiftContainer,
                doodleGiftShowView,
                widgetsView.mMp4GiftContainer,
                "");
        richAnimManager.setGiftEffectLevel(activity.getGiftEffectLevel());
        danmakuDispatcher = new DanmakuDispatcher(
                widgetsView.mDanmakuContainer,
                context -> createDanmakuView(context)
        );
        broadcastManager = new BroadcastManager(widgetsView.mLlBroadcastParent);

        bannerFlipScheduler = new BannerFlipScheduler(widgetsView.mDynamicNarrowBannerLayout, widgetsView.mHourlyAreaBannerLayout);
        bannerFlipScheduler.addHourlyListener(new HourlyAreaBannerController.Listener() {

            @Override
            public void onHourlyRankClick() {
                LiveGroupIncomeRankDialog.Companion.show(
                        activity.getSupportFragmentManager(),
                        activity.getLiveGroup(),
                        1);
                Analytics.onEvent("RankKaraokeRoomHourButtonClick");
            }

            @Override
            public void onAreaRankClick() {
                LiveGroupIncomeRankDialog.Companion.show(
                        activity.getSupportFragmentManager(),
                        activity.getLiveGroup(),
                        2);
                Analytics.onEvent("RankKaraokeRoomAreaButtonClick");
            }

            public void onOtherRankClick() {
                LiveGroupIncomeRankDialog.Companion.show(
                        activity.getSupportFragmentManager(),
                        activity.getLiveGroup(),
                        3);
                Analytics.onEvent("RankKaraokeRoomAreaButtonClick");
            }

        });

        nobleLevelUpPresenter = new NobleLevelUpPresenter(activity, broadcastManager, widgetsView.mNobleLevelUpSticky);

        liveBannerManager = new LiveBannerManager(activity, widgetsView.mBannerPager);

        timerLuckyMoneyPresenter = new TimerLuckyMoneyPresenter(activity, widgetsView.mTimerLuckyMoneyView);

        countDownBarManager = new CountDownBarManager(activity, widgetsView.mCountDownBarContainer,
                visible -> setCountDownBarVisible(visible));

        countDownBannerManager = new CountDownBannerManager(activity, widgetsView.mCountDownBannerContainer);

        initDanmakuThemes();

        CommonUtils.setupLiveBanner(widgetsView.mBannerPager, liveBannerManager);
    }

    public final void initDanmakuThemes() {
        danmakuThemePresenter = new DanmakuThemePresenter(widgetsView.mRvDanmakuThemes, this);

        inputBarPresenter = new LiveInputBarPresenter(widgetsView.mLiveInputBar, this);
        inputBarPresenter.setSendListener(new LiveInputBarPresenter.SendListener() {
            @Override
            public void sendDanmaku(String content) {
                activity.sendWebSocketMessage(new DanmakuTextEvent(content));
            }

            @Override
            public void sendDanmakuWithRemind(String content, String targetUserId, String targetUserName) {
                activity.sendWebSocketMessage(new DanmakuTextEvent(content, targetUserId));
            }

            @Override
            public void sendBroadcast(String content) {
                activity.sendWebSocketMessage(new LiveTextEvent(content));
            }

            @Override
            public void sendBroadcastWithRemind(String content, String targetUserId, String targetUserName) {
                activity.sendWebSocketMessage(new LiveTextEvent(content, targetUserId));
            }
        });
        inputBarPresenter.setDanmakuModeListener(isDanmakuMode -> onKeyboardShownChanged(isDanmakuMode));

        liveRoomPresenter = new LiveRoomPresenter(widgetsView, inputBarPresenter, activity);
        widgetsView.mIvFollow.setOnClickListener(view -> onFollowButtonClick(view));

        // 分享
        sharePresenter = new ShareIconAnimator(activity, widgetsView.functionalButtons.mIvShare);

        widgetsView.mChatSendBar.getSendTextView()
                .setOnClickListener(view -> onInputBarClick(view));
    }

    public void hideFollowButton() {
        widgetsView.mIvFollow.setVisibility(View.GONE);
        FrameLayout.LayoutParams groupInfoParams = (FrameLayout.LayoutParams) widgetsView.mFlLiveGroupInfo.getLayoutParams();
        widgetsView.mTvLiveGroupName.setPadding(0, 0, 0, 0);
        groupInfoParams.width = CommonUtils.dpToPxInt(123f);
        ((FrameLayout.LayoutParams) widgetsView.mRvAudiences.getLayoutParams()).leftMargin = CommonUtils.dpToPxInt(145f);
    }

    public void onGradeContainerChanged(FrameLayout gradeViewContainer) {
        if (gradeViewContainer.getChildCount() == 0) {
            gradeViewContainer.setVisibility(View.GONE);
        } else {
            clearGradeViews(gradeViewContainer);
        }
    }

    public void onTimerLuckyMoneyResult(TimerLuckyMoneyResultEvent event) {
        timerLuckyMoneyPresenter.onResultEvent(event);
    }

    public ShareResult getShareResult() {
        return shareResult;
    }

    public KtvGuideLuckyMoneyRewardInfo getKtvGuideRewardInfo() {
        return ktvGuideRewardInfo;
    }

    public BroadcastManager getBroadcastManager() {
        return broadcastManager;
    }

    public boolean share(FragmentManager fragmentManager, @Nullable SHARE_MEDIA shareMedia, String shareType, @Nullable ShareCallback shareEventCallback) {
        ShareResult shareResult = getShareResult();
        LiveGroupGlobalConfig liveGroupGlobalConfig = activity.getGlobalConfig();
        if (shareResult == null || liveGroupGlobalConfig == null) {
            return false;
        }
        if (shareMedia == null) {
            LiveGroupShareDialog.show(fragmentManager, shareType, liveGroupGlobalConfig.shareTip);
        } else {
            ShareManager.share(activity,
                    new ShareWrapper(shareResult, shareMedia, shareType), shareEventCallback);
        }
        return true;
    }

    public void setVoiceChatConfig(VoiceChatConfig voiceChatConfig) {
        this.voiceChatConfig = voiceChatConfig;
        onPauseLiveRoom();
    }

    public void setUnreadCountHint(int unreadCount) {
        this.unreadCount = unreadCount;
        TextView tvMenuUnreadCount = widgetsView.mTvMenuUnreadCount;
        View haveUnreadChat = widgetsView.mHaveUnreadChat;
        if (unreadCount > 0) {
            tvMenuUnreadCount.setVisibility(View.VISIBLE);
            haveUnreadChat.setVisibility(View.GONE);
            tvMenuUnreadCount.setText(String.valueOf(unreadCount));
        } else if (unreadCount == -1) {
            tvMenuUnreadCount.setVisibility(View.GONE);
            haveUnreadChat.setVisibility(View.VISIBLE);
        } else {
            tvMenuUnreadCount.setVisibility(View.GONE);
            haveUnreadChat.setVisibility(View.GONE);
        }
    }

    public void updateTimerLuckyMoney(List<CurrentTimingLuckyMoneyInfo> currentTimingLuckyMoneyList) {
        timerLuckyMoneyPresenter.updateNormalInfos(currentTimingLuckyMoneyList);
    }

    public void updateTimerGiftLuckyMoney(List<CurrentTimingGiftLuckyMoneyInfo> currentTimingGiftLuckyMoneyList) {
        timerLuckyMoneyPresenter.updateGiftInfos(currentTimingGiftLuckyMoneyList);
    }

    public final void adjustScrollParentTopMargin(LiveRoomCallback liveRoomCallback) {
        FrameLayout.LayoutParams scrollParentParams = (FrameLayout.LayoutParams) widgetsView.mLlScrollParent.getLayoutParams();
        int statusHeight = CommonUtils.getStatusBarHeight();
        if (liveRoomCallback instanceof SingleModeLiveGroupFragment) {
            scrollParentParams.topMargin = statusHeight + CommonUtils.dpToPxInt(82f);
        } else if (liveRoomCallback instanceof MultiModeLiveGroupFragment) {
            scrollParentParams.topMargin = statusHeight + CommonUtils.dpToPxInt(55f);
        }
    }

    public void onDynamicRectBanner(LiveDynamicRectBanner liveDynamicRectBanner) {
        liveBannerManager.addDynamicBanner(liveDynamicRectBanner);
    }

    public void setDailyIncome(Integer dailyIncome) {
        widgetsView.mTvDailyIncome.setText(CommonUtils.formatNumber(dailyIncome.intValue()));
    }

    public void onCountDownBar(CountDownBar countDownBar) {
        countDownBarManager.addOrUpdate(countDownBar);
    }

    public void onCountDownBanner(CountDownBanner countDownBanner) {
        countDownBannerManager.addOrUpdate(countDownBanner);
    }

    public static void updateFollowState(AccompanyGradeView gradeView, FollowState followState) throws Exception {
        if (gradeView.getParent() != null) {
            gradeView.setIsFollowing(followState.following);
        }
    }

    public static DanmakuView createDanmakuView(Context c) {
        return new LiveDanmakuView(c, 4);
    }

    public final void clearGradeViews(FrameLayout gradeViewContainer) {
        for (int i = 0; i < gradeViewContainer.getChildCount(); i++) {
            AccompanyGradeView accompanyGradeView = (AccompanyGradeView) gradeViewContainer.getChildAt(i);
            accompanyGradeView.release();
        }
        gradeViewContainer.removeAllViews();
        gradeViewContainer.setVisibility(View.GONE);
    }

    /**
     * @return 是否可以发送语音
     */
    public boolean canSendVoiceChat() {
        return voiceChatConfig != null && voiceChatConfig.canSendVoiceChat() &&
                activity.getVoiceChatController() != null && activity.getVoiceChatController().canRecord();
    }

    public boolean isCanShowVoiceChat() {
        return canShowVoiceChat;
    }

    public void setGroupInfo(LiveGroup group) {
        setGroupIcon(group.iconUrl);
        widgetsView.mTvLiveGroupName.setText(group.name);
    }

    public boolean isAutoPlayVoiceChat() {
        return autoPlayVoiceChat;
    }

    public void onScrollBarClick(LiveScrollBar liveScrollBar) {
        scrollBarPresenter.add(liveScrollBar);
    }

    public void onGiftScrollBarClick(LiveScrollBar liveScrollBar) {
        giftScrollBarPresenter.add(liveScrollBar);
    }

    public void onDanmaku(DanmakuMessage danmakuMessage) {
        danmakuDispatcher.enqueue(danmakuMessage);
    }

    public void onBroadcast(Broadcast broadcast) {
        broadcastManager.addBroadcast(broadcast);
    }

    public void onEnterRoom(LiveRoomCallback liveRoomCallback) {
        adjustScrollParentTopMargin(liveRoomCallback);
        widgetsView.setIsFTLMode(false);
        widgetsView.functionalButtons.setVoiceEnabled(true);
        widgetsView.refreshLayoutForRoomState();
        canShowVoiceChat = false;
    }

    @Override
    public void onThemesReady() {
        if (isEnabled()) {
            widgetsView.mRvDanmakuThemes.setVisibility(View.VISIBLE);
        } else {
            widgetsView.mRvDanmakuThemes.setVisibility(View.GONE);
        }
        widgetsView.refreshKeyboardLayout();
    }

    @Override
    public boolean isEnabled() {
        return danmakuThemePresenter != null
                && danmakuThemePresenter.getThemesResult() != null
                && danmakuThemePresenter.getThemesResult().getCategories().size() > 1
                && inputBarPresenter.isDanmakuEnabled()
                && widgetsView.isKeyboardShown();
    }

    @Override
    public void notifyThemeChanged() {
        // LiveInputBarPresenter's constructor calls this before initDanmakuThemes has assigned it.
        if (inputBarPresenter != null) inputBarPresenter.updateDanmakuHint();
    }

    @Override
    @NotNull
    public Observable<Object> enableTheme(@Nullable String themeId) {
        return squareService.postSelectLiveGroupDanmakuThemes(
                activity.getLiveGroupId(), new DanmakuThemesEnableRequest(themeId))
                .compose(RxTransformers.bindLifecycle(activity));
    }

    @Override
    public void clearSelection() {
        danmakuThemePresenter.clearSelection();
    }

    @Override
    @Nullable
    public DanmakuThemesResult getCachedResult() {
        return danmakuThemePresenter.getThemesResult();
    }

    @Override
    public int getKeyboardCachedHeight() {
        return widgetsView.getKeyboardCachedHeight();
    }

    @Override
    public void hideKeyboard() {
        liveRoomPresenter.hideKeyboard();
    }

    @Override
    @NotNull
    public Observable<DanmakuThemesResult> fetchThemes() {
        return squareService.getLiveGroupDanmakuThemesResult(activity.getLiveGroupId())
                .compose(RxTransformers.bindLifecycle(activity));
    }
}
