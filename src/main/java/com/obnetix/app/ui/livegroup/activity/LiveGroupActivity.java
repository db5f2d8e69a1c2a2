package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.events.live.SingingScoreSyncEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.WebSocketBaseResult;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.ReceivedLuckyMoney;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupComplaintRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupLevel;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.obnetix.app.model.data.livegroup.LiveGroupUserComplaintRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupUserMedalAcquisition;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyTimingEvent;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.custom.live.view.PublishVolumeIndicator;
import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;
import com.obnetix.app.ui.ktv.book.LiveGroupKtvBookDialog;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelUpdateDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager;
import com.obnetix.app.ui.livegroup.view.LiveGroupFunctionalButtons;
import com.obnetix.app.ui.livegroup.view.LiveGroupManager;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;
import com.obnetix.app.ui.media.swipe.LiveGroupMainHolderView;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog;
import com.obnetix.app.events.live.WebSocketGiftTextFrame;
import com.obnetix.app.events.live.WebSocketPackGiftTextFrame;
import com.obnetix.app.model.data.gift.DoodleGiftRequest;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.PackGift;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.AbsAccompanyPlayListener;
import com.pelmebex.bidding.AccompanyPlayer;
import com.pelmebex.bidding.ChatMessageHolder;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.LiveSendRemindTextEvent;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.pelmebex.bidding.PublishRecordSuccessEvent;
import com.pelmebex.bidding.SingleLiveGroupInvitationEvent;
import com.pelmebex.bidding.AccompanyTerminator;
import com.pelmebex.bidding.LiveAnchorHost;
import com.pelmebex.bidding.KtvAccompanyController;
import com.pelmebex.bidding.LyricController;
import com.pelmebex.bidding.SoundFeedbackManager;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.KtvAudioController;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.LiveRoomCallback;
import com.pelmebex.bidding.LuckyMoneyConfigStore;
import com.pelmebex.bidding.LuckyMoneyTimerController;
import com.pelmebex.bidding.StackedActivity;
import com.pelmebex.bidding.VoiceSendHost;
import com.pelmebex.bidding.MyProfileStore;
import com.neovisionaries.ws.client.WebSocket;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.WebSocketManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The karaoke group room. It holds the room page (lyric view, widgets, grade and business
 * containers, the page fragment) in its pager, keeps the room's state (group, global config, role,
 * showing places, commands, applied show), talks to the room socket and hands each socket message
 * to the widgets and to the current page: SingleModeLiveGroupFragment for a one-place room,
 * MultiModeLiveGroupFragment for a room with several places.
 */
public class LiveGroupActivity extends BaseActivity implements LuckyMoneyTimerController, LiveAnchorHost,
        GiftBaseDialog.GiftSendListener, LuckyMoneyConfigStore, StackedActivity, VoiceSendHost {

    public static final String EXTRA_KEY_LIVE_GROUP = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP";
    public static final String EXTRA_KEY_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";
    public static final String EXTRA_KEY_COMMANDS_LIST = "com.obnetix.app.EXTRA_KEY_COMMANDS_LIST";
    public static final String EXTRA_KEY_ANCESTOR_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_ANCESTOR_LIVE_GROUP_ID";

    /** Roles of the user in the room, as the server sends them. */
    public static final int ROLE_OWNER = 99;
    public static final int ROLE_ADMIN = 50;
    public static final int ROLE_MEMBER = 0;
    public static final int ROLE_STRANGER = -100;

    @Inject public Gson gson;
    @Inject public SquareService squareService;
    @Inject public ApiUtils responseErrorHandler;

    public FrameLayout mFlParent;
    public FrameLayout mFlVoiceMessagePullHolder;
    public TXCloudVideoView mVoiceMessagePublishVideoView;
    public LiveSwitchViewPager mSwitchViewPager;
    public PublishVolumeIndicator voiceMessageVolumeIndicator;
    public TXCloudVideoView mVodPlayerVideoView;

    public LiveGroupActivity_ViewBinding viewBinding;
    public LiveGroupMainHolderView holderView;
    public LiveGroupWidgetsView widgetsView;
    public LiveGroupManager liveGroupView;
    public SoloRecordManager soloUploadManager;
    /** Set by the page that plays accompaniments; shared with the places and stream sync. */
    public AccompanyPlayer accompanyPlayer;
    /** The karaoke mix (voice/music gain, reverb, tone) of the user's publish; times the original track. */
    public KtvAudioController voiceController;
    /** The pusher's BGM callbacks for the room's current accompany (logged and tracked). */
    public final AbsAccompanyPlayListener accompanyProvider = new AbsAccompanyPlayListener() {
        @Nullable
        @Override
        public com.obnetix.app.model.db.Accompany getAccompany() {
            return accompanyPlayer != null ? accompanyPlayer.currentAccompany : null;
        }
    };

    public WebSocketMessageHandler handler;
    public WebSocketManager webSocketManager;

    public String liveGroupId;
    @Nullable public LiveGroup liveGroup;
    @Nullable public LiveGroupGlobalConfig globalConfig;
    public int role = ROLE_STRANGER;
    public int audienceCount;
    public int waitingShowsCount;
    public String currentShowId;
    public boolean singing;
    public boolean liveLocked;
    public boolean liveIn;
    public boolean tabIconShow;
    @Nullable public LiveGroupShowReadyResult storedShowReadyResult;
    public final List<LiveGroupShowingPlaceSync> showingPlaceSyncs = new ArrayList<>();
    public final Set<String> publishedShowIds = new HashSet<>();
    public final ArrayList<String> commands = new ArrayList<>();
    public final MutableLiveData<String> appliedShowIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> viewRefreshEvent = new MutableLiveData<>();
    @Nullable public LiveGroupListener liveGroupListener;
    @Nullable public LiveRoomCallback currentFragment;

    public interface LiveGroupListener {
        void onLiveGroupChanged(LiveGroup liveGroup);
    }

    public interface ApplyResultListener {
        void onApplied();
    }

    /**
     * Opens the room of the group; the bundle's extras (commands, invitation id, ancestor id ...)
     * go with it.
     */
    public static void launch(Context context, LiveGroup liveGroup, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, LiveGroupActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(EXTRA_KEY_LIVE_GROUP, liveGroup);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP_ID, liveGroup.id);
        context.startActivity(intent);
    }

    public static ArrayList<String> newCommandList(String... commands) {
        return new ArrayList<>(Arrays.asList(commands));
    }

    /**
     * The activity's own pending commands followed by the given ones, for a room opened from this
     * one.
     */
    public static ArrayList<String> appendCommands(LiveGroupActivity activity, String... commands) {
        return activity.appendCommands(commands);
    }

    public ArrayList<String> appendCommands(String... newCommands) {
        ArrayList<String> list = new ArrayList<>(commands);
        list.addAll(Arrays.asList(newCommands));
        return list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getAppComponent().injectLiveGroupActivity(this);
        setContentView(R.layout.activity_live_group);
        viewBinding = new LiveGroupActivity_ViewBinding(this);

        Intent intent = getIntent();
        liveGroup = intent.getParcelableExtra(EXTRA_KEY_LIVE_GROUP);
        liveGroupId = intent.getStringExtra(EXTRA_KEY_LIVE_GROUP_ID);
        if (liveGroupId == null && liveGroup != null) {
            liveGroupId = liveGroup.id;
        }
        if (TextUtils.isEmpty(liveGroupId)) {
            finish();
            return;
        }
        ArrayList<String> intentCommands = intent.getStringArrayListExtra(EXTRA_KEY_COMMANDS_LIST);
        if (intentCommands != null) {
            commands.addAll(intentCommands);
        }

        holderView = new LiveGroupMainHolderView(this);
        widgetsView = holderView.widgetsView;
        // The room's accompany player (the pages play, stop and read songs through it) over the holder's lyric view.
        accompanyPlayer = new KtvAccompanyController(this, holderView.lyricView, null).getAccompanyManager();
        mSwitchViewPager.setSwipeEnabled(false);
        mSwitchViewPager.setAdapter(new HolderPagerAdapter(holderView));
        liveGroupView = new LiveGroupManager(this, widgetsView);
        liveGroupView.initPresenters();
        soloUploadManager = new SoloRecordManager(new WeakReference<>(this));
        voiceController = new KtvAudioController(this);

        handler = new WebSocketMessageHandler(this);
        webSocketManager = new WebSocketManager();
        webSocketManager.setWebSocketListener(new LiveGroupWebSocketListener(this, webSocketManager));
        EventBus.getDefault().register(this);

        if (liveGroup != null) {
            updateLiveGroup(liveGroup);
        }
        loadGlobalConfig();
        refreshLiveGroup();
        loadRole();
        loadShareInfo();
        webSocketManager.setUrl(ApiUtils.getKtvUrl(liveGroupId));
        webSocketManager.connectNew();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (webSocketManager != null) {
            webSocketManager.closePermanently();
            webSocketManager.cancelTimers();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (liveGroupView != null) {
            liveGroupView.releaseAll();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    // ---- loading ----

    public final void loadGlobalConfig() {
        squareService.getLiveGroupGlobalConfig().enqueue(new ApiCallback<LiveGroupGlobalConfig>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupGlobalConfig> response) {
                if (response.isSuccessful() && response.getData() != null) {
                    globalConfig = response.getData();
                }
            }
        });
    }

    /**
     * Reloads the group. A group that is not open any more routes to its own screen and this room
     * closes; a dismissed group (404) closes with a notice.
     */
    public void refreshLiveGroup() {
        squareService.getLiveGroupInfo(liveGroupId).enqueue(new ApiCallback<LiveGroup>() {
            @Override
            public void onResponse(ApiResponse<LiveGroup> response) {
                if (isActivityDestroyed()) {
                    return;
                }
                if (response.isSuccessful() && response.getData() != null) {
                    LiveGroup group = response.getData();
                    if (group.status != LiveGroup.LIVE_GROUP_STATUS_OK) {
                        group.route(LiveGroupActivity.this, null);
                        finish();
                        return;
                    }
                    updateLiveGroup(group);
                } else if (response.getCode() == 404) {
                    ToastUtils.showToast(R.string.live_group_has_dismissed);
                    finish();
                }
            }
        });
    }

    public final void loadRole() {
        String userId = MyProfileStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        squareService.getLiveGroupMemberInfo(liveGroupId, userId).enqueue(new ApiCallback<LiveGroupMember>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupMember> response) {
                if (response.isSuccessful() && response.getData() != null) {
                    setRole(response.getData().role);
                }
            }
        });
    }

    public final void loadShareInfo() {
        squareService.getLiveGroupShareInfo(liveGroupId).enqueue(new ApiCallback<ShareResult>() {
            @Override
            public void onResponse(ApiResponse<ShareResult> response) {
                if (response.isSuccessful() && response.getData() != null && liveGroupView != null) {
                    liveGroupView.setShareResult(response.getData());
                }
            }
        });
    }

    /**
     * Keeps the group, redraws its info and, when the number of places changes between one and
     * several, swaps the page for the other mode.
     */
    public void updateLiveGroup(LiveGroup group) {
        boolean modeChanged = liveGroup == null || currentFragment == null
                || (liveGroup.showingPlacesCount > 1) != (group.showingPlacesCount > 1);
        liveGroup = group;
        liveGroupView.setGroupInfo(group);
        liveGroupView.refreshGroupInfo();
        if (modeChanged) {
            showPageForMode();
        }
        if (liveGroupListener != null) {
            liveGroupListener.onLiveGroupChanged(group);
        }
    }

    public void refreshLiveGroupView() {
        if (liveGroup != null) {
            liveGroupView.setGroupInfo(liveGroup);
        }
        liveGroupView.refreshGroupInfo();
    }

    /**
     * Puts a new page for the room's mode into the holder. The holder must be in the window first,
     * so the transaction waits for it.
     */
    public final void showPageForMode() {
        final Fragment page = isMultiMode()
                ? MultiModeLiveGroupFragment.newInstance()
                : SingleModeLiveGroupFragment.newInstance(getPullUrl());
        currentFragment = (LiveRoomCallback) page;
        holderView.post(() -> {
            if (isActivityDestroyed() || currentFragment != page) {
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.holder_fragment_container, page)
                    .commitAllowingStateLoss();
            liveGroupView.onEnterRoom(currentFragment);
        });
    }

    public void resetAndRefreshFragment() {
        showPageForMode();
    }

    // ---- room state ----

    public String getLiveGroupId() {
        return liveGroupId;
    }

    @Override
    public String getRoomId() {
        return liveGroupId;
    }

    /** The room type of a karaoke room in the server's requests and popups (a live show is 0). */
    @Override
    public int getRoomType() {
        return 1;
    }

    /** As the live show's room: the input bar's text/voice tabs show only while voice may be sent. */
    @Override
    public void setVoiceSendEnabled(boolean enabled) {
        if (widgetsView == null) {
            return;
        }
        if (!enabled) {
            widgetsView.mSendMessageTabBar.selectTextTab();
        }
        widgetsView.mSendMessageTabBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public String getGroupId() {
        return liveGroupId;
    }

    @Nullable
    public LiveGroup getLiveGroup() {
        return liveGroup;
    }

    @Nullable
    public LiveGroup getCurrentLiveGroup() {
        return liveGroup;
    }

    public void setLiveGroupListener(@Nullable LiveGroupListener listener) {
        liveGroupListener = listener;
    }

    @Nullable
    public LiveGroupGlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    @Nullable
    public LiveGroupGlobalConfig getDetail() {
        return globalConfig;
    }

    @Nullable
    public String getPullUrl() {
        return liveGroup == null ? null : liveGroup.pullUrl;
    }

    public final void setRole(int role) {
        this.role = role;
        if (currentFragment != null) {
            notifyCurrentFragment();
        }
    }

    public int getRoleValue() {
        return role;
    }

    public boolean isOwner() {
        return role == ROLE_OWNER;
    }

    public boolean isHost() {
        return role == ROLE_OWNER;
    }

    public boolean isAssistant() {
        return role == ROLE_ADMIN;
    }

    public boolean isManager() {
        return role == ROLE_OWNER || role == ROLE_ADMIN;
    }

    public boolean isAdmin() {
        return isManager();
    }

    public boolean isAdminRole() {
        return isManager();
    }

    public int getCreateShowPrivilege() {
        return liveGroup == null ? LiveGroup.CREATE_SHOW_PRIVILEGE_ALL : liveGroup.createShowPrivilege;
    }

    public int getRoomMode() {
        return liveGroup == null ? LiveGroup.ROOM_MODE_NORMAL : liveGroup.roomMode;
    }

    public boolean isGameMode() {
        return liveGroup != null && liveGroup.isGameMode();
    }

    public int getShowingPlacesCount() {
        return liveGroup == null ? 1 : liveGroup.showingPlacesCount;
    }

    public boolean isMultiMode() {
        return getShowingPlacesCount() > 1;
    }

    public boolean isMultiModeSelected() {
        return currentFragment instanceof MultiModeLiveGroupFragment;
    }

    public boolean isSingleMode() {
        return !isMultiMode();
    }

    public List<LiveGroupShowingPlaceSync> getShowingPlaceSyncs() {
        return showingPlaceSyncs;
    }

    public List<LiveGroupShowingPlaceSync> getShowingPlacesSyncList() {
        return showingPlaceSyncs;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    /** The users the single-place invitation dialog can invite: the audience now in the room. */
    public int getInvitationCandidates() {
        return audienceCount;
    }

    public int getWaitingShowsCount() {
        return waitingShowsCount;
    }

    public int tooSimple() {
        return waitingShowsCount;
    }

    public MutableLiveData<String> getAppliedShowIdLiveData() {
        return appliedShowIdLiveData;
    }

    public void clearAppliedShowId() {
        appliedShowIdLiveData.setValue(null);
    }

    public MutableLiveData<String> getViewRefreshEvent() {
        return viewRefreshEvent;
    }

    @Nullable
    public LiveGroupShowReadyResult getStoredShowReadyResult() {
        return storedShowReadyResult;
    }

    @Nullable
    public LiveGroupShowReadyResult tooYoung() {
        return storedShowReadyResult;
    }

    public void clearPublishControl() {
        storedShowReadyResult = null;
    }

    /**
     * Whether the user stands in the room's show queue; the widgets keep it for the menu.
     */
    public void setLiveInState(boolean liveIn) {
        this.liveIn = liveIn;
        liveGroupView.setInLiveGroupControlQueue(liveIn);
    }

    public void setLiveLocked(boolean locked) {
        liveLocked = locked;
    }

    public void setIsTabIconShow(boolean show) {
        tabIconShow = show;
    }

    public void setCurrentShowId(String showId) {
        currentShowId = showId;
    }

    public void addPublishedShow(String showId) {
        publishedShowIds.add(showId);
        currentShowId = showId;
    }

    public boolean isMyShow(String showId) {
        return showId != null && publishedShowIds.contains(showId);
    }

    public void onShowClosed(String showId) {
        publishedShowIds.remove(showId);
        if (TextUtils.equals(showId, currentShowId)) {
            currentShowId = null;
        }
        clearAppliedShowId();
    }

    public boolean isSinging() {
        return singing;
    }

    public void setSinging(boolean singing) {
        this.singing = singing;
    }

    public boolean shouldIgnoreKeyboard() {
        return liveLocked;
    }

    // ---- commands ----

    public boolean hasCommand(String command) {
        return commands.contains(command);
    }

    public void consumeCommand(String command) {
        commands.remove(command);
    }

    public boolean isAncestorChanged() {
        String ancestorId = getIntent().getStringExtra(EXTRA_KEY_ANCESTOR_LIVE_GROUP_ID);
        return ancestorId != null && !ancestorId.equals(liveGroupId);
    }

    // ---- page ----

    @Nullable
    public LiveRoomCallback getCurrentFragment() {
        return currentFragment;
    }

    /**
     * True when the user is on stage in the current page: publishing in a one-place room, or on a
     * place in a room with several.
     */
    public boolean isCurrentFragmentActive() {
        if (currentFragment instanceof SingleModeLiveGroupFragment) {
            return ((SingleModeLiveGroupFragment) currentFragment).isUserOnShow();
        }
        if (currentFragment instanceof MultiModeLiveGroupFragment) {
            MultiModeLiveGroupFragment fragment = (MultiModeLiveGroupFragment) currentFragment;
            return fragment.isAdded() && fragment.isUserOnShow();
        }
        return false;
    }

    /**
     * Lets the current page redraw from the room state (role, group, places).
     */
    public void notifyCurrentFragment() {
        if (currentFragment instanceof SingleModeLiveGroupFragment) {
            SingleModeLiveGroupFragment fragment = (SingleModeLiveGroupFragment) currentFragment;
            if (fragment.isAdded()) {
                fragment.refreshViews();
            }
        } else if (currentFragment instanceof MultiModeLiveGroupFragment) {
            MultiModeLiveGroupFragment fragment = (MultiModeLiveGroupFragment) currentFragment;
            if (fragment.isAdded()) {
                fragment.refreshPlaceState();
            }
        }
        refreshShowPanel();
    }

    public void stopAccompanyFragment() {
        if (currentFragment instanceof SingleModeLiveGroupFragment) {
            ((SingleModeLiveGroupFragment) currentFragment).stopAccompany(true);
        } else if (currentFragment instanceof MultiModeLiveGroupFragment) {
            ((MultiModeLiveGroupFragment) currentFragment).clearAccompany();
        }
    }

    public void refreshShowPanel() {
        widgetsView.refreshLayoutForRoomState();
    }

    public void refreshStateButton() {
        viewRefreshEvent.setValue(liveGroup == null ? null : liveGroup.iconUrl);
    }

    public void initShowState() {
        clearAppliedShowId();
        storedShowReadyResult = null;
    }

    // ---- holder views ----

    public LiveGroupWidgetsView sometimesNaive() {
        return widgetsView;
    }

    public LiveGroupFunctionalButtons getFunctionalButtons() {
        return widgetsView.functionalButtons;
    }

    public SquareLyricView getSquareLyricView() {
        return holderView.lyricView;
    }

    public LyricDragLayout getDragLayout() {
        return holderView.mParentLayout;
    }

    public LyricDragLayout getLyricDragLayout() {
        return holderView.mParentLayout;
    }

    public View getAccompanyGradeContainer() {
        return holderView.mAccompanyGradeViewContainer;
    }

    public FrameLayout getBusinessContainer() {
        return holderView.mFlScBusiness;
    }

    public LiveGroupManager getLiveGroupView() {
        return liveGroupView;
    }

    public BroadcastManager getBroadcastManager() {
        return liveGroupView.getBroadcastManager();
    }

    public BroadcastManager getInvitationManager() {
        return liveGroupView.getBroadcastManager();
    }

    public SoloRecordManager getRecordManager() {
        return soloUploadManager;
    }

    public SoloRecordManager getSoloUploadManager() {
        return soloUploadManager;
    }

    public AccompanyPlayer getAccompanyControllerField() {
        return accompanyPlayer;
    }

    public AccompanyPlayer getAccompanyPlayer() {
        return accompanyPlayer;
    }

    public KtvAudioController getVoiceController() {
        return voiceController;
    }

    /** What the voice-chat button asks of the room (LiveGroupManager.canSendVoiceChat). */
    public interface VoiceChatController {
        boolean canRecord();
    }

    /**
     * A reading (no voice chat controller stands in the group room): a voice message can be
     * recorded while the microphone is free: the user is not on stage in the current page and not
     * in a live chat call (the live show asks the same in isLiveChatting).
     */
    public VoiceChatController getVoiceChatController() {
        return () -> !isCurrentFragmentActive() && !LiveChatFloatManager.hasChatService();
    }

    /**
     * A reading (RichAnimManager.setGiftEffectLevel; no other name in the tree covers it): the
     * device's animator duration scale (its default 1); 0 means animations are turned off.
     */
    public float getGiftEffectLevel() {
        return Settings.Global.getFloat(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }

    public String getPullEventPrefix() {
        return isMultiMode() ? "karaokeRoomMultiPull" : "karaokeRoomPull";
    }

    // ---- actions ----

    /**
     * Back closes the room, unless a locked state (a search or booking over the room) holds it.
     */
    public void handleBack() {
        if (liveLocked) {
            return;
        }
        if (currentFragment != null && isCurrentFragmentActive()) {
            currentFragment.onLeaveClick();
        } else {
            finish();
        }
    }

    public void share(@Nullable SHARE_MEDIA platform, String type) {
        liveGroupView.share(getSupportFragmentManager(), platform, type, null);
    }

    public void showContributors() {
        LiveGroupContributorsDialog.showDialog(getSupportFragmentManager(), liveGroupId);
    }

    /** The singer's tone panel (the show control's sub button); KtvTuneDialog reads this room as its LiveAnchorHost. */
    public void showKtvTune() {
        com.obnetix.app.model.db.Accompany accompany = accompanyProvider.getAccompany();
        KtvTuneDialog.showTuneDialog(this, voiceController, accompany == null ? null : accompany.realmGet$id(),
                accompany != null && accompany.supportOriginalAudio());
    }

    // ---- LiveAnchorHost: the room as the KTV tune dialog sees it ----

    @Nullable
    @Override
    public AccompanyTerminator getAccompanyTerminator() {
        return this::stopAccompanyFragment;
    }

    @Override
    public LyricController getLyricHost() {
        return accompanyPlayer != null ? accompanyPlayer.controller : null;
    }

    @Nullable
    @Override
    public SoundFeedbackManager getSoundFeedbackManager() {
        return currentFragment;
    }

    @Override
    public boolean isAccompanyEnabled() {
        return true;
    }

    /** The user sings on a place (or the one place) of the room. */
    @Override
    public boolean isAnchor() {
        return isCurrentFragmentActive();
    }

    /**
     * The publish config of the app configs, read as the live show publisher reads it and copied
     * out of Realm; null when none is stored.
     */
    @Nullable
    public com.obnetix.app.model.db.LiveShowPublishConfig getPushConfig() {
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            com.obnetix.app.model.db.AppConfigs appConfigs = realm.where(com.obnetix.app.model.db.AppConfigs.class).findFirst();
            if (appConfigs == null || appConfigs.realmGet$liveShowGlobalConfigs() == null) {
                return null;
            }
            return realm.copyFromRealm(appConfigs.realmGet$liveShowGlobalConfigs().getPublishConfig());
        }
    }

    public void openKtvBook() {
        LiveGroupKtvBookDialog.Companion.show(getSupportFragmentManager(), liveGroupId, isManager(), false);
    }

    public void updateHourlyIncomeRank(HourlyIncomeRank hourlyIncomeRank) {
        liveGroupView.onHourlyIncomeRank(hourlyIncomeRank);
    }

    public void followLiveGroup() {
        squareService.followLiveGroup(liveGroupId)
                .compose(bindUntilDestroy())
                .subscribe(body -> {
                    liveGroupView.hideFollowButton();
                    ToastUtils.showToast(R.string.follow_success);
                }, CrashReporter::reportException);
    }

    public void complainLiveGroup(int type) {
        squareService.complaintLiveGroup(liveGroupId, new LiveGroupComplaintRequest(type))
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ApiResponse<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.showToast(R.string.toast_text_report_success);
                        }
                    }
                });
    }

    public void complainUser(int type, String userId) {
        squareService.complaintUserInLiveGroup(liveGroupId, new LiveGroupUserComplaintRequest(type, userId))
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ApiResponse<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.showToast(R.string.toast_text_report_success);
                        }
                    }
                });
    }

    public void reportUser(int type, String userId) {
        complainUser(type, userId);
    }

    public void applyForShow(@Nullable String invitationUserId, boolean fromInvitation) {
        applyShowInRoom(null);
    }

    public void applyForShow(@Nullable String accompanyId, @Nullable ApplyResultListener listener) {
        if (TextUtils.isEmpty(accompanyId)) {
            applyShowInRoom(listener);
            return;
        }
        squareService.postLiveGroupShowApplyWithAccompany(liveGroupId,
                new com.obnetix.app.model.data.livegroup.AccompanyIdRequest(accompanyId)).enqueue(applyCallback(listener));
    }

    /**
     * Applies for a show in this room. A successful answer keeps the applied show id, which the
     * show list and the booking dialogs watch.
     */
    public final void applyShowInRoom(@Nullable ApplyResultListener listener) {
        squareService.postLiveGroupShowApply(liveGroupId).enqueue(applyCallback(listener));
    }

    private ApiCallback<com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult> applyCallback(@Nullable ApplyResultListener listener) {
        return new ApiCallback<com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult>() {
                    @Override
                    public void onResponse(ApiResponse<com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult> response) {
                        if (isActivityDestroyed()) {
                            return;
                        }
                        if (response.isSuccessful() && response.getData() != null) {
                            appliedShowIdLiveData.setValue(response.getData().showId);
                            if (listener != null) {
                                listener.onApplied();
                            }
                        } else {
                            ToastUtils.showToast(response.getErrorMessage());
                        }
                    }
                };
    }

    public void onSingleInvitation(String showInvitationId) {
        if (currentFragment instanceof SingleModeLiveGroupFragment) {
            ((SingleModeLiveGroupFragment) currentFragment).showInvitationAlert(showInvitationId);
        }
    }

    public void postScoreSync(SingingScoreSyncEvent event) {
        sendWebSocketMessage(event);
    }

    public void sendWebSocketMessage(Object payload) {
        webSocketManager.send(gson.toJson(payload));
    }

    // ---- GiftSendListener: the room's gift dialogs (single/multi mode) hand the chosen gift here ----

    @Override
    public void onGiftSent(@Nullable String showId, @NonNull Gift gift, @Nullable ComboGift comboGift, int hit) {
        sendWebSocketMessage(new WebSocketGiftTextFrame(gift, comboGift, showId));
    }

    @Override
    public void onPackGiftSent(@Nullable String showId, @NonNull PackGift packGift) {
        sendWebSocketMessage(new WebSocketPackGiftTextFrame(packGift.getId(), showId));
    }

    @Override
    public void onDoodleGiftSent(@Nullable String showId, WsDoodleGift wsDoodleGift, DoodleGiftRequest request, int totalPrice) {
        squareService.sendLiveGroupDoodleGift(liveGroupId, showId, request)
                .compose(RxTransformers.<ResponseBody>bindLifecycle(this))
                .subscribe(body -> { }, e -> ErrorReporter.report(e, 403));
    }

    @Override
    public void onDismissed() {
    }

    /**
     * The gift banners' scene of a group room: not in the tree (the live show's is 0, the music
     * video's 2), so 1 unless this setting names another.
     */
    @Override
    public int getGiftBannerType() {
        return Integer.getInteger("obnetix.gift_banner_scene.karaoke_room", 1);
    }

    /**
     * Runs the task on the thread that handles socket messages (the main thread), after the
     * messages already queued.
     */
    public void runOnWebSocketThread(Runnable task) {
        handler.post(task);
    }

    /**
     * Applies for a show with the accompaniment the user picked; without one, a plain application.
     */
    public void applyShow(@Nullable com.obnetix.app.model.db.Accompany accompany, @Nullable ApplyResultListener listener) {
        if (accompany == null) {
            applyShowInRoom(listener);
            return;
        }
        squareService.postLiveGroupShowApplyWithAccompany(liveGroupId,
                new com.obnetix.app.model.data.livegroup.AccompanyIdRequest(accompany.id)).enqueue(
                new ApiCallback<com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult>() {
                    @Override
                    public void onResponse(ApiResponse<com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult> response) {
                        if (isActivityDestroyed()) {
                            return;
                        }
                        if (response.isSuccessful() && response.getData() != null) {
                            appliedShowIdLiveData.setValue(response.getData().showId);
                            if (listener != null) {
                                listener.onApplied();
                            }
                        } else {
                            ToastUtils.showToast(response.getErrorMessage());
                        }
                    }
                });
    }

    public void stopAccompanyRecord(long recordCreateTime, boolean forceClose, boolean canSave) {
        if (currentFragment instanceof MultiModeLiveGroupFragment) {
            ((MultiModeLiveGroupFragment) currentFragment).onStopRecording(recordCreateTime, forceClose, canSave);
        } else if (currentFragment instanceof SingleModeLiveGroupFragment) {
            ((SingleModeLiveGroupFragment) currentFragment).stopAccompany(!canSave);
        }
    }

    public void setVoiceChatAutoPlay(boolean autoPlay) {
        liveGroupView.setAutoPlayVoiceChat(autoPlay);
    }

    public String getShowId() {
        return currentShowId;
    }

    /** A room entered from a show's pull address plays that stream first. */
    public boolean isInPullRoom() {
        return !TextUtils.isEmpty(getPullUrl());
    }

    /** Low-latency play is for people who may join the stage: managers and users on a place. */
    public boolean isLowLatencyEnabled() {
        return isMultiMode() && (isManager() || isCurrentFragmentActive());
    }

    public void refreshOrientation() {
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setSingPanelVisible(boolean visible) {
        holderView.lyricView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onEnterPublishState() {
        liveGroupView.removePublishHint();
        widgetsView.refreshLayoutForRoomState();
    }

    /**
     * The room's state button: join the places of a multi-place room, or open the show queue of a
     * one-place room.
     */
    public void onJoinGameButtonClick() {
        if (currentFragment instanceof MultiModeLiveGroupFragment) {
            ((MultiModeLiveGroupFragment) currentFragment).onShowListClick();
        } else if (currentFragment instanceof SingleModeLiveGroupFragment) {
            ((SingleModeLiveGroupFragment) currentFragment).onShowListClick();
        }
    }

    /** The user's show was closed when its time ran out. */
    public void onShowTimeUp(String showId) {
        onShowClosed(showId);
    }

    /** New users get the room's guide. */
    public void updateGuideState() {
        liveGroupView.showLiveGuide();
    }

    /** The first song of the user's show: the first-show reward guide is checked then. */
    public void onFirstAccompanyPlay() {
        liveGroupView.loadKtvGuideReward();
    }

    public void onAccompanyPrepared() {
        refreshShowPanel();
    }

    public void onAutoPostSkipped() {
        consumeCommand("COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE");
        consumeCommand("COMMAND_AUTO_POST_SHOW_IN_MULTI_MODE");
    }

    // ---- socket ----

    public final <T> WebSocketBaseResult<T> parseWebSocketResult(String json, Class<T> payloadClass) {
        return gson.fromJson(json, TypeToken.getParameterized(WebSocketBaseResult.class, payloadClass).getType());
    }

    /**
     * Room-wide messages update the widgets and the room state here; every message then goes to
     * the current page, which handles the show messages of its mode.
     */
    public final void onWebSocketMessage(String json) {
        WebSocketBaseResult<?> base = gson.fromJson(json, WebSocketBaseResult.class);
        if (base == null || base.type == null) {
            return;
        }
        String type = base.type;
        switch (type) {
            case "sync_audiences_count": {
                Integer count = parseWebSocketResult(json, Integer.class).payload;
                audienceCount = count == null ? 0 : count;
                liveGroupView.setAudienceCount(audienceCount);
                break;
            }
            case "sync_top_audiences": {
                WebSocketBaseResult<List<RoomTopAudience>> result = gson.fromJson(json,
                        new TypeToken<WebSocketBaseResult<List<RoomTopAudience>>>() {}.getType());
                liveGroupView.setAudiences(result.payload);
                break;
            }
            case "broadcast_without_user_message":
            case "broadcast_with_user_message":
                liveGroupView.onBroadcast(parseWebSocketResult(json, Broadcast.class).payload);
                break;
            case "danmaku_message":
                liveGroupView.onDanmaku(parseWebSocketResult(json, DanmakuMessage.class).payload);
                break;
            case "received_gift":
                liveGroupView.onGift(parseWebSocketResult(json, WsGift.class).payload);
                break;
            case "lucky_red_envelope": {
                ReceivedLuckyMoney luckyMoney = parseWebSocketResult(json, ReceivedLuckyMoney.class).payload;
                liveGroupView.onBroadcast(luckyMoney.createBroadcast());
                if (luckyMoney.getAutoPopup()) {
                    liveGroupView.showReceivedLuckyMoney(luckyMoney);
                }
                break;
            }
            case "sync_karaoke_room_waiting_shows_count": {
                Integer count = parseWebSocketResult(json, Integer.class).payload;
                waitingShowsCount = count == null ? 0 : count;
                break;
            }
            case "sync_karaoke_room_showing_places": {
                WebSocketBaseResult<List<LiveGroupShowingPlaceSync>> result = gson.fromJson(json,
                        new TypeToken<WebSocketBaseResult<List<LiveGroupShowingPlaceSync>>>() {}.getType());
                showingPlaceSyncs.clear();
                if (result.payload != null) {
                    showingPlaceSyncs.addAll(result.payload);
                }
                break;
            }
            case "karaoke_room_get_ready_to_show":
                storedShowReadyResult = parseWebSocketResult(json, LiveGroupShowReadyResult.class).payload;
                break;
            case "sync_karaoke_room_member_info": {
                LiveGroupRoleSync roleSync = parseWebSocketResult(json, LiveGroupRoleSync.class).payload;
                setRole(roleSync == null ? ROLE_STRANGER : roleSync.role);
                break;
            }
            case "karaoke_room_medal_acquisition": {
                LiveGroupUserMedalAcquisition acquisition =
                        parseWebSocketResult(json, LiveGroupUserMedalAcquisition.class).payload;
                LiveGroupLevelUpdateDialog.showMedal(getSupportFragmentManager(), acquisition.medalUrl);
                break;
            }
            case "karaoke_room_level_up": {
                LiveGroupLevel level = parseWebSocketResult(json, LiveGroupLevel.class).payload;
                LiveGroupLevelUpdateDialog.showLevel(getSupportFragmentManager(), level.currentLevel);
                break;
            }
            case "karaoke_room_destroyed":
                if (!isOwner()) {
                    ToastUtils.showToast(R.string.live_group_has_dismissed);
                }
                finish();
                return;
            default:
                break;
        }
        if (currentFragment instanceof SingleModeLiveGroupFragment) {
            ((SingleModeLiveGroupFragment) currentFragment).onStreamMessage(type, json);
        } else if (currentFragment instanceof MultiModeLiveGroupFragment) {
            ((MultiModeLiveGroupFragment) currentFragment).onStreamMessage(type, json);
        }
    }

    public final void onVoiceVolume(float volume) {
        voiceMessageVolumeIndicator.setVolumePer(volume);
    }

    // ---- events (see the subscriber index) ----

    /** The room's lucky money configs, loaded by the send dialog on its first opening. */
    @Nullable public LuckyMoneyConfigs luckyMoneyConfigs;
    @Nullable public GiftLuckyMoneyConfigs giftLuckyMoneyConfigs;

    @Override
    public void setLuckyMoneyConfigs(LuckyMoneyConfigs configs) {
        luckyMoneyConfigs = configs;
    }

    @Override
    public void setGiftLuckyMoneyConfigs(GiftLuckyMoneyConfigs configs) {
        giftLuckyMoneyConfigs = configs;
    }

    @Override
    public GiftLuckyMoneyConfigs getGiftLuckyMoneyConfigs() {
        return giftLuckyMoneyConfigs;
    }

    @Override
    public LuckyMoneyConfigs getLuckyMoneyConfigs() {
        return luckyMoneyConfigs;
    }

    /** A group room has no joint (PK) session. */
    @Override
    public boolean isJointActive() {
        return false;
    }

    /** As the live show's base room (LiveBaseActivity): nothing here stops when another room comes to the front. */
    @Override
    public void stopPlayback() {
    }

    /** Left time of the room's lucky money countdown (ms), as the timing events report it. */
    public long luckyMoneyTimeMillis = 0;

    @Override
    public long getRemainingTime() {
        return luckyMoneyTimeMillis;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLuckyMoneyTimerCountDownEvent(TimerLuckyMoneyTimingEvent e) {
        this.luckyMoneyTimeMillis = e.getTime();
    }

    @Subscribe
    public void sendBanUserChatEvent(BanUserChatEvent event) {
        sendWebSocketMessage(event);
    }

    @Subscribe
    public void sendUnBanUserChatEvent(UnBanUserCharEvent event) {
        sendWebSocketMessage(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSpineAnimEndEvent(SpineAnimEndEvent event) {
        widgetsView.refreshLayoutForRoomState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePopupWebViewEvent(PopupWebViewEvent event) {
        if (!isActivityDestroyed()) {
            liveGroupView.refreshUnreadCount();
        }
    }

    /** A published solo record: the record manager takes its result (the subscriber index names these handlers). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePublishRecordSuccessEvent(PublishRecordSuccessEvent event) {
        soloUploadManager.onPublishRecordSuccess(event.recordInfo);
    }

    /** "@" a user from the profile dialog: the name goes into the input bar. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveSendRemindTextEvent(LiveSendRemindTextEvent event) {
        liveGroupView.insertRemindUser(event.userId, event.text);
    }

    /** The room was edited (name, location...): the room shows the new info. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoUpdateEvent event) {
        if (event.liveGroup == null || !TextUtils.equals(liveGroupId, event.liveGroup.id)) {
            return;
        }
        updateLiveGroup(event.liveGroup);
    }

    /**
     * A show invitation push in a one-place room (priority 1 as in the subscriber index): the room
     * answers it on the UI thread, and the main screen behind (priority 0) does not get it.
     */
    @Subscribe(priority = 1)
    public void handleSingleLiveGroupShowInvitationPushReceiveEvent(SingleLiveGroupInvitationEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        runOnUiThread(() -> onSingleInvitation(event.showInvitation.showInvitationId));
    }

    /** A new chat message: the room's menu updates its unread count (the subscriber index names this handler). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReceiveNewSavedChatMessageObjectEvent(ChatMessageHolder event) {
        liveGroupView.onChatMessageEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTimerLuckyMoneyResult(TimerLuckyMoneyResultEvent event) {
        liveGroupView.onTimerLuckyMoneyResult(event);
    }

    /**
     * One page in the room's pager: the room holder itself.
     */
    public static final class HolderPagerAdapter extends PagerAdapter {
        public final View holder;

        public HolderPagerAdapter(View holder) {
            this.holder = holder;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (holder.getParent() == null) {
                container.addView(holder);
            }
            return holder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Takes the room socket's text messages and voice volumes onto the main thread.
     */
    public static class WebSocketMessageHandler extends Handler {
        public static final int MSG_WEBSOCKET_JSON = 1;
        public static final int MSG_VOICE_VOLUME = 2;

        @Inject public Gson gson;
        public final WeakReference<LiveGroupActivity> activityRef;

        public WebSocketMessageHandler(LiveGroupActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
            AppComponentHolder.getAppComponent().injectLiveGroupActivityHandler(this);
        }

        public void sendJsonMessage(String json) {
            sendMessage(obtainMessage(MSG_WEBSOCKET_JSON, json));
        }

        public void onVolumeChanged(float volume) {
            sendMessage(obtainMessage(MSG_VOICE_VOLUME, volume));
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LiveGroupActivity activity = activityRef.get();
            if (activity == null || activity.isActivityDestroyed()) {
                return;
            }
            try {
                if (msg.what == MSG_WEBSOCKET_JSON) {
                    String json = (String) msg.obj;
                    if (!TextUtils.isEmpty(json)) {
                        activity.onWebSocketMessage(json);
                    }
                } else if (msg.what == MSG_VOICE_VOLUME) {
                    activity.onVoiceVolume((Float) msg.obj);
                }
            } catch (Exception e) {
                CrashReporter.reportException(e);
            }
        }
    }

    public static class LiveGroupWebSocketListener extends WebSocketManager.ManagerListener {
        public final WeakReference<LiveGroupActivity> activityRef;

        public LiveGroupWebSocketListener(LiveGroupActivity activity, WebSocketManager manager) {
            super(manager);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
            super.onMessage(webSocket, text);
            LiveGroupActivity activity = activityRef.get();
            if (activity != null) {
                activity.handler.sendJsonMessage(text);
            }
        }
    }
}
