package com.obnetix.app.ui.custom.live.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceChatRecordDialog;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.live.DanmakuTextEvent;
import com.obnetix.app.events.live.LiveTextEvent;
import com.obnetix.app.model.data.danmaku.DanmakuThemesEnableRequest;
import com.obnetix.app.model.data.danmaku.DanmakuThemesResult;
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBanner;
import com.obnetix.app.model.data.banner.live.LiveImageBanner;
import com.obnetix.app.model.data.broadcast.AccompanyBroadcast;
import com.obnetix.app.model.data.broadcast.AudienceComeInfo;
import com.obnetix.app.model.data.broadcast.BaseReceivedLuckyMoney;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.broadcast.EnterRoomSVGA;
import com.obnetix.app.model.data.broadcast.FansClubsBroadcast;
import com.obnetix.app.model.data.broadcast.NobleLevelUpBroadcast;
import com.obnetix.app.model.data.broadcast.VoiceChatBroadcast;
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs;
import com.obnetix.app.model.data.gift.LiveGiftBar;
import com.obnetix.app.model.data.gift.LiveSpineGift;
import com.obnetix.app.model.data.gift.Mp4Gift;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.incomerank.AreaIncomeRank;
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank;
import com.obnetix.app.model.data.joint.audience.AudienceRequestPrivilege;
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply;
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply;
import com.obnetix.app.model.data.joint.pks.PKInvitation;
import com.obnetix.app.model.data.liveshow.CountDownBanner;
import com.obnetix.app.model.data.liveshow.CountDownBar;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.liveshow.DynamicNarrowBannerResult;
import com.obnetix.app.model.data.liveshow.EnterRoomBar;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.liveshow.LiveShowConfig;
import com.obnetix.app.model.data.liveshow.LiveShowUserMessageBar;
import com.obnetix.app.model.data.liveshow.RankTopUserChange;
import com.obnetix.app.model.data.liveshow.ReceivedBookedAccompany;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.liveshow.SpecialUserEnter;
import com.obnetix.app.model.data.liveshow.TopContributorEnterRoomBar;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs;
import com.obnetix.app.model.data.newbieguides.LiveNewbieBanner;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.timerluckymoney.CurrentTimingLuckyMoneyInfo;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.gift.CurrentTimingGiftLuckyMoneyInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.voicechat.VoiceChatConfig;
import com.obnetix.app.model.data.voicechat.VoiceChatStatus;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.live.danmaku.LiveDanmakuView;
import com.obnetix.app.ui.custom.live.vipmessage.EnterRoomBarView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.live.vipmessage.EnterRoomSVGAView;
import com.obnetix.app.ui.custom.live.vipmessage.SpecialUserEnterView;
import com.obnetix.app.ui.custom.live.vipmessage.TopContributorEnterRoomBarView;
import com.obnetix.app.ui.custom.live.vipmessage.TopRankChangeView;
import com.obnetix.app.ui.custom.scrollbar.LiveScrollBarView;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;
import com.obnetix.app.ui.incomerank.liveshow.LiveShowIncomeRankDialog;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.adapter.AudienceAdapter;
import com.obnetix.app.ui.liveshow.adapter.FastReplyAdapter;
import com.obnetix.app.ui.liveshow.countdown.CountDownBannerManager;
import com.obnetix.app.ui.liveshow.countdown.CountDownBarManager;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.LivePublishExec;
import com.pelmebex.bidding.BannerFlipScheduler;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.DanmakuDispatcher;
import com.pelmebex.bidding.DanmakuThemePresenter;
import com.pelmebex.bidding.HourlyAreaBannerController;
import com.pelmebex.bidding.FansClubsStickyPresenter;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.GiftAnimationView;
import com.pelmebex.bidding.GiftLaneManager;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.LiveBannerManager;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RichAnimManager;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ScrollBarAnimator;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ShareManager;
import com.pelmebex.bidding.TimerLuckyMoneyPresenter;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Presenter of a live show room: it keeps the room's data (show, anchor, current user, follow
 * state, configs, share info, counters) and drives the room widgets (broadcasts, gifts, danmaku,
 * scroll bars, banners, countdowns, lucky money, user message bars) of a LiveWidgetsView.
 * The publishing, pulling and playback screens each own one.
 */
public class LiveRoomManager implements LiveRoomVoiceChatRecordDialog.RecordDialogController,
        DanmakuThemePresenter.DanmakuThemeController {

    /** Room modes: the anchor's own room, a watched room, a recorded show. */
    public static final int MODE_PUBLISH = 0;
    public static final int MODE_PULL = 1;
    public static final int MODE_PLAYBACK = 2;

    /** Follow states: 0 hides the follow button (following, or not known yet). */
    public static final int FOLLOW_STATE_FOLLOWING = 0;
    public static final int FOLLOW_STATE_NOT_FOLLOWING = 1;

    @Inject
    public SquareService mSquareService;

    public final BaseActivity activity;
    @Nullable public LiveWidgetsView widgetsView;

    public int mode;
    public int audienceSource;
    @Nullable public String liveShowId;
    @Nullable public LiveShow liveShowInfo;
    @Nullable public BaseUser anchor;
    @Nullable public BaseUser currentUser;
    public final List<UserReadyCallback> userReadyCallbacks = new ArrayList<>();
    public boolean loadingCurrentUser;
    private int currentUserRequestSeq;
    public int followState = FOLLOW_STATE_FOLLOWING;
    public int audiencesCount;
    public int liveShowLight;
    public int liveShowIncome;
    public boolean banned;
    public boolean locked;
    public boolean pkMode;
    public int jointCount;
    @Nullable public AudienceRequestPrivilege audienceRequestPrivilege;
    @Nullable public ShareResult shareResult;
    @Nullable public LuckyMoneyConfigs luckyMoneyConfigs;
    @Nullable public GiftLuckyMoneyConfigs giftLuckyMoneyConfigs;
    @Nullable public FansClubsConfigs fansClubsConfigs;
    @Nullable public LiveShowConfig liveShowConfig;
    @Nullable public VoiceChatConfig voiceChatConfig;
    public final List<InviteAudienceJointApply> inviteApplies = new ArrayList<>();

    public final List<RoomTopAudience> audiences = new ArrayList<>();
    public AudienceAdapter audienceAdapter;
    public FastReplyAdapter fastReplyAdapter;
    public BroadcastManager broadcastManager;
    public DanmakuDispatcher danmakuDispatcher;
    public GiftLaneManager giftLaneManager;
    public RichAnimManager richAnimManager;
    public ScrollBarAnimator<LiveScrollBar> scrollBarAnimator;
    public ScrollBarAnimator<LiveScrollBar> giftScrollBarAnimator;
    public BannerFlipScheduler bannerFlipScheduler;
    public LiveBannerManager liveBannerManager;
    public TimerLuckyMoneyPresenter timerLuckyMoneyPresenter;
    public CountDownBarManager countDownBarManager;
    public CountDownBannerManager countDownBannerManager;
    public FansClubsStickyPresenter fansClubsStickyPresenter;
    public DanmakuThemePresenter danmakuThemePresenter;
    public LiveInputBarPresenter inputBarPresenter;
    /** User message bars (entering users, rank changes, SVGA entries) shown one at a time. */
    public final ArrayDeque<GiftAnimationView> pendingMessageBars = new ArrayDeque<>();
    @Nullable public GiftAnimationView showingMessageBar;

    public interface UserReadyCallback {
        void onUserReady(BaseUser user);
    }

    public LiveRoomManager(BaseActivity activity) {
        this.activity = activity;
        AppComponentHolder.getAppComponent().injectBroadcastHolderB(this);
        mode = activity instanceof LivePublishActivity ? MODE_PUBLISH : MODE_PULL;
        audienceAdapter = new AudienceAdapter(activity, audiences);
        audienceAdapter.setClickListener((view, position, viewId) -> onAudienceItemClick(position));
        fastReplyAdapter = new FastReplyAdapter(new ArrayList<>());
    }

    // ---- widgets ----

    public void setWidgets(LiveWidgetsView widgetsView) {
        attachWidgetsView(widgetsView);
    }

    /**
     * Binds the widgets and builds the presenters over their containers.
     */
    public void attachWidgetsView(LiveWidgetsView widgetsView) {
        this.widgetsView = widgetsView;
        widgetsView.setRoomManager(this);
        broadcastManager = new BroadcastManager(widgetsView.mLlBroadcastParent);
        danmakuDispatcher = new DanmakuDispatcher(widgetsView.mDanmakuContainer, context -> new LiveDanmakuView(context, 4));
        giftLaneManager = new GiftLaneManager(widgetsView.mNormalGiftContainer);
        richAnimManager = new RichAnimManager(activity, widgetsView.mSpecialGiftContainer, widgetsView.mSpineGiftContainer,
                widgetsView.mDoodleGiftShowView, widgetsView.mMp4GiftContainer, anchor == null ? "" : anchor.photoUrl);
        scrollBarAnimator = new ScrollBarAnimator<>(widgetsView.mFlScrollBarContainer, new LiveScrollBarView(activity));
        giftScrollBarAnimator = new ScrollBarAnimator<>(widgetsView.mFlGiftScrollBarContainer, new LiveScrollBarView(activity));
        bannerFlipScheduler = new BannerFlipScheduler(widgetsView.mDynamicNarrowBannerLayout, widgetsView.mHourlyAreaBannerLayout);
        bannerFlipScheduler.addHourlyListener(new HourlyAreaBannerController.Listener() {
            @Override
            public void onHourlyRankClick() {
                LiveShowIncomeRankDialog.Companion.show(activity.getSupportFragmentManager(), anchor, liveShowId,
                        BaseIncomeRankDialog.TYPE_HOURLY);
            }

            @Override
            public void onAreaRankClick() {
                LiveShowIncomeRankDialog.Companion.show(activity.getSupportFragmentManager(), anchor, liveShowId,
                        BaseIncomeRankDialog.TYPE_LARGE_AREA);
            }
        });
        liveBannerManager = new LiveBannerManager(activity, widgetsView.mLiveBannerPager);
        // Only a live show room runs the lucky money countdown; the recording playback has none.
        if (activity instanceof com.pelmebex.bidding.LuckyMoneyTimerController) {
            timerLuckyMoneyPresenter = new TimerLuckyMoneyPresenter(activity, widgetsView.mTimerLuckyMoneyView);
        }
        countDownBarManager = new CountDownBarManager(activity, widgetsView.mCountDownBarContainer, null);
        countDownBannerManager = new CountDownBannerManager(activity, widgetsView.mCountDownBannerContainer);
        fansClubsStickyPresenter = new FansClubsStickyPresenter(activity, this, broadcastManager, widgetsView.mFansClubsStickyView);
        initInputBar();
    }

    /**
     * The input bar sends over the room's socket (chat text or danmaku, with the mentioned user);
     * the chat send bar opens it. The recorded show's room has no socket and sends nothing.
     */
    public final void initInputBar() {
        danmakuThemePresenter = new DanmakuThemePresenter(widgetsView.mRvDanmakuThemes, this);
        inputBarPresenter = new LiveInputBarPresenter(widgetsView.mLiveInputBar, this);
        inputBarPresenter.setSendListener(new LiveInputBarPresenter.SendListener() {
            @Override
            public void sendDanmaku(String content) {
                sendJson(new DanmakuTextEvent(content));
            }

            @Override
            public void sendDanmakuWithRemind(String content, String remindUserId, String remindUsername) {
                sendJson(new DanmakuTextEvent(content, remindUserId));
            }

            @Override
            public void sendBroadcast(String content) {
                sendJson(new LiveTextEvent(content));
            }

            @Override
            public void sendBroadcastWithRemind(String content, String remindUserId, String remindUsername) {
                sendJson(new LiveTextEvent(content, remindUserId));
            }
        });
        inputBarPresenter.setDanmakuModeListener(danmakuMode -> widgetsView.refreshKeyboardLayout());
        widgetsView.mChatSendBar.getSendTextView()
                .setOnClickListener(view -> CommonUtils.showKeyboard(widgetsView.mLiveInputBar.mEtInputBar));
    }

    public final void sendJson(Object event) {
        if (activity instanceof LiveBaseActivity) {
            ((LiveBaseActivity) activity).sendJson(event);
        }
    }

    /**
     * Fills the widgets from the data already known.
     */
    public void start() {
        if (widgetsView == null) {
            return;
        }
        widgetsView.initContent();
        setAudiencesCount(audiencesCount);
        widgetsView.updateFollowAndFansIcons(false);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAudienceSource(int audienceSource) {
        this.audienceSource = audienceSource;
    }

    public String getPageSource() {
        switch (mode) {
            case MODE_PUBLISH:
                return "livePublish";
            case MODE_PLAYBACK:
                return "livePlayback";
            default:
                return "livePull";
        }
    }

    /** The room's media type is its mode: 0 publishing, 1 watching, 2 a recorded show. */
    public int getMediaType() {
        return mode;
    }

    public int getShowType() {
        return mode;
    }

    public SquareService getSquareService() {
        return mSquareService;
    }

    public AudienceAdapter getAudienceAdapter() {
        return audienceAdapter;
    }

    public FastReplyAdapter getFastReplyAdapter() {
        return fastReplyAdapter;
    }

    // ---- show ----

    public void setLiveShowId(@Nullable String liveShowId) {
        this.liveShowId = liveShowId;
    }

    @Nullable
    public String getLiveShowId() {
        return liveShowId;
    }

    @Nullable
    public String getRoomId() {
        return liveShowId;
    }

    @Nullable
    public LiveShow getLiveShowInfo() {
        return liveShowInfo;
    }

    /**
     * Loads the show (anchor, audience count, follow state) for the current id.
     */
    public void loadLiveShowInfo() {
        final String showId = liveShowId;
        if (TextUtils.isEmpty(showId)) {
            return;
        }
        mSquareService.getLiveShowInfo(showId)
                .compose(RxTransformers.bindLifecycle(activity))
                .subscribe(result -> {
                    if (!showId.equals(liveShowId) || result.liveShow == null) {
                        return;
                    }
                    liveShowInfo = result.liveShow;
                    setAnchor(result.liveShow.creator);
                    setAudiencesCount(result.liveShow.audiencesCount);
                    setFollowing(result.isFollowing, false);
                }, CrashReporter::reportException);
    }

    public void reload() {
        loadLiveShowInfo();
        loadCurrentUser();
    }

    public void refreshLiveShow() {
        loadLiveShowInfo();
    }

    public boolean isLiveRunning() {
        return !TextUtils.isEmpty(liveShowId) && !locked;
    }

    /**
     * Clears what belongs to the show that was shown, before another show enters the room.
     */
    public void resetState() {
        liveShowInfo = null;
        currentUser = null;
        currentUserRequestSeq++;
        loadingCurrentUser = false;
        userReadyCallbacks.clear();
        followState = FOLLOW_STATE_FOLLOWING;
        audiencesCount = 0;
        liveShowLight = 0;
        liveShowIncome = 0;
        banned = false;
        pkMode = false;
        jointCount = 0;
        inviteApplies.clear();
        shareResult = null;
        audiences.clear();
        audienceAdapter.notifyDataSetChanged();
        if (widgetsView == null) {
            return;
        }
        broadcastManager.clearBroadcasts();
        danmakuDispatcher.clearAll();
        giftLaneManager.clearStreams();
        scrollBarAnimator.reset();
        giftScrollBarAnimator.reset();
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.reset();
        }
        countDownBarManager.clearAll();
        countDownBannerManager.clearAll();
        clearMessageBars();
    }

    public void stopLive() {
        locked = true;
        clearMessageBars();
        if (danmakuDispatcher != null) {
            danmakuDispatcher.clearAll();
        }
    }

    /**
     * A reading (websocket "user_certification_passed" in the anchor's room; no other name in the
     * tree covers it): the passed certification is kept where the app's other certification
     * results go (AccountSafetyActivity, the group room's ready dialog, the main screen).
     */
    public void onCertificationPassed() {
        AppPreferences.getInstance().putBoolean(R.string.saved_has_user_certification_approved, true);
    }

    /**
     * A reading (LivePublishActivity.stopRecordingMonitor, called when the created live is on
     * trial; no other name in the tree covers it): a trial live records no MV (auto-recording asks
     * for no trial, the KTV settings and MV hints are off on trial), so the publisher's recorder
     * stops and drops the listener that watches its recording.
     */
    public void stopRecordingMonitor() {
        if (activity instanceof LivePublishActivity) {
            LivePublishExec pusher = ((LivePublishActivity) activity).livePusher;
            if (pusher != null && pusher.pushHelper != null) {
                pusher.pushHelper.stopRecord();
            }
        }
    }

    /**
     * A reading (first step of LivePublishActivity.onAccompanyChanged, when a new song is loaded;
     * no other name in the tree covers it): the KTV progress of the last song is cleared, as the
     * accompany player does before a song.
     */
    public void resetKtv() {
        View lyricView = activity.findViewById(R.id.fl_lyric_container);
        if (lyricView instanceof SquareLyricView) {
            ((SquareLyricView) lyricView).resetProgress();
        }
    }

    public void onLiveReleased() {
        if (danmakuDispatcher != null) {
            danmakuDispatcher.release();
        }
        if (richAnimManager != null) {
            richAnimManager.releaseAll();
        }
        if (giftLaneManager != null) {
            giftLaneManager.reset();
        }
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.stopTimer();
        }
        if (bannerFlipScheduler != null) {
            bannerFlipScheduler.stopFlipping();
        }
        clearMessageBars();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isPaused() {
        return locked;
    }

    public void setLiveShowConfig(@Nullable LiveShowConfig config) {
        liveShowConfig = config;
    }

    @Nullable
    public LiveShowConfig getLiveShowConfig() {
        return liveShowConfig;
    }

    @Nullable
    public LiveShowConfig getAccompanyConfig() {
        return liveShowConfig;
    }

    // ---- anchor and users ----

    public void setAnchor(@Nullable BaseUser anchor) {
        this.anchor = anchor;
        if (anchor != null && richAnimManager != null) {
            richAnimManager.setAnchorPhotoUrl(anchor.photoUrl);
        }
        if (anchor != null && widgetsView != null) {
            widgetsView.mTvLiveTitle.setText(anchor.name);
            widgetsView.mTvSquareId.setText(activity.getString(R.string.square_id_holder, anchor.squareId));
            widgetsView.mSquareBorderIconView.loadUser(ImageLoader4.with(activity), anchor);
        }
        if (widgetsView != null) {
            widgetsView.updateFollowAndFansIcons(false);
        }
    }

    public void setCreator(@Nullable BaseUser creator) {
        setAnchor(creator);
    }

    @Nullable
    public BaseUser getAnchorInfo() {
        return anchor;
    }

    @Nullable
    public BaseUser getUser() {
        return anchor;
    }

    @Nullable
    public String getAnchorUserId() {
        return anchor == null ? null : anchor.id;
    }

    @Nullable
    public String getCreatorId() {
        return getAnchorUserId();
    }

    /** The viewer is the show's anchor. */
    public boolean isAnchor() {
        return anchor != null && MyProfileStore.isCurrentUser(anchor.id);
    }

    /** The room is the viewer's own (publishing) room. */
    public boolean isOwner() {
        return mode == MODE_PUBLISH;
    }

    public void openAnchorProfile(@Nullable BaseUser user) {
        if (user != null) {
            UserProfileNavigator.openUserProfile(activity, new UserDataAdapter(user));
        }
    }

    public void showAnchorProfile(@Nullable BaseUser user) {
        openAnchorProfile(user);
    }

    public final void onAudienceItemClick(int position) {
        if (position >= 0 && position < audiences.size()) {
            openAnchorProfile(audiences.get(position).getUser());
        }
    }

    @Nullable
    public BaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Loads the viewer's own user in this room (name, photo, badges), then runs the waiting
     * callbacks.
     */
    public final void loadCurrentUser() {
        String userId = MyProfileStore.getUserId();
        if (loadingCurrentUser || TextUtils.isEmpty(userId) || TextUtils.isEmpty(liveShowId)) {
            return;
        }
        loadingCurrentUser = true;
        final int requestSeq = currentUserRequestSeq;
        mSquareService.getLiveShowRoomUserInfo(userId, liveShowId)
                .compose(RxTransformers.bindLifecycle(activity))
                .subscribe(user -> {
                    if (requestSeq != currentUserRequestSeq) {
                        return;
                    }
                    loadingCurrentUser = false;
                    currentUser = user;
                    List<UserReadyCallback> callbacks = new ArrayList<>(userReadyCallbacks);
                    userReadyCallbacks.clear();
                    for (UserReadyCallback callback : callbacks) {
                        callback.onUserReady(user);
                    }
                }, error -> {
                    if (requestSeq == currentUserRequestSeq) {
                        loadingCurrentUser = false;
                    }
                });
    }

    public void runWhenUserReady(UserReadyCallback callback) {
        if (currentUser != null) {
            callback.onUserReady(currentUser);
            return;
        }
        userReadyCallbacks.add(callback);
        loadCurrentUser();
    }

    public void awaitCurrentUser(UserReadyCallback callback) {
        runWhenUserReady(callback);
    }

    public int getCoinBalance() {
        MyProfile profile = MyProfileStore.getProfile();
        return profile == null ? 0 : profile.finance.getBalance();
    }

    // ---- follow ----

    public void setFollowing(boolean isFollowing, boolean animate) {
        followState = isFollowing ? FOLLOW_STATE_FOLLOWING : FOLLOW_STATE_NOT_FOLLOWING;
        if (widgetsView != null) {
            widgetsView.updateFollowAndFansIcons(animate);
        }
    }

    public void updateFollowState(boolean isFollowing, boolean animate) {
        setFollowing(isFollowing, animate);
    }

    public int getFollowState() {
        return followState;
    }

    public void followAnchor() {
        if (anchor == null) {
            return;
        }
        FollowUtils.follow(mSquareService, anchor);
        setFollowing(true, true);
    }

    public void toggleFollow() {
        if (anchor == null) {
            return;
        }
        if (followState == FOLLOW_STATE_FOLLOWING) {
            FollowUtils.unfollow(mSquareService, anchor);
            setFollowing(false, true);
        } else {
            followAnchor();
        }
    }

    public void showFollowBroadcast(Broadcast broadcast) {
        addBroadcast(broadcast);
    }

    // ---- audiences and counters ----

    public void setAudiencesCount(int count) {
        audiencesCount = count;
        if (widgetsView != null) {
            widgetsView.mTvAudiencesCount.setText(activity.getString(R.string.audiences_count, count));
        }
    }

    public void updateTopAudiences(@Nullable List<RoomTopAudience> list, boolean isFromWebSockets) {
        audiences.clear();
        if (list != null) {
            audiences.addAll(list);
        }
        audienceAdapter.notifyDataSetChanged();
    }

    public void setTopAudiences(@Nullable List<RoomTopAudience> list) {
        updateTopAudiences(list, false);
    }

    public void setLiveShowLight(int lightCount) {
        liveShowLight = lightCount;
        if (widgetsView != null) {
            widgetsView.mTvStar.setText(activity.getString(R.string.live_show_star_count, String.valueOf(lightCount)));
        }
    }

    public void setLiveShowIncome(int income) {
        liveShowIncome = income;
        if (widgetsView != null) {
            widgetsView.mTvIncome.setText(activity.getString(R.string.live_income_this_show, String.valueOf(income)));
        }
    }

    public void showStarIcon(String iconUrl) {
        if (widgetsView == null || TextUtils.isEmpty(iconUrl)) {
            return;
        }
        ImageView star = new ImageView(activity);
        widgetsView.mStarContainer.removeAllViews();
        widgetsView.mStarContainer.addView(star, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageLoader4.with(activity).load(iconUrl).into(star);
        widgetsView.mStarContainer.setVisibility(View.VISIBLE);
    }

    // ---- broadcasts, danmaku, gifts ----

    public void addBroadcast(Broadcast broadcast) {
        if (broadcastManager != null && broadcast != null) {
            broadcastManager.addBroadcast(broadcast);
        }
    }

    public void addBroadcastWithUser(BroadcastWithUser broadcast) {
        addBroadcast(broadcast);
    }

    public void showAudienceCome(AudienceComeInfo audience) {
        addBroadcast(audience.createBroadcast());
    }

    public void showBookedAccompany(ReceivedBookedAccompany accompany) {
        addBroadcast(new AccompanyBroadcast(accompany));
    }

    public void addDanmaku(DanmakuMessage danmakuMessage) {
        if (danmakuDispatcher != null) {
            danmakuDispatcher.enqueue(danmakuMessage);
        }
    }

    public void onGiftReceived(WsGift gift) {
        if (richAnimManager == null) {
            return;
        }
        if (gift.gift.giftType == 2) {
            richAnimManager.showGift(gift);
        } else {
            giftLaneManager.addGift(gift);
        }
    }

    public void addGiftBar(LiveGiftBar bar) {
        if (giftScrollBarAnimator != null) {
            giftScrollBarAnimator.add(bar);
        }
    }

    public void addScrollBar(LiveScrollBar bar) {
        if (scrollBarAnimator != null) {
            scrollBarAnimator.add(bar);
        }
    }

    public void playSpine(LiveSpineGift spineGift) {
        if (richAnimManager != null) {
            richAnimManager.enqueueAnim(spineGift);
        }
    }

    public void playMp4(Mp4Gift mp4Gift) {
        if (richAnimManager != null) {
            richAnimManager.playMp4Gift(mp4Gift, false);
        }
    }

    public void showDoodleGift(WsDoodleGift doodleGift) {
        if (richAnimManager != null) {
            richAnimManager.playDoodle(doodleGift);
        }
    }

    public void onSpineAnimEnd() {
        if (richAnimManager != null) {
            richAnimManager.playNext();
        }
    }

    public void onShareEvent(int event) {
        if (richAnimManager != null) {
            richAnimManager.onShareEvent(event);
        }
    }

    public void postNobleLevelUp(NobleLevelUpBroadcast broadcast) {
        addBroadcast(broadcast);
    }

    public void showWarn(String content) {
        LiveWarnDialog.Companion.show(activity.getSupportFragmentManager(), content);
    }

    /** The mention goes in through the input bar, which sends it with the user's id. */
    public void showRemindText(String text, String userId) {
        if (inputBarPresenter != null && !TextUtils.isEmpty(text)) {
            inputBarPresenter.insertRemindUser(userId, text);
        }
    }

    // ---- user message bars ----

    public void addUserMessageBar(LiveShowUserMessageBar bar) {
        GiftAnimationView view;
        if (bar instanceof EnterRoomBar) {
            EnterRoomBarView barView = new EnterRoomBarView(activity);
            barView.setData((EnterRoomBar) bar);
            view = barView;
        } else if (bar instanceof TopContributorEnterRoomBar) {
            TopContributorEnterRoomBarView barView = new TopContributorEnterRoomBarView(activity);
            barView.setData((TopContributorEnterRoomBar) bar);
            view = barView;
        } else if (bar instanceof SpecialUserEnter) {
            SpecialUserEnterView barView = new SpecialUserEnterView(activity);
            barView.setData((SpecialUserEnter) bar);
            view = barView;
        } else if (bar instanceof RankTopUserChange) {
            TopRankChangeView barView = new TopRankChangeView(activity);
            barView.setData((RankTopUserChange) bar);
            view = barView;
        } else {
            return;
        }
        enqueueMessageBar(view);
    }

    public void showEnterRoomSvga(EnterRoomSVGA enterRoomSVGA) {
        EnterRoomSVGAView view = new EnterRoomSVGAView(activity);
        view.setData(enterRoomSVGA);
        enqueueMessageBar(view);
    }

    public final void enqueueMessageBar(GiftAnimationView view) {
        pendingMessageBars.add(view);
        if (showingMessageBar == null) {
            showNextMessageBar();
        }
    }

    public final void showNextMessageBar() {
        if (widgetsView == null) {
            return;
        }
        FrameLayout container = widgetsView.mUserMessageBarContainer;
        if (showingMessageBar != null) {
            showingMessageBar.recycle();
            container.removeView((View) showingMessageBar);
        }
        showingMessageBar = pendingMessageBars.poll();
        if (showingMessageBar == null) {
            return;
        }
        container.addView((View) showingMessageBar);
        showingMessageBar.setGiftAnimationEndListener(this::showNextMessageBar);
        showingMessageBar.startAnimation();
    }

    public final void clearMessageBars() {
        pendingMessageBars.clear();
        if (showingMessageBar != null) {
            showingMessageBar.stopAnimation();
            showingMessageBar.recycle();
            if (widgetsView != null) {
                widgetsView.mUserMessageBarContainer.removeView((View) showingMessageBar);
            }
            showingMessageBar = null;
        }
    }

    // ---- banners and ranks ----

    public void setBanners(@Nullable List<LiveImageBanner> banners) {
        if (liveBannerManager != null) {
            liveBannerManager.replaceBanners(banners);
        }
    }

    public void showDynamicRectBanner(LiveDynamicRectBanner banner) {
        if (liveBannerManager != null) {
            liveBannerManager.addDynamicBanner(banner);
        }
    }

    public void removeDynamicRectBanner(String bannerId) {
        if (liveBannerManager != null) {
            liveBannerManager.removeBanner(bannerId);
        }
    }

    public void showDynamicNarrowBanner(DynamicNarrowBannerResult banner) {
        if (bannerFlipScheduler != null) {
            bannerFlipScheduler.onDynamicNarrowBanner(banner);
        }
    }

    public void updateHourlyIncomeRank(@Nullable HourlyIncomeRank rank) {
        if (bannerFlipScheduler != null) {
            bannerFlipScheduler.onHourlyIncomeRank(rank);
        }
    }

    public void updateAreaIncomeRank(@Nullable AreaIncomeRank rank) {
        if (bannerFlipScheduler != null) {
            bannerFlipScheduler.onAreaIncomeRank(rank);
        }
    }

    public void showCountDownBanner(CountDownBanner banner) {
        if (countDownBannerManager != null) {
            countDownBannerManager.addOrUpdate(banner);
        }
    }

    public void showCountDownBar(CountDownBar bar) {
        if (countDownBarManager != null) {
            countDownBarManager.addOrUpdate(bar);
        }
    }

    public void showNewbieBanner(LiveNewbieBanner banner) {
        if (widgetsView != null) {
            widgetsView.mLiveNewbieBannerView.bindBanner(ImageLoader4.with(activity), banner);
        }
    }

    // ---- lucky money ----

    public void setLuckyMoneyConfigs(@Nullable LuckyMoneyConfigs configs) {
        luckyMoneyConfigs = configs;
    }

    @Nullable
    public LuckyMoneyConfigs getLuckyMoneyConfigs() {
        return luckyMoneyConfigs;
    }

    public void setGiftLuckyMoneyConfigs(@Nullable GiftLuckyMoneyConfigs configs) {
        giftLuckyMoneyConfigs = configs;
    }

    @Nullable
    public GiftLuckyMoneyConfigs getGiftLuckyMoneyConfigs() {
        return giftLuckyMoneyConfigs;
    }

    public void setLuckyMoneyList(List<CurrentTimingLuckyMoneyInfo> list) {
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.updateNormalInfos(list);
        }
    }

    public void setGiftLuckyMoneyList(List<CurrentTimingGiftLuckyMoneyInfo> list) {
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.updateGiftInfos(list);
        }
    }

    public void clearLuckyMoney() {
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.reset();
        }
    }

    public void onTimerLuckyMoneyResult(TimerLuckyMoneyResultEvent event) {
        if (timerLuckyMoneyPresenter != null) {
            timerLuckyMoneyPresenter.onResultEvent(event);
        }
    }

    public void showAutoPopupLuckyMoney(BaseReceivedLuckyMoney luckyMoney) {
        luckyMoney.showLuckyMoneyDialog(activity.getSupportFragmentManager());
    }

    // ---- fans clubs ----

    public void setFansClubsConfigs(@Nullable FansClubsConfigs configs) {
        fansClubsConfigs = configs;
        if (widgetsView != null) {
            widgetsView.updateFollowAndFansIcons(false);
        }
    }

    public void updateFansClubs(@Nullable FansClubsConfigs configs) {
        setFansClubsConfigs(configs);
    }

    public boolean canShowFansClubs() {
        return fansClubsConfigs != null;
    }

    public void postFansClubs(FansClubsBroadcast broadcast) {
        if (fansClubsStickyPresenter != null) {
            fansClubsStickyPresenter.updateData(broadcast);
        }
    }

    /**
     * A fans club entry was acted on (joined, renewed ...): its sticky bar goes.
     */
    public void onFansClubsClick(int fansClubsType) {
        dismissFansClubs(fansClubsType);
    }

    public void dismissFansClubs(int fansClubsType) {
        if (widgetsView != null) {
            widgetsView.mFansClubsStickyView.setVisibility(View.GONE);
        }
    }

    // ---- chat and input ----

    public void setBanned(boolean banned) {
        this.banned = banned;
        if (inputBarPresenter != null) {
            inputBarPresenter.setBanned(banned);
        }
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isSendDisabled() {
        return banned;
    }

    public boolean isBottomBarVisible() {
        return widgetsView != null && widgetsView.mLlBottomButtons.getVisibility() == View.VISIBLE;
    }

    public boolean isChatExpanded() {
        return jointCount > 0;
    }

    public void restoreInputBar() {
        if (widgetsView != null) {
            widgetsView.mLiveInputBar.mEtInputBar.clearFocus();
        }
    }

    public void onNewChatMessage() {
        if (widgetsView != null) {
            widgetsView.mHaveUnreadChat.setVisibility(View.VISIBLE);
        }
    }

    public void onNewChatMessageDestroy() {
        if (widgetsView != null) {
            widgetsView.mHaveUnreadChat.setVisibility(View.GONE);
        }
    }

    // ---- voice chat ----

    public void setVoiceChatConfig(@Nullable VoiceChatConfig config) {
        voiceChatConfig = config;
    }

    @Nullable
    public VoiceChatConfig getVoiceChatConfig() {
        return voiceChatConfig;
    }

    /** The voice record dialog opens above the widgets' bottom offset. */
    @Override
    public int getBottomOffset() {
        return widgetsView == null ? 0 : widgetsView.bottomOffset;
    }

    /** "Text" in the voice record dialog: back to typing in the input bar. */
    @Override
    public void onTextMsgClicked() {
        if (widgetsView != null) {
            CommonUtils.showKeyboard(widgetsView.mLiveInputBar.mEtInputBar);
        }
    }

    public void setVoiceSendEnabled(boolean enabled) {
        if (widgetsView == null) {
            return;
        }
        if (!enabled) {
            widgetsView.mSendMessageTabBar.selectTextTab();
        }
        widgetsView.mSendMessageTabBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public boolean isChatEnabled() {
        return !banned;
    }

    public void handleVoiceChatBroadcast(VoiceChatBroadcast broadcast) {
        addBroadcast(broadcast);
    }

    public void syncVoiceChatStatus(VoiceChatStatus status) {
        if (broadcastManager != null) {
            broadcastManager.onVoiceChatStatusChanged(status);
        }
    }

    // ---- joint and pk ----

    public void setJointCount(int count) {
        jointCount = count;
    }

    public void setAudienceRequestPrivilege(@Nullable AudienceRequestPrivilege privilege) {
        audienceRequestPrivilege = privilege;
    }

    public boolean isAudienceJointOpen() {
        return audienceRequestPrivilege != null && audienceRequestPrivilege.getShowAudienceJointRequestButton();
    }

    public void onJointViewsRefreshed() {
        if (widgetsView != null) {
            widgetsView.updateBroadcastHeight();
        }
    }

    public void showJointApply(InviteAudienceJointApply apply) {
        inviteApplies.add(apply);
        if (widgetsView != null) {
            widgetsView.mAudienceJointButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the invitation with this joint id; true if one was pending.
     */
    public boolean removeInviteApply(String jointId) {
        boolean removed = false;
        for (Iterator<InviteAudienceJointApply> it = inviteApplies.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().jointId, jointId)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
        if (widgetsView != null) {
            widgetsView.mPKVSContainer.setVisibility(pkMode ? View.VISIBLE : View.GONE);
        }
    }

    public void refreshPk() {
        if (widgetsView != null) {
            widgetsView.refreshLayoutState();
        }
    }

    // ---- the anchor's request bars, waiting count and interaction button (LivePublishActivity) ----

    @Nullable public JointRequestBarManager jointRequestBar;
    public int waitingCount;

    @Nullable
    private JointRequestBarManager requestBar() {
        if (jointRequestBar == null && widgetsView != null) {
            jointRequestBar = new JointRequestBarManager(widgetsView.mJointAlertBar);
        }
        return jointRequestBar;
    }

    /** Another anchor asks to joint: its request bar is queued on the alert bar. */
    public void onNewJointApply(LiveShowAnchorJointApply apply) {
        if (requestBar() != null) {
            jointRequestBar.enqueueApply(apply);
        }
    }

    public void onNewPkInvitation(PKInvitation invitation) {
        if (requestBar() != null) {
            jointRequestBar.enqueueApply(invitation);
        }
    }

    /**
     * The request with this joint id was answered or cancelled: its bar leaves the queue. True if
     * it was the bar on screen.
     */
    public boolean isJointActive(String jointId) {
        return jointRequestBar != null && jointRequestBar.removeBar(jointId);
    }

    /** The joint requests waiting for the anchor, shown as the joint button's hint. */
    public void setWaitingCount(int count) {
        waitingCount = count;
        if (widgetsView != null) {
            widgetsView.mTvJointHint.setText(String.valueOf(count));
            widgetsView.mTvJointHint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The anchor's PK button joins the bottom buttons; PkMatchCountdown shows and hides it. */
    public void setInteractionButton(AnchorBottomInteractionButton button) {
        if (widgetsView != null) {
            widgetsView.mLlBottomButtons.addView(button);
        }
    }

    // ---- share ----

    public void applyShareResult(@Nullable ShareResult result) {
        shareResult = result;
    }

    public void setShareInfo(@Nullable ShareResult result) {
        applyShareResult(result);
    }

    @Nullable
    public ShareResult getShareResult() {
        return shareResult;
    }

    /**
     * Shares the show to the platform, or opens the share dialog when none is given. False while
     * the share info has not arrived.
     */
    public boolean share(FragmentManager fm, @Nullable SHARE_MEDIA platform, String source, @Nullable ShareCallback callback) {
        if (shareResult == null) {
            return false;
        }
        if (platform == null) {
            ShareRequestDialog.showDialog(fm, source);
        } else {
            ShareManager.share(activity, new ShareWrapper(shareResult, platform, source), callback);
        }
        return true;
    }

    public boolean share(@Nullable SHARE_MEDIA platform, String source) {
        return share(activity.getSupportFragmentManager(), platform, source, null);
    }

    public boolean showShare(@Nullable SHARE_MEDIA platform, String source) {
        return share(platform, source);
    }

    public boolean shareToPlatform(@Nullable SHARE_MEDIA platform, String source) {
        return share(platform, source);
    }

    public boolean showShareDialog(FragmentManager fm, @Nullable SHARE_MEDIA platform, String source, @Nullable ShareCallback callback) {
        return share(fm, platform, source, callback);
    }

    // ---- danmaku themes (the input bar's danmaku mode) ----

    @Override
    public Observable<DanmakuThemesResult> fetchThemes() {
        return mSquareService.getLiveShowDanmakuThemesResult(liveShowId)
                .compose(RxTransformers.bindLifecycle(activity));
    }

    @Override
    public Observable<Object> enableTheme(@Nullable String themeId) {
        return mSquareService.postSelectLiveShowDanmakuTheme(liveShowId, new DanmakuThemesEnableRequest(themeId))
                .compose(RxTransformers.bindLifecycle(activity));
    }

    @Nullable
    @Override
    public DanmakuThemesResult getCachedResult() {
        return danmakuThemePresenter == null ? null : danmakuThemePresenter.getThemesResult();
    }

    @Override
    public void clearSelection() {
        danmakuThemePresenter.clearSelection();
    }

    @Override
    public void onThemesReady() {
        widgetsView.mRvDanmakuThemes.setVisibility(isEnabled() ? View.VISIBLE : View.GONE);
        widgetsView.refreshKeyboardLayout();
    }

    @Override
    public void notifyThemeChanged() {
        // LiveInputBarPresenter's constructor calls this before initInputBar has assigned it.
        if (inputBarPresenter != null) {
            inputBarPresenter.updateDanmakuHint();
        }
    }

    @Override
    public boolean isEnabled() {
        return danmakuThemePresenter != null
                && danmakuThemePresenter.getThemesResult() != null
                && danmakuThemePresenter.getThemesResult().getCategories().size() > 1
                && inputBarPresenter.isDanmakuEnabled()
                && widgetsView.isKeyboardVisible();
    }

    @Override
    public int getKeyboardCachedHeight() {
        return widgetsView.getKeyboardCachedHeight();
    }

    @Override
    public void hideKeyboard() {
        widgetsView.hideKeyboard();
    }
}
