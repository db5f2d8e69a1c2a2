/*
 * Runs a karaoke group room screen that plays another member's stream, publishes the user's own
 * show, scores singing against lyrics, relays push-to-talk voice messages and lets the user swipe
 * between rooms. Socket text arrives in LiveGroupSocketCallback and is forwarded to
 * LiveGroupHandler, which parses it by its "type" field and either updates the widgets or moves
 * the room between the states enterEmptyState, enterNextShow, enterPullShow and enterPublishShow.
 * The liveState constants and the shared showState record which show is current, and they decide
 * which views are visible and which stream is running. onCreate must run init before loadConfigs,
 * because init creates the socket client, the pull and publish controllers and the lyric
 * controller that loadConfigs and the later callbacks use. Switching rooms through the pager
 * resets all of this per-room state and reconnects the socket with the new room id.
 */
package com.obnetix.app.ui.livegroup;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.AppGson;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.ApplyEvent;
import com.obnetix.app.KtvMusicGainEvent;
import com.obnetix.app.KtvVoiceGainEvent;
import com.obnetix.app.KtvEnvironmentEvent;
import com.obnetix.app.LiveGroupFollowStateChangeEvent;
import com.obnetix.app.LiveGroupInfoEvent;
import com.obnetix.app.LiveGroupPublishReadyEvent;
import com.obnetix.app.AudiencesCountEvent;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.obnetix.app.RemindUserEvent;
import com.pelmebex.bidding.RouteGiftDialogEvent;
import com.pelmebex.bidding.RouteShowLiveGroupLevelEvent;
import com.pelmebex.bidding.RouteShowLiveGroupShowListEvent;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.obnetix.app.LuckMoneyBroadcastEvent;
import com.obnetix.app.events.live.ShareSuccessEvent;
import com.pelmebex.bidding.ErrorReporter;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.KtvLyricController;
import com.obnetix.app.KtvController;
import com.obnetix.app.LiveRoomHost;
import com.obnetix.app.LiveGroupWidgetsController;
import com.obnetix.app.LiveGroupJoinHelper;
import com.obnetix.app.VoiceMessageHelper;
import com.obnetix.app.PullVoiceHelper;
import com.obnetix.app.LuckMoneyConfigProvider;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.WebUrls;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.UserBalance;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.JsonUtils;
import com.obnetix.app.LivePlayCallbacks;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.UserSession;
import com.obnetix.app.LifecycleTransformer;
import com.obnetix.app.SharedPrefs;
import com.obnetix.app.LiveSocketManager;
import com.obnetix.app.ErrorResponse;
import com.obnetix.app.HttpSession;
import com.obnetix.app.PublishController;
import com.obnetix.app.PullController;
import com.obnetix.app.ApiErrorMessage;
import com.obnetix.app.ImageTransform;
import com.obnetix.app.EmptyResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.DanmakuTextEvent;
import com.obnetix.app.events.live.LiveShareEvent;
import com.obnetix.app.events.live.LiveTextEvent;
import com.obnetix.app.events.live.SingingScoreSyncEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.WebSocketBaseResult;
import com.obnetix.app.model.data.banner.LiveBannerResult;
import com.obnetix.app.model.data.error.CreateLiveError;
import com.obnetix.app.model.data.live.DanmakuInfo;
import com.obnetix.app.model.data.live.DanmakuMessage;
import com.obnetix.app.model.data.live.LiveGiftBar;
import com.obnetix.app.model.data.live.LiveNotificationBar;
import com.obnetix.app.model.data.live.LiveScrollBar;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.data.live.broadcast.Broadcast;
import com.obnetix.app.model.data.live.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.live.broadcast.ChatButtonBroadcast;
import com.obnetix.app.model.data.live.broadcast.ChatWithButton;
import com.obnetix.app.model.data.live.broadcast.LiveShareGuide;
import com.obnetix.app.model.data.live.broadcast.LuckMoneyBroadcast;
import com.obnetix.app.model.data.live.broadcast.ReceivedLuckMoney;
import com.obnetix.app.model.data.live.broadcast.SendingBroadcast;
import com.obnetix.app.model.data.live.broadcast.ShareGuideBroadcast;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyScoreRequestBody;
import com.obnetix.app.model.data.livegroup.LiveGroupComplaintRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupIncomeSync;
import com.obnetix.app.model.data.livegroup.LiveGroupLevel;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupPublishControl;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleSync;
import com.obnetix.app.model.data.livegroup.LiveGroupSettingSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowApplyRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowBaseResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishStartRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowStartResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowState;
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;
import com.obnetix.app.model.data.livegroup.LiveGroupTutorial;
import com.obnetix.app.model.data.livegroup.LiveGroupUpgradedToVip;
import com.obnetix.app.model.data.livegroup.LiveGroupUserComplaintRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupUserMedalAcquisition;
import com.obnetix.app.model.data.livegroup.LiveGroupVoiceMessageStart;
import com.obnetix.app.model.data.livegroup.LiveGroupVoiceMessageStop;
import com.obnetix.app.model.data.livegroup.LiveSendToOtherMessage;
import com.obnetix.app.model.data.livegroup.LiveVolume;
import com.obnetix.app.model.data.livegroup.SingingScoreRankMessage;
import com.obnetix.app.model.data.luckmoney.LuckMoneyConfigs;
import com.obnetix.app.model.data.push.LiveRoomNotifyPopup;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.receiver.NetworkReceiver;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.gift.LiveGroupGiftDialog;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.viewpager.LiveGroupSwitchViewPager;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.live.LiveNotifyDialog;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialog;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelUpdateDialog;
import com.obnetix.app.ui.livegroup.sw.LiveGroupMainHolderView;
import com.obnetix.app.ui.livegroup.sw.LiveGroupSwitchAdapter;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the listener for lyric playback and scoring, for the room host contract
 * used by the gift and share dialogs and for live play callbacks, so each of those components
 * calls straight back into the methods below.
 */
public class LiveGroupActivity extends BaseActivity implements AndroidFragmentApplication.Callbacks,
        KtvLyricController.SongListener, KtvLyricController.ScoreListener,
        LiveRoomHost, LuckMoneyConfigProvider, LivePlayCallbacks.LiveRoomListener,
        GiftBaseDialog.GiftDialogListener, ShareRequestDialog.ShareRequestListener {

    /**
     * Intent keys read in init and setupPull; start() does not put EXTRA_LIVE_SHOW_PROVIDER, so a
     * launch through it gets provider 1 from the default in setupPull.
     */
    public static final String EXTRA_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";
    public static final String EXTRA_PULL_URL = "com.obnetix.app.EXTRA_KEY_PULL_URL";
    public static final String EXTRA_LIVE_SHOW_PROVIDER = "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_PROVIDER";
    public static final String EXTRA_SWITCH_LIST = "com.obnetix.app.EXTRA_KEY_SWITCH_LIST";

    /**
     * Request codes handled in onActivityResult: an OK result for REQUEST_FINISH closes the room,
     * and an OK result for REQUEST_APPLY queues the user for a show with no accompaniment.
     */
    public static final int REQUEST_FINISH = 10001;
    public static final int REQUEST_APPLY = 10002;

    /**
     * Process-wide flag, set true in onCreate and false in onDestroy and read through isRunning().
     */
    private static boolean running;

    // 当前 room 状态
    public static final int STATE_EMPTY = 100000;
    /**
     * A show is queued for another user but is not streaming yet; entered from a current-show sync
     * with status 3 for an actor who is not the user, and nothing is pulled or published in this
     * state.
     */
    public static final int STATE_NEXT = 100001;
    /**
     * The user is publishing their own show; this blocks room swiping and makes back-press ask for
     * confirmation.
     */
    public static final int STATE_PUBLISHING = 100002;
    /**
     * The room is watching another user's stream, entered from a current-show sync with status 5;
     * pull callbacks only touch the views while this state holds.
     */
    public static final int STATE_PULLING = 100003;

    /**
     * Views bound by ButterKnife from the activity layout; the other stage views live in
     * holderView, which is built before binding.
     */
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.view_pager) LiveGroupSwitchViewPager mSwitchViewPager;
    @BindView(R.id.fl_voice_message_pull_holder) FrameLayout mFlVoiceMessagePullHolder;
    @BindView(R.id.voice_message_publish_video_view) TXCloudVideoView mVoiceMessagePublishVideoView;
    @BindView(R.id.fl_lyric_container) SquareLyricView mLyricView;

    /**
     * Both configs are filled asynchronously by loadConfigs and stay null until their requests
     * succeed, so callers of the getters must handle null.
     */
    private LuckMoneyConfigs luckMoneyConfigs;
    private LiveGroupConfig liveGroupConfig;

    /**
     * Injected services; the nested handler copies mGson from here before it parses any socket
     * message.
     */
    @Inject public AppGson mGson;
    @Inject public SquareService mSquareService;
    @Inject public ErrorHandler2 apiErrorHandler;

    // views
    private LiveGroupMainHolderView holderView;
    /**
     * Taken from holderView so that the widgets controller and the share and gift routes all work
     * on the same widget view.
     */
    private LiveGroupWidgetsView mWidgetsView;

    // socket
    private LiveSocketManager socketClient;

    // pull
    private PullController pullController;

    // publish
    private PublishController publisher;

    // ktv
    private KtvController ktvController;
    /**
     * The lyric controller both draws lyrics and scores the voice; it gets raw microphone PCM from
     * the publisher's audio callback.
     */
    private KtvLyricController lyricController;

    // voice message
    private VoiceMessageHelper voiceMessageHelper;
    /**
     * Plays other members' voice messages inside mFlVoiceMessagePullHolder, while
     * voiceMessageHelper records and sends the user's own.
     */
    private PullVoiceHelper pullVoiceHelper;

    /**
     * Central owner of chat, gifts, banners, countdowns and income widgets; most socket messages
     * end up as calls on it.
     */
    private LiveGroupWidgetsController widgetsController;

    // live group id
    private String liveGroupId;
    // current show id
    private String currentShowId;
    // accompany data
    private Accompany accompany;
    /**
     * Null until getLiveGroupInfo succeeds or a LiveGroupInfoEvent arrives, which is why isOwner,
     * isSpecialType and getMaxShowDuration check it.
     */
    private LiveGroup liveGroup;
    // publish type
    private int publishType = -1;
    // pull url
    private String pullUrl;
    // ttl when publish show
    private int maxShowDuration = 300;
    // current state
    private int liveState;
    // publish control
    private LiveGroupPublishControl publishControl;
    // state cache
    private LiveGroupShowState showState;

    // message handler
    private LiveGroupHandler volumeHandler = new LiveGroupHandler(this);

    // network
    private NetworkReceiver networkReceiver;

    // share
    private boolean sharing = false;

    /**
     * Member role codes as the code uses them: -1 unknown or reset on room switch, 99 counts as
     * owner, 50 as admin, 0 and -100 as guest, with -100 set when the member lookup returns 404 or
     * the role sync payload is null.
     */
    private int role = -1;
    private Vibrator vibrator;
    /**
     * Timestamp of the last accepted volume sample; pull and publish callbacks share it, so
     * together they send at most one volume message per second.
     */
    private long lastVolumeTime;
    /**
     * Caches the current voice button drawable so setVoiceIcon only calls setImageResource when
     * the icon actually changes.
     */
    private int voiceIconRes = R.drawable.live_voice_message;
    /**
     * Latest next-show sync; it is stored even while the state button is frozen in STATE_NEXT, so
     * enterPullShow can show it later.
     */
    @Nullable private LiveGroupShowSync nextSync;

    /**
     * Listener count from the socket, reset to 0 on every room switch.
     */
    private int audiencesCount;

    // data for income
    private Map<String, Integer> showIncomes = new HashMap<>();
    /**
     * showIncomes maps each showId to its latest income (missing ids read as 0), and shownShowIds
     * lists the shows this activity published, which limits force-stop summaries to the user's own
     * shows.
     */
    private List<String> shownShowIds = new ArrayList<>();

    // config
    private LiveGroupSettingSync settingSync;

    // swtich group
    private List<LiveGroupSwitch> switchList;
    /**
     * Pager adapter holding the main room page and the preloaded neighbour previews used while
     * swiping between rooms.
     */
    private LiveGroupSwitchAdapter switchAdapter;

    /**
     * switchList may be null; init accepts it only when it has more than one entry and contains
     * the room being opened.
     */
    public static void start(Context context, String liveGroupId, String pullUrl, ArrayList<LiveGroupSwitch> switchList) {
        Intent intent = new Intent(context, LiveGroupActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP_ID, liveGroupId);
        intent.putExtra(EXTRA_PULL_URL, pullUrl);
        intent.putParcelableArrayListExtra(EXTRA_SWITCH_LIST, switchList);
        context.startActivity(intent);
    }

    private static void setRunning(boolean running) {
        LiveGroupActivity.running = running;
    }

    /**
     * Lets other screens check whether a room activity is currently alive between onCreate and
     * onDestroy.
     */
    public static boolean isRunning() {
        return running;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Calls here run in order: the layout is set, holderView is built and fields are bound,
        // then the buses are registered, so the bus handlers can fire before init finishes; the
        // spine-animation and broadcast handlers check widgetsController for null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group);
        setRunning(true);
        holderView = new LiveGroupMainHolderView(this);
        ButterKnife.bind(this);
        mWidgetsView = holderView.mWidgetsView;
        EventBus.getDefault().register(this);
        EventBusProvider.getDefault().register(this);

        // init creates socketClient and the stream controllers, and loadConfigs uses socketClient
        // to connect, so this order must stay.
        init();
        registerNetworkReceiver();
        loadConfigs();
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: the screen-on hold is released, sockets and players are freed
        // in recycle, then the receiver and both event buses are unregistered.
        super.onDestroy();
        setRunning(false);
        ViewUtils.releaseScreenOn();
        recycle();
        unregisterReceiver(networkReceiver);
        EventBusProvider.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked independently; only an OK result acts.
        if (requestCode == REQUEST_FINISH  && resultCode == Activity.RESULT_OK) {
            finish();
        }
        if (requestCode == REQUEST_APPLY  && resultCode == Activity.RESULT_OK) {
            applyForShow(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses never finish directly; confirmExit decides between a confirm dialog, the
        // switch tutorial and finish.
        confirmExit();
    }

    @Override
    public LuckMoneyConfigs getLuckMoneyConfigs() {
        return luckMoneyConfigs;
    }

    @Override
    public String getLiveGroupId() {
        return liveGroupId;
    }

    @Override
    public void share(@Nullable SHARE_MEDIA platform, String type) {
        // Sharing and its content come from the widgets controller, which holds the share info
        // loaded by loadLiveGroupInfo.
        widgetsController.share(platform, type);
    }

    @Override
    public void setSharing(boolean isSharing) {
        sharing = isSharing;
    }

    @Override
    public boolean isSharing() {
        return sharing;
    }

    @Override
    public void onShareRequest(SquareService service, ShareRequestDialog.ShareRequestCallback listener) {
        // The request is answered at once with the widgets controller's share content; the passed
        // service is not used.
        listener.onShareConfirmed(widgetsController.getShareContent());
    }

    @Override
    public void refreshWidgets() {
        // Hides the bottom controls.
        mWidgetsView.setBottomControlsVisible(false);
    }

    @Override
    public void onGiftSent(ReceivedGift gift, ComboGift combo, String message) {
        // Only the gift's message text goes out, as a chat message over the room socket.
        sendChatMessage(message);
    }

    // live group apis

    public void showContributors() {
        // isOther is true when the room has no actor (empty state) or the actor is someone else;
        // showState is created in init, so it is non-null here.
        boolean isOther = showState.getActor() == null || !UserSession.isSelf(showState.getActorId());
        LiveGroupContributorsDialog.show(getSupportFragmentManager(), liveGroupId, isOther);
    }

    public void confirmExit() {
        // While publishing, leaving needs confirmation because finishing stops the user's stream;
        // in any other state the tutorial flow below may use up the back press instead of
        // finishing.
        if (liveState == STATE_PUBLISHING) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.live_group_leave_confirm)
                    .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            // 支持切换的房间第一次返回的时候显示提示，第二次遮罩消失
            View tutorialView = mFlParent.findViewById(R.id.fl_parent_tutorial_switch_live_show);
            // Flag stored once the swipe tutorial overlay has been shown; it is never cleared
            // here, so the overlay appears at most once per stored preferences.
            boolean hasShow = SharedPrefs.getInstance().getBoolean(R.string.saved_has_shown_switch_live_group_tutorial, false);
            // A back press while the overlay is still on screen only removes it; the next back
            // press then finishes.
            if (tutorialView != null) {
                mFlParent.removeView(tutorialView);
            } else if (!hasShow && mSwitchViewPager.isSwipeEnabled()) {
                // Example: first back press in a swipeable room with the flag unset adds the
                // overlay and sets the flag; a second press removes it; a third press finishes.
                View v = LayoutInflater.from(this).inflate(R.layout.tutorial_switch_live_group, null, false);
                mFlParent.addView(v);
                SharedPrefs.getInstance().putBoolean(R.string.saved_has_shown_switch_live_group_tutorial, true);
                // Tapping the overlay also dismisses it by removing it from its parent.
                v.setOnClickListener(view -> {
                    ViewGroup pp = (ViewGroup) view.getParent();
                    if (pp != null) {
                        pp.removeView(view);
                    }
                });
            } else {
                finish();
            }
        }
    }

    public String getLiveGroupIdValue() {
        return liveGroupId;
    }

    public LiveGroup getLiveGroup() {
        return liveGroup;
    }

    public int getAudiencesCount() {
        return audiencesCount;
    }

    public void setCurrentShowId(String currentShowId) {
        this.currentShowId = currentShowId;
    }

    public String getCurrentShowId() {
        return currentShowId;
    }

    /**
     * Returns the id in showState, which enterEmptyState sets to "" and the enter methods set to
     * the current show.
     */
    public String getShowId() {
        return showState.getShowId();
    }

    public BaseUser getActor() {
        return showState.getActor();
    }

    public int getLiveState() {
        return liveState;
    }

    public boolean isPublishing() {
        return liveState == STATE_PUBLISHING;
    }

    public boolean isSpecialType() {
        // Room type 1 is treated as the special type; false while liveGroup is unloaded.
        return liveGroup != null && liveGroup.liveGroupType == 1;
    }

    /**
     * The control and voice buttons are shown only for owners and admins, so each role change
     * (member fetch, socket sync, room switch) refreshes them.
     */
    private void setRole(int role) {
        this.role = role;
        ViewUtils.setVisibleState(holderView.mIvControl, hasControlPermission());
        ViewUtils.setVisibleState(holderView.mIvVoice, hasControlPermission());
    }

    public boolean isOwner() {
        // && binds tighter than ||, so this is true when the loaded room's creator is the user, or
        // when role is 99 even before liveGroup loads.
        return liveGroup != null && UserSession.isSelf(liveGroup.creator.id) || role == 99;
    }

    public boolean isAdmin() {
        return role == 50;
    }

    public boolean hasControlPermission() {
        return isOwner() || isAdmin();
    }

    public boolean isGuest() {
        // Both 0 and the stranger code -100 count as guest; guests pull the room audio while it is
        // empty.
        return role == 0 || role == -100;
    }

    public int getRole() {
        return role;
    }

    public void clearPublishControl() {
        publishControl = null;
    }

    public void clearAccompany() {
        this.accompany = null;
    }

    public Accompany getAccompany() {
        return accompany;
    }

    public LiveGroupConfig getLiveGroupConfig() {
        return liveGroupConfig;
    }

    /**
     * Precedence is the socket-sent setting, then the room info, then 300 seconds; e.g. with no
     * sync and no room info loaded this returns 5 * 60 = 300.
     */
    public int getMaxShowDuration() {
        if (settingSync != null) {
            return settingSync.maxShowDuration;
        } else if (liveGroup != null) {
            return liveGroup.maxShowDuration;
        } else {
            return 5 * 60;
        }
    }

    public void putShowIncome(String showId, int income) {
        showIncomes.put(showId, income);
    }

    /**
     * Unknown show ids read as 0, which makes showSummary skip the dialog.
     */
    public int getShowIncome(String showId) {
        Integer i = showIncomes.get(showId);
        return i == null ? 0 : i;
    }

    /**
     * Hiding uses INVISIBLE and showing only restores from INVISIBLE, so a lyric view set to GONE
     * elsewhere stays GONE.
     */
    public void hideLyric() {
        if (mLyricView.getVisibility() == View.VISIBLE) {
            mLyricView.setVisibility(View.INVISIBLE);
        }
    }

    public void showLyric() {
        if (mLyricView.getVisibility() == View.INVISIBLE) {
            mLyricView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Streams are stopped and the income summary shown locally before the server is told; the
     * leave response is ignored.
     */
    public void leaveShow(String showId){
        endShow();
        showSummary(showId);
        mSquareService.postLiveGroupShowLeave(liveGroupId, showId).subscribe(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
            }
        });
    }

    // share hint

    public void checkShareHint() {
        // Two stored values rate-limit the share hint: the last show time and the count shown on
        // that day.
        long now = System.currentTimeMillis();
        long lastShowTime = SharedPrefs.getInstance().getLong(R.string.saved_live_group_share_hint_last_show_time, 0);
        int showToday = SharedPrefs.getInstance().getInt(R.string.saved_live_group_share_hint_show_time_today, 0);
        // 每次间隔至少 1 小时
        if (now - lastShowTime < 60 * 60 * 1000) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastShowTime);
        int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(now);
        // The daily count restarts when the day-of-year of now differs from that of the last show.
        if (calendar.get(Calendar.DAY_OF_YEAR) != lastDay) {
            showToday = 0;
        }

        // 每天最多显示 5 次
        if (showToday >= 5) {
            return;
        }

        // 保存显示次数和时间
        SharedPrefs.getInstance().putInt(R.string.saved_live_group_share_hint_show_time_today, ++showToday);
        SharedPrefs.getInstance().putLong(R.string.saved_live_group_share_hint_last_show_time, now);
        mWidgetsView.showShareTutorial();
    }

    private void showSummary(String showId) {
        // The summary dialog appears only for a non-zero income recorded for that show.
        int income = getShowIncome(showId);
        if (income != 0) {
            LiveGroupShowSummaryDialog.showIncomeSummary(getSupportFragmentManager(), income);
        }
    }

    // setup inner

    private void showDismissedDialog() {
        // Not cancelable, so the only way out is OK, which finishes the room.
        new AlertDialog.Builder(this)
                .setMessage(R.string.live_group_has_dismissed)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }

    /**
     * Controllers are null-checked because they are created in init; holderView is built in
     * onCreate before init and is used without a check.
     */
    private void recycle() {
        if (socketClient != null) socketClient.disconnect();
        if (widgetsController != null) widgetsController.recycle();
        if (publisher != null) publisher.recycle();
        if (pullController != null) pullController.recycle();
        if (voiceMessageHelper != null) voiceMessageHelper.recycle();
        if (pullVoiceHelper != null) pullVoiceHelper.clear();
        if (mLyricView != null) mLyricView.recycle();
        if (lyricController != null) lyricController.recycle();
        holderView.mStateButton.recycle();
        holderView.mLoadingView.recycle();
    }

    private void init() {
        // The screen stays on and the room is locked to portrait for the activity's lifetime;
        // onDestroy releases the screen-on hold.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        widgetsController = new LiveGroupWidgetsController(this, mWidgetsView, 110005);
        liveGroupId = getIntent().getStringExtra(LiveGroupActivity.EXTRA_LIVE_GROUP_ID);
        pullUrl = getIntent().getStringExtra(LiveGroupActivity.EXTRA_PULL_URL);

        // setup switch live group
        ArrayList<LiveGroupSwitch> switchList = getIntent().getParcelableArrayListExtra(EXTRA_SWITCH_LIST);
        // An accepted list enables room swiping; otherwise switchList stays null, getSwitchAt
        // returns null and updateSwipe leaves swiping off.
        if (switchList != null && switchList.size() > 1 && switchList.contains(new LiveGroupSwitch(liveGroupId))) {
            this.switchList = switchList;
        }

        showState = new LiveGroupShowState();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The callback keeps only a weak reference and forwards socket text to volumeHandler for
        // parsing.
        socketClient = new LiveSocketManager(this);
        LiveGroupSocketCallback socketCallback = new LiveGroupSocketCallback(this, socketClient);
        socketClient.setListener(socketCallback);
        holderView.mIvControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the button shows the controlled drawable the user already holds control, so
                // a tap opens the show list instead of requesting control again.
                if (isControlLocked()) {
                    LiveGroupShowListDialog.showForLiveGroup(getSupportFragmentManager(), liveGroupId);
                } else {
                    onControlClick();
                }
            }

            private boolean isControlLocked() {
                // The tag holds the drawable resource id that setControlState stored along with
                // the image.
                return holderView.mIvControl.getTag() != null && (int) holderView.mIvControl.getTag() == R.drawable.live_group_controlled;
            }
        });

        // Press-to-talk: DOWN prepares the red icon and indicator, a MOVE more than 150 ms after
        // DOWN starts recording once per press, and UP stops; a press with no MOVE events never
        // starts recording.
        holderView.mIvVoice.setOnTouchListener(new View.OnTouchListener() {

            long downTime;
            boolean isLongPressed = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                    isLongPressed = false;
                    onVoiceStart();
                    // Returning true on DOWN is what keeps the MOVE and UP events coming to this
                    // listener.
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Example: DOWN at 0 ms, MOVE at 120 ms does nothing, MOVE at 200 ms starts
                    // recording and sets isLongPressed so later MOVEs do not start it again.
                    if (!isLongPressed && System.currentTimeMillis() - downTime > 150) {
                        startVoice();
                        isLongPressed = true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopVoice();
                }
                return false;
            }
        });

        // setupKtv must come after setupPull because it hands the publisher, created in setupPull,
        // to KtvController.
        initViews();

        setupSwitch();
        setupPull();
        setupKtv();
        setupVoice();
    }

    private void initViews() {
        widgetsController.initWidgets();
        loadIdleCover();
    }

    private void setupKtv() {
        // KtvController gets the publisher created in setupPull, so its gain and environment
        // changes act on the publishing stream.
        ktvController = new KtvController(publisher);
        lyricController = new KtvLyricController(mLyricView, this, this);
        lyricController.setEnabled(true);
        mLyricView.setOpenTonePanelListener(view ->
                KtvTuneDialog.showTuneDialog(getSupportFragmentManager(), ktvController.getMusicGain(),
                        ktvController.getVoiceGain(), ktvController.getEnvironment()));
        // Closing the KTV panel stops publishing and lyrics through stopAll.
        mLyricView.setCloseKtvListener(view -> stopAll(true));
    }

    private void setupPull() {
        // The stream provider comes from the intent and defaults to 1 when the extra is missing.
        int showProvider = getIntent().getIntExtra(EXTRA_LIVE_SHOW_PROVIDER, 1);
        pullController = new PullController(this, holderView.mPullVideoView, showProvider);
        pullController.setListener(new PullController.Listener() {
            @Override
            public void onPullStarted(boolean hasPlayed) {
                // Pull callbacks can arrive after the room left STATE_PULLING, so each one checks
                // the state before touching the loading or video views.
                if (liveState == STATE_PULLING) {
                    holderView.mLoadingView.setVisibility(View.VISIBLE);
                    if (!hasPlayed) {
                        // The pull state is 0 on a first start that has not played yet and 1 when
                        // playback resumes into loading.
                        widgetsController.setPullState(0);
                    }
                    holderView.mPullVideoView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPullResumed(boolean isLoading) {
                if (liveState == STATE_PULLING && isLoading) {
                    widgetsController.setPullState(1);
                }
            }

            @Override
            public void onPullRetry() {
                if (liveState == STATE_PULLING) {
                    holderView.mLoadingView.startLoading();
                    holderView.mLoadingView.stopLoading();
                }
            }

            @Override
            public void onPullLoading(int progress, boolean waiting) {
                if (liveState == STATE_PULLING) {
                    holderView.mLoadingView.resetLoading();
                    holderView.mLoadingView.showLoading(progress, waiting);
                }
            }

            @Override
            public void onPlayEvent(int event, Bundle param) {
                // SDK play and server events are tagged with the room and show ids for analytics.
                Analytics.getInstance()
                        .sendEvent(getLiveGroupIdValue(), getShowId(), "karaokeRoomSDKPull", event, param);
            }

            @Override
            public void onSvrEvent(String message) {
                Analytics.getInstance()
                        .sendSvrEvent(getLiveGroupIdValue(), getShowId(), "karaokeRoomSDKPull", "SVR", message);
            }
        });

        // Pulled volume is reported only for pure-audio pulls and only when the one-second
        // throttle allows.
        pullController.setVolumeListener(volume -> {
            if (pullController.isEnablePureAudioPush() && canSendVolume()) {
                volumeHandler.sendVolume(volume);
            }
        });

        // The BGM listener drives lyric progress and stops the room when accompaniment playback
        // ends.
        publisher = new PublishController(this, holderView.mPublishVideoView, new LiveGroupBgmListener(this));
        publisher.setListener(new PublishController.Listener() {
            @Override
            public void onPublishStart() {
                // postMixStream proceeds only after postShowStart has succeeded, and that success
                // also calls it, so the mix request goes out whichever of the two finishes last.
                postMixStream();
            }

            @Override
            public void onAccompanyReady() {
                // An accompaniment saved by handlePlayAccompanyEvent is played here and then
                // cleared, unless a control-driven publishing is already running.
                if (accompany != null && !isPublishingStream()) {
                    startAccompanyPlayback(accompany);
                    clearAccompany();
                }
            }

            @Override
            public void onPushEvent(int event, Bundle param) {
                Analytics.getInstance().sendEvent(getLiveGroupIdValue(), getShowId(), "karaokeRoomSDKPush", event, param);
            }

            @Override
            public void onSvrEvent(String message) {
                Analytics.getInstance().sendSvrEvent(getLiveGroupIdValue(), getShowId(), "karaokeRoomSDKPush", "SVR", message);
            }
        });

        // set for score
        publisher.setAudioProcessListener(new TXLivePusher.AudioCustomProcessListener() {
            @Override
            public void onRecordRawPcmData(byte[] bytes, long timestamp, int sampleRate, int channels, int bitNum, boolean withBgm) {
                // Raw PCM is passed to the scorer only while the lyric controller is scoring.
                if (lyricController.isScoring()) {
                    lyricController.feedPcm(bytes);
                }
            }

            @Override
            public void onRecordPcmData(byte[] bytes, long timestamp, int sampleRate, int channels, int bitNum) {
                // For pure-audio publishing the mic level is computed from the PCM and sent
                // through the handler, with the same one-second throttle as the pull side.
                if (publisher.isEnablePureAudioPush() && canSendVolume()) {
                    float volume = ViewUtils.getPcmVolume(bytes);
                    volumeHandler.sendVolume(volume);
                }
            }
        });
    }

    /**
     * Allows one call per second and updates the timestamp only when it allows; e.g. calls at 0,
     * 400 and 1100 ms return true, false and true.
     */
    private boolean canSendVolume() {
        long now = System.currentTimeMillis();
        if (now - lastVolumeTime < 1000) {
            return false;
        } else {
            lastVolumeTime = now;
            return true;
        }
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkReceiver();
        // Registered in onCreate and unregistered in onDestroy.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // swtich live group

    private void setupSwitch() {
        // The pager starts at containerCount * 2000, far from position 0, which leaves many pages
        // on both sides for repeated swipes in either direction.
        switchAdapter = new LiveGroupSwitchAdapter(this, holderView);
        mSwitchViewPager.setAdapter(switchAdapter);
        final int startItem = switchAdapter.getContainerCount() * 2000;
        mSwitchViewPager.setCurrentItem(startItem, false);
        mSwitchViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Position at which the last room switch settled, compared with the current item to
            // tell whether a swipe went up or down.
            private int lastPosition = startItem;
            private float lastOffset = 0;
            private boolean pendingSettle = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A switch that was selected while the page was still moving completes once the
                // offset falls below 0.1.
                this.lastOffset = positionOffset;

                if (pendingSettle && lastOffset < 0.1f) {
                    onSwitchSettled();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A page selected while nearly at rest switches right away; otherwise the switch
                // waits for onPageScrolled to see the offset settle.
                if (lastOffset < 0.1f) {
                    onSwitchSettled();
                } else {
                    pendingSettle = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            private void onSwitchSettled() {
                pendingSettle = false;

                // Settling back on the same position, or with no switch list, changes nothing.
                if (lastPosition == mSwitchViewPager.getCurrentItem()) {
                    return;
                }
                if (switchList == null) {
                    return;
                }

                Log.d(TAG, "trigger refresh");

                // refresh adapter
                int index = 0;
                // Finds the current room in the list; if it is missing, index ends at size and the
                // wrapped lookups below still return entries.
                while (index < switchList.size() && !switchList.get(index).hasSameId(liveGroupId)) {
                    index++;
                }
                LiveGroupSwitch gm = null, gc = null, gn = null;
                // Example with 5 rooms and the current room at index 0: swiping down picks entries
                // 3, 4 and 0 and enters 4; swiping up picks 0, 1 and 2 and enters 1.
                if (lastPosition > mSwitchViewPager.getCurrentItem()) {
                    // swipe down
                    gm = getSwitchAt(index - 2);
                    gc = getSwitchAt(index - 1);
                    gn = getSwitchAt(index);

                    Log.d(TAG, "swipe down " + gm + ", " + gc + ", " + gn);
                } else if (lastPosition < mSwitchViewPager.getCurrentItem()) {
                    // swipe up
                    gm = getSwitchAt(index);
                    gc = getSwitchAt(index + 1);
                    gn = getSwitchAt(index + 2);

                    Log.d(TAG, "swipe up " + gm + ", " + gc + ", " + gn);
                }

                // enter next group
                switchTo(gc);

                // refresh pagers
                lastPosition = mSwitchViewPager.getCurrentItem();
                // The neighbours are preloaded around the new settled position and the main page
                // shows the room just entered; dispatch restriction is lifted after this so the
                // next swipe is accepted.
                switchAdapter.preloadAdjacent(lastPosition, gm, gn);
                switchAdapter.updateMainPreview(gc);

                // allow swipe event again
                mSwitchViewPager.setRestrictDispatchArea(false);
            }
        });


        // init data
        switchAdapter.moveMainTo(startItem);
        // The first neighbours are looked up by list position, so -1 wraps to the last entry and 1
        // is the second entry.
        switchAdapter.preloadAdjacent(startItem, getSwitchAt(-1), getSwitchAt(1));
        updateSwipe();
    }

    /**
     * Wraps relative offsets around the list; e.g. with 5 entries, -2 gives 3 and 6 gives 1. An
     * offset below -size leaves a negative index, whose exception is logged and reported, and null
     * is returned.
     */
    private LiveGroupSwitch getSwitchAt(int relative) {
        if (switchList == null || switchList.isEmpty()) return null;
        relative = (relative + switchList.size()) % switchList.size();
        try {
            return switchList.get(relative);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            CrashReport.postCatchedException(e);
        }
        return null;
    }

    private void updateSwipe() {
        // Swiping is allowed only with more than one room in the list and while the user is not
        // publishing.
        boolean hasSwitch = switchList != null && switchList.size() > 1;
        boolean normalLive = (liveState != STATE_PUBLISHING);
        mSwitchViewPager.setSwipeEnabled(hasSwitch && normalLive);
    }

    private boolean needsSwitchSync() {
        // True when the adapter cannot switch to the pager's current item, which makes a
        // current-show sync realign the pager.
        int current = mSwitchViewPager.getCurrentItem();
        return !switchAdapter.canSwitchTo(current);
    }

    private void resetSwitch() {
        // Moves the main page back to the current item, restricts the touch area until the next
        // settled switch lifts it, and reloads the room info.
        switchAdapter.moveMainTo(mSwitchViewPager.getCurrentItem());
        mSwitchViewPager.setRestrictDispatchArea(true);

        loadLiveGroupInfo();
    }

    /**
     * The switch is refused for a null target, while isSwitchBusy() reports busy, or when the
     * target is the current room (a toast shows instead).
     */
    private void switchTo(LiveGroupSwitch gc) {
        if (gc == null) return;
        if (isSwitchBusy()) return;
        if (gc.id.equals(liveGroupId)) {
            ToastUtils.showToast("same live group !");
            return;
        }
        // The new id and pull url are set before the resets below, so later calls such as the
        // socket room key use the new room.
        this.liveGroupId = gc.id;
        this.pullUrl = gc.pullUrl;

        // reset views
        widgetsController.resetWidgets();

        // All streams, lyrics and voice messages of the old room are stopped before its state is
        // cleared.
        stopPull();
        stopAll(true);
        stopVoice();
        pullVoiceHelper.clear();

        // Show id, accompaniment, audience count, next-show button, role and control are all
        // cleared; setRole(-1) also hides the control and voice buttons until a member sync
        // arrives.
        setCurrentShowId("");
        clearAccompany();
        this.audiencesCount = 0;
        updateStateButton((LiveGroupShowSync) null);
        setRole(-1);
        clearPublishControl();

        // socket
        socketClient.setRoomKey(ErrorHandler2.roomKey(liveGroupId));
        // The socket reconnects with the new room's key; switchTo itself does not reload the room
        // info over HTTP.
        socketClient.connect();

        // log switch
        Analytics.getInstance().logEvent("KaraokeRoomSwitch", "room_id", liveGroupId);
    }

    // voice message

    private void setupVoice(){
        // The voice message helper is given the room id held at setup time and the shared handler;
        // its start callback starts the volume indicator and vibrates for 100 ms, and its stop
        // callback resets the UI through stopVoice.
        voiceMessageHelper = new VoiceMessageHelper(this, mVoiceMessagePublishVideoView, liveGroupId, volumeHandler, new VoiceMessageHelper.Listener() {
            @Override
            public void onVoiceStarted() {
                holderView.mVoiceMessageVolumeIndicator.startIndicator();
                vibrator.vibrate(100);
            }

            @Override
            public void onVoiceStopped() {
                stopVoice();
            }
        });
        pullVoiceHelper = new PullVoiceHelper(this, mFlVoiceMessagePullHolder);
    }

    private void onVoiceStart() {
        // Only the UI is prepared here; recording starts in startVoice after the long-press delay.
        setVoiceIcon(R.drawable.live_voice_message_red);
        holderView.mVoiceMessageVolumeIndicator.prepareIndicator();
        holderView.mVoiceMessageVolumeIndicator.setVisibility(View.VISIBLE);
    }

    private void startVoice() {
        // The isStarted guard keeps repeated MOVE events from starting a second recording.
        if (!voiceMessageHelper.isStarted()) {
            voiceMessageHelper.start();
        }
    }

    private void stopVoice() {
        // Resets icon and indicator before stopping the helper; also called on room switch and
        // when the user starts publishing.
        setVoiceIcon(R.drawable.live_voice_message);
        holderView.mVoiceMessageVolumeIndicator.setVisibility(View.GONE);
        voiceMessageHelper.stop();
    }

    private void setVoiceIcon(@DrawableRes int iconRes) {
        // Skips setImageResource when the requested icon is already shown.
        if (voiceIconRes != iconRes) {
            voiceIconRes = iconRes;
            holderView.mIvVoice.setImageResource(iconRes);
        }
    }

    private void startVoicePull(LiveGroupVoiceMessageStart voiceMessage) {
        pullVoiceHelper.start(voiceMessage);
    }

    private void stopVoiceMessage(String voiceId) {
        pullVoiceHelper.stop(voiceId);
    }

    /**
     * Static handler holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive; it serves socket text, volume reports and indicator levels.
     */
    public static class LiveGroupHandler extends Handler {

        private static final int MSG_CHAT = 1;
        private static final int MSG_VOLUME = 2;
        private static final int MSG_VOLUME_INDICATOR = 3;

        /**
         * The injected Gson is overwritten from the activity at the start of each socket message,
         * and parseResult relies on that assignment.
         */
        @Inject public AppGson mGson;

        private WeakReference<LiveGroupActivity> activityRef;

        /**
         * The handler keeps only a weak reference to the activity.
         */
        public LiveGroupHandler(LiveGroupActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void sendChatMessage(String text) {
            // Each send wraps its payload in a Message with its kind code, so handleMessage can
            // switch on what.
            sendMessage(obtainMessage(MSG_CHAT, text));
        }

        public void sendVolume(float volume) {
            sendMessage(obtainMessage(MSG_VOLUME, new LiveVolume(volume)));
        }

        public void sendVolumeIndicator(float volume) {
            sendMessage(obtainMessage(MSG_VOLUME_INDICATOR, new LiveVolume(volume)));
        }

        /**
         * Parses the full text again with a typed payload class; used only after
         * handleSocketMessage has set mGson.
         */
        private <T> WebSocketBaseResult<T> parseResult(String text, Class<T> clazz) {
            return JsonUtils.parse(mGson, text, clazz);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveGroupActivity activity = activityRef.get();
            // Messages that arrive after the activity was collected are dropped.
            if (activity == null) return;
            switch (msg.what) {
                case MSG_CHAT:
                    handleSocketMessage(activity, msg);
                    break;
                case MSG_VOLUME:
                    handleVolumeMessage(activity, msg);
                    break;
                case MSG_VOLUME_INDICATOR:
                    handleVolumeIndicatorMessage(activity, msg);
                    break;
            }
        }

        private void handleSocketMessage(LiveGroupActivity activity, Message msg) {
            // Socket messages are dropped while isSwitchBusy() reports busy.
            if (activity.isSwitchBusy()) return;

            String text = (String) msg.obj;
            if (TextUtils.isEmpty(text)) return;
            mGson = activity.mGson;
            // Parsing takes two passes: first the untyped envelope to read type, then each case
            // parses the text again with its own payload class.
            WebSocketBaseResult raw = mGson.fromJson(text, WebSocketBaseResult.class);
            // A null type makes the string switch throw NullPointerException; unknown types match
            // no case and nothing happens.
            final String type = raw.type;

            final LiveGroupWidgetsController widgets = activity.widgetsController;
            String showId = activity.showState.getShowId();

            switch (type) {
                // chat message
                case "sync_audiences_count":
                    // The count goes to the widget, to the activity field read by
                    // getAudiencesCount and to bus subscribers.
                    int count = (int) parseResult(text, Integer.class).payload;
                    widgets.setAudiencesCount(count);
                    activity.audiencesCount = count;
                    EventBusProvider.getDefault().post(new AudiencesCountEvent(count));
                    break;
                case "sync_top_audiences":
                    widgets.setTopAudiences((List) JsonUtils.parseList(mGson, text, ShowAudience.class).payload);
                    break;
                case "broadcast_without_user_message":
                    Broadcast b = (Broadcast) parseResult(text, Broadcast.class).payload;
                    widgets.addBroadcast(b);
                    break;
                case "broadcast_with_user_message":
                    BroadcastWithUser bWithUser = (BroadcastWithUser) parseResult(text, BroadcastWithUser.class).payload;
                    widgets.addBroadcast(bWithUser);
                    break;
                case "danmaku_message":
                    DanmakuMessage message = (DanmakuMessage) parseResult(text, DanmakuMessage.class).payload;
                    widgets.addDanmaku(message);
                    break;
                case "danmaku_price":
                    DanmakuInfo danmakuInfo = (DanmakuInfo) parseResult(text, DanmakuInfo.class).payload;
                    widgets.showDanmakuPrice(danmakuInfo.price, danmakuInfo.text);
                    break;
                // gifts
                case "sync_my_balance":
                    int balance = (int) parseResult(text, Integer.class).payload;
                    // The balance is posted on the bus and stored through UserBalance.
                    EventBusProvider.getDefault().post(new BalanceSyncEvent(balance));
                    UserBalance.update(balance);
                    break;
                case "received_gift":
                    ReceivedGift gift = (ReceivedGift) parseResult(text, ReceivedGift.class).payload;
                    widgets.addGift(gift);
                    // A gift may carry a scroll bar, shown in addition to the gift animation.
                    if (gift.bar != null) {
                        widgets.showScrollBar(gift.bar);
                    }
                    break;
                case "send_to_other_message":
                    final LiveSendToOtherMessage message1 = (LiveSendToOtherMessage) parseResult(text, LiveSendToOtherMessage.class).payload;
                    widgets.addBroadcast(new SendingBroadcast(message1));
                    break;
                case "gift_bar":
                    // Gift bars are parsed as LiveGiftBar and shown through the same scroll bar
                    // call as notification bars.
                    LiveScrollBar giftScrollBar = (LiveScrollBar) parseResult(text, LiveGiftBar.class).payload;
                    widgets.showScrollBar(giftScrollBar);
                    break;
                case "notification_bar":
                    LiveScrollBar scrollBar = (LiveScrollBar) parseResult(text, LiveNotificationBar.class).payload;
                    widgets.showScrollBar(scrollBar);
                    break;
                // share
                case "share_guide":
                    LiveShareGuide guide = (LiveShareGuide) parseResult(text, LiveShareGuide.class).payload;
                    widgets.addBroadcast(new ShareGuideBroadcast(guide));
                    break;
                // lucky money
                case "lucky_red_envelope":
                    ReceivedLuckMoney luckMoney = (ReceivedLuckMoney) parseResult(text, ReceivedLuckMoney.class).payload;
                    widgets.addBroadcast(new LuckMoneyBroadcast(luckMoney));
                    // A red envelope always goes into the broadcast list and, when autoPopup is
                    // set, also opens at once.
                    if (luckMoney.autoPopup) {
                        widgets.showLuckMoney(new LuckMoneyBroadcast(luckMoney));
                    }
                    break;
                case "you_were_banned":
                    // Ban and unban only toggle the chat widgets' banned flag.
                    widgets.setBanned(true);
                    break;
                case "you_were_unbanned":
                    widgets.setBanned(false);
                    break;

                // live group apis
                case "karaoke_room_get_ready_to_show":
                    LiveGroupShowReadyResult readyResult = (LiveGroupShowReadyResult) parseResult(text, LiveGroupShowReadyResult.class).payload;
                    // The ready-to-show prompt opens a confirm dialog and tells bus subscribers
                    // that publishing is about to begin.
                    LiveGroupReadyConfirmDialog.show(activity.getSupportFragmentManager(), readyResult);
                    EventBusProvider.getDefault().post(new LiveGroupPublishReadyEvent());
                    break;
                case "karaoke_room_show_time_is_up":
                    // The ended show's own id is used for the income summary, which is skipped
                    // when its income is 0.
                    LiveGroupShowBaseResult result = (LiveGroupShowBaseResult) parseResult(text, LiveGroupShowBaseResult.class).payload;
                    String endShowId = result.showId;
                    activity.endShow();
                    activity.showSummary(endShowId);
                    break;
                case "sync_karaoke_room_current_show":
                    LiveGroupShowSync sync = (LiveGroupShowSync) parseResult(text, LiveGroupShowSync.class).payload;
                    // A null payload means no show is running, so the room goes to the empty
                    // state.
                    if (sync == null) {
                        // 房间为空
                        activity.enterEmptyState();
                    } else {
                        boolean isSelf = UserSession.isSelf(sync.actor.id);
                        // Status 3 for another actor enters the next state and status 5 enters
                        // pulling; a sync about the user's own show changes no state here, but its
                        // income is recorded and also shown.
                        if (sync.status == 3 && !isSelf) {
                            activity.enterNextShow(sync);
                        } else if (sync.status == 5 && !isSelf) {
                            activity.enterPullShow(sync);
                        }
                        activity.putShowIncome(sync.showId, sync.income);
                        if (isSelf) {
                            widgets.setIncome(sync.income);
                        }
                    }
                    // 是否需要刷新 switch
                    if (activity.needsSwitchSync()) {
                        activity.resetSwitch();
                    }
                    break;
                case "sync_karaoke_room_next_show":
                    // Next-show syncs only update the state button, and a null payload resets it
                    // to default.
                    activity.updateStateButton((LiveGroupShowSync) parseResult(text, LiveGroupShowSync.class).payload);
                    break;
                case "sync_karaoke_room_show_income":
                    LiveGroupIncomeSync incomeSync = (LiveGroupIncomeSync) parseResult(text, LiveGroupIncomeSync.class).payload;
                    // The income widget follows only the show read from showState when this
                    // message was handled, while the map keeps every show's income.
                    if (incomeSync.showId.equals(showId)) {
                        widgets.setIncome(incomeSync.income);
                    }
                    activity.putShowIncome(incomeSync.showId, incomeSync.income);
                    break;
                case "start_pull_karaoke_room_voice_message":
                    LiveGroupVoiceMessageStart start = (LiveGroupVoiceMessageStart) parseResult(text, LiveGroupVoiceMessageStart.class).payload;
                    // The speaker's avatar is shown to everyone, even when the audio is not
                    // pulled.
                    widgets.setVoiceAvatar(start.user.photoUrl);
                    String currentVoice = activity.voiceMessageHelper.getCurrentVoiceId();
                    // 如果自己没有连麦权利或者用户正在拉自己连麦的声音，跳过
                    if (!activity.hasControlPermission() && !activity.isPublishing() || start.id.equals(currentVoice)) {
                        break;
                    }
                    activity.startVoicePull(start);
                    break;
                case "stop_pull_karaoke_room_voice_message":
                    LiveGroupVoiceMessageStop stop = (LiveGroupVoiceMessageStop) parseResult(text, LiveGroupVoiceMessageStop.class).payload;
                    // The voice message UI is hidden for everyone; only users with control or who
                    // are publishing stop the pulled audio.
                    widgets.hideVoiceMessage();
                    if (!activity.hasControlPermission() && !activity.isPublishing()) {
                        break;
                    }
                    activity.stopVoiceMessage(stop.id);
                    break;
                case "force_stop_karaoke_room_show":
                    LiveGroupShowBaseResult result1 = (LiveGroupShowBaseResult) parseResult(text, LiveGroupShowBaseResult.class).payload;
                    String forceClosedShowId = result1.showId;
                    // The summary shows only for a show this activity published, and the control
                    // icon is reset only if the user held control of that show.
                    if (activity.shownShowIds.contains(forceClosedShowId)) {
                        activity.showSummary(forceClosedShowId);
                    }
                    if (activity.isMyShow(forceClosedShowId)) {
                        activity.setControlState(false);
                    }
                    break;
                case "karaoke_room_destroyed":
                    // Owners do not get the dismissed dialog when the room is destroyed.
                    if (!activity.isOwner()) {
                        activity.showDismissedDialog();
                    }
                    break;
                case "sync_karaoke_room_member_info":
                    LiveGroupRoleSync roleSync = (LiveGroupRoleSync) parseResult(text, LiveGroupRoleSync.class).payload;
                    if (roleSync == null) {
                        // A null member payload sets the stranger code, which isGuest treats as a
                        // guest.
                        activity.setRole(-100); // 陌生人
                    } else {
                        activity.setRole(roleSync.role);
                    }
                    break;
                case "karaoke_room_medal_acquisition":
                    LiveGroupUserMedalAcquisition ma = (LiveGroupUserMedalAcquisition) parseResult(text, LiveGroupUserMedalAcquisition.class).payload;
                    LiveGroupLevelUpdateDialog.show(activity.getSupportFragmentManager(), ma.medalUrl);
                    break;
                case "karaoke_room_level_up":
                    LiveGroupLevel newLevel = (LiveGroupLevel) parseResult(text, LiveGroupLevel.class).payload;
                    LiveGroupLevelUpdateDialog.show(activity.getSupportFragmentManager(), newLevel.currentLevel);
                    break;
                case "chat_with_button":
                    ChatWithButton message2 = (ChatWithButton) parseResult(text, ChatWithButton.class).payload;
                    widgets.addBroadcast(new ChatButtonBroadcast(message2));
                    break;
                case "karaoke_room_guide_to_show":
                    LiveGroupTutorial tutorial = (LiveGroupTutorial) parseResult(text, LiveGroupTutorial.class).payload;
                    showGuideDialog(activity, tutorial);
                    break;
                case "karaoke_room_show_singing_score":
                    LiveGroupAccompanyGradeResult gradeResult = (LiveGroupAccompanyGradeResult) parseResult(text, LiveGroupAccompanyGradeResult.class).payload;
                    widgets.showSingingScore(gradeResult.accompany, gradeResult.grade, gradeResult.score);
                    if (!TextUtils.isEmpty(gradeResult.rankMessage)) {
                        // Rank messages from the score result are shown with display type 2.
                        widgets.showRankMessage(gradeResult.rankMessage, 2);
                    }
                    break;
                case "sync_karaoke_room_waiting_shows_count":
                    int waitingShowsCount = (int) parseResult(text, Integer.class).payload;
                    // A positive count shows the waiting users on the state button, and zero or
                    // less resets it to default.
                    activity.setWaitingCount(waitingShowsCount);
                    break;
                case "show_singing_score_rank_message":
                    SingingScoreRankMessage rankMessage = (SingingScoreRankMessage) parseResult(text, SingingScoreRankMessage.class).payload;
                    // Rank messages for other shows are ignored; while publishing the text goes
                    // onto the lyric view, otherwise to the widgets with type 0 for video shows
                    // (publishType 0) and 1 for any other type.
                    if (rankMessage.showId.equals(activity.getShowId())) {
                        if (activity.getLiveState() == LiveGroupActivity.STATE_PUBLISHING) {
                            activity.mLyricView.setSingMessage(rankMessage.content);
                        } else {
                            int type1 = activity.publishType == 0 ? 0 : 1;
                            widgets.showRankMessage(rankMessage.content, type1);
                        }
                    }
                    break;
                case "karaoke_room_upgraded_to_vip":
                    LiveGroupUpgradedToVip upgradedEvent = (LiveGroupUpgradedToVip) parseResult(text, LiveGroupUpgradedToVip.class).payload;
                    LiveGroupVipDialog.show(activity.getSupportFragmentManager(), upgradedEvent.content);
                    break;
                case "show_singing_score_per_sentence_animation":
                    LiveGroupAccompanyLineScore lineScore = (LiveGroupAccompanyLineScore) parseResult(text, LiveGroupAccompanyLineScore.class).payload;
                    // Per-line score animations are shown only for the current show.
                    if (lineScore.showId.equals(activity.getShowId())) {
                        widgets.showLineScore(lineScore);
                    }
                    break;
                case "sync_karaoke_room_config":
                    LiveGroupSettingSync config = (LiveGroupSettingSync) parseResult(text, LiveGroupSettingSync.class).payload;
                    // Once received, this setting takes priority in getMaxShowDuration.
                    activity.settingSync = config;
                    break;
            }
        }

        private void handleVolumeIndicatorMessage(LiveGroupActivity activity, Message msg) {
            // Indicator and volume messages carry a LiveVolume; an empty message is ignored.
            if (msg.obj == null) return;
            LiveVolume volume = (LiveVolume) msg.obj;
            activity.holderView.mVoiceMessageVolumeIndicator.setVolumePer(volume.volume);
        }

        private void handleVolumeMessage(LiveGroupActivity activity, Message msg) {
            if (msg.obj == null) return;
            LiveVolume volume = (LiveVolume) msg.obj;
            activity.setVolume(volume.volume);
        }

        private void showGuideDialog(LiveGroupActivity activity, LiveGroupTutorial tutorial) {
            // Confirming the guide runs the join helper and, when it completes, applies with the
            // tutorial's accompaniment through the same path as a song picked by the user.
            new AlertDialog.Builder(activity)
                    .setPositiveButton(tutorial.btnText, (dialog, i) -> {
                        new LiveGroupJoinHelper(activity, () -> {
                            ApplyEvent event = new ApplyEvent(tutorial.accompany);
                            activity.handlePlayAccompanyEvent(event);
                        }).start();
                        Analytics.onEvent(activity, "KaraokeRoomGuideToShowConfirmClick");
                    })
                    .setNegativeButton(R.string.cancel, (dialog, i) ->
                            Analytics.onEvent(activity, "KaraokeRoomGuideToShowCancelClick"))
                    .setMessage(tutorial.content)
                    .show();
        }
    }

    /**
     * The sync is always stored, but the button is left as is in STATE_NEXT; a null sync shows the
     * default button.
     */
    private void updateStateButton(@Nullable LiveGroupShowSync sync) {
        this.nextSync = sync;
        if (liveState == STATE_NEXT) return;
        if (sync == null) {
            holderView.mStateButton.showDefault();
        } else {
            holderView.mStateButton.showNextActor(sync.actor.photoUrl);
        }
    }

    private void setWaitingCount(int count) {
        // A count of zero or less resets the button to default, replacing any next-actor picture.
        if (count > 0) {
            holderView.mStateButton.setWaitingUsersCount(count);
        } else {
            holderView.mStateButton.showDefault();
        }
    }

    private void setVolume(float volume) {
        widgetsController.setVolume(volume);
    }

    public void setControlState(boolean controlled) {
        // Nothing changes while the control button is GONE, so users without control permission
        // keep no stale tag; the tag mirrors the drawable for the click handler's lock check.
        if (holderView.mIvControl.getVisibility() == View.GONE) return;
        if (controlled) {
            holderView.mIvControl.setImageResource(R.drawable.live_group_controlled);
            holderView.mIvControl.setTag(R.drawable.live_group_controlled);
        } else {
            holderView.mIvControl.setImageResource(R.drawable.live_group_control);
            holderView.mIvControl.setTag(R.drawable.live_group_control);
        }
    }


    public boolean isPublishingStream() {
        // True only after enterPublishShow marked the held control as publishing; endShow clears
        // it.
        return publishControl != null && publishControl.startPublishing;
    }

    public boolean isMyShow(String showId) {
        // Compares against the show id returned when control was granted; false when no control is
        // held.
        return publishControl != null && publishControl.showId.equals(showId);
    }

    private void onControlClick() {
        // The flag is written before the dialog opens, so the explanation appears only on the
        // first tap even if the user dismisses it; every later tap requests control directly.
        boolean needShowDialog = !SharedPrefs.getInstance().getBoolean(R.string.saved_live_group_control_button_has_pressed, false);
        SharedPrefs.getInstance().putBoolean(R.string.saved_live_group_control_button_has_pressed, true);
        if (needShowDialog) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.live_group_control_explain)
                    .setPositiveButton(R.string.live_group_control_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestControl();
                        }
                    })
                    .setNegativeButton(R.string.known, null)
                    .show();
        } else {
            requestControl();
        }
    }

    // 其他人秀
    private void enterPullShow(LiveGroupShowSync show) {
        // Re-entering the same show while already pulling is ignored; the same show in any other
        // state is set up again.
        if (showState.isSameShowId(show.showId)) {
            if (liveState == STATE_PULLING) {
                return;
            }
        }

        // reset states
        if (isPublishingStream()) {
            // Leaving the user's own controlled publishing resets the control icon; the publishing
            // flag itself is cleared in endShow below.
            setControlState(false);
        }

        liveState = STATE_PULLING;
        publishType = show.publishType;
        showState.setShowId(show.showId);
        showState.setActor(show.actor);

        widgetsController.setScene(show.scene);
        widgetsController.setCurrentActor(show.actor);
        widgetsController.setActor(show.actor);
        putShowIncome(show.showId, show.income);
        widgetsController.setIncome(show.income);
        // Scene 0 shows a countdown from the show's ttl; other scenes have none.
        if (show.scene == 0) {
            widgetsController.startCountdown(show.ttl, null);
        }
        // The pulled video container is visible only for video shows (publishType 0).
        holderView.mFlPullVideoView.setVisibility(show.publishType == 0 ? View.VISIBLE : View.GONE);
        holderView.mFlEmptyNotice.setVisibility(View.GONE);
        holderView.mPublishVideoView.setVisibility(View.GONE);
        holderView.mLoadingView.setVisibility(View.GONE);
        holderView.mWidgetsView.mTvSingingScoreMessage.stop();
        loadCover(show.actor.photoUrl);
        updateStateButton(nextSync);
        holderView.mIvVoice.setVisibility(hasControlPermission() ? View.VISIBLE : View.GONE);
        // The force-close action captures this show's id, so it always targets the show being
        // entered.
        widgetsController.setForceCloseListener(view -> forceCloseShow(show.showId));
        updateGiftActor(show);

        // endShow stops any own publishing and lyrics before the pull for the new show starts.
        endShow();
        startLowLatencyPull(show);
        updateSwipe();
    }

    private void startLowLatencyPull(LiveGroupShowSync show) {
        // Owners and admins pull the show's low-latency url with mode 5; everyone else pulls the
        // room url with mode 1; publishType 1 means audio only.
        boolean isPureAudio = show.publishType == 1;
        if (hasControlPermission()) {
            pullController.startPull(show.lowLatencyPullUrl, 5, isPureAudio);
        } else {
            startPull(isPureAudio);
        }
    }

    private void startPull(boolean isPureAudio) {
        // Nothing happens without a pull url, or when a pull is already running in the same audio
        // mode.
        if (TextUtils.isEmpty(pullUrl)) return;
        if (pullController.isPulling() && pullController.isEnablePureAudioPush() == isPureAudio) return;
        pullController.startPull(pullUrl, 1, isPureAudio);
    }

    private void stopPull() {
        pullController.stopPlayback(false);
    }

    private void updateGiftActor(LiveGroupShowSync show) {
        // An open gift dialog is found by its fragment tag and updated with the new actor's name.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("GiftBaseDialog");
        if (fragment != null) {
            ((LiveGroupGiftDialog)fragment).updateAnnouncement(show.actor.name);
        }
    }

    // 自己发起秀
    public void enterPublishShow(String showId, String pushUrl, int publishType, int scene) {
        // Repeating the same show, state and publish type does nothing, so repeated calls do not
        // restart the stream.
        if (showState.isSameShowId(showId) && liveState == STATE_PUBLISHING && this.publishType == publishType) {
            return;
        }

        // reset states
        if (isMyShow(showId)) {
            // If this show is the one control was granted for, it is marked as publishing, which
            // later stops onAccompanyReady from auto-playing.
            publishControl.setStartPublishing(true);
            setControlState(false);
        }

        BaseUser user = BaseUser.getMyselfObject();
        liveState = STATE_PUBLISHING;
        showState.setShowId(showId);
        showState.setActor(user);
        // Both flags are reset so postMixStream waits for this show's own start confirmation.
        showState.hasPostMixStream(false);
        showState.setPostShowStartSuccess(false);
        this.publishType = publishType;

        widgetsController.resetWidgetsState();
        widgetsController.setScene(scene);
        widgetsController.setPublishType(publishType);
        widgetsController.setActor(user);
        holderView.mFlEmptyNotice.setVisibility(View.GONE);
        holderView.mPublishVideoView.setVisibility(publishType == 0 ? View.VISIBLE : View.GONE);
        holderView.mPullVideoView.setVisibility(View.GONE);
        holderView.mLoadingView.setVisibility(View.GONE);
        holderView.mIvVoice.setVisibility(View.GONE);
        holderView.mWidgetsView.mTvSingingScoreMessage.stop();
        loadCover(UserSession.getInstance().getCurrentUser().realmGet$photoUrl());
        // The leave action captures this show's id.
        widgetsController.setLeaveListener(view -> leaveShow(showId));
        // Recorded so that a force stop of this show later shows its income summary.
        shownShowIds.add(showId);

        stopVoice();
        stopPull();
        // Clears the id saved by applyForShow now that the queued show is running.
        setCurrentShowId("");
        publisher.reset();
        // Publishing is audio-only when publishType is 1, and the server is told the show started
        // right after.
        publisher.startPublish(pushUrl, 1, publishType == 1);
        postShowStart(scene);
        updateSwipe();
        updateLyricMargin();
    }

    private void updateLyricMargin() {
        // 调整 lyric 位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLyricView.getLayoutParams();
        // Video shows place the lyrics 117 dp down plus the status bar height on KitKat and later;
        // audio shows use 270 dp; any other type leaves the margin unchanged.
        if (publishType == 0) {
            layoutParams.topMargin = ViewUtils.dp(117) + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                    ViewUtils.getStatusBarHeight() : 0);
        } else if (publishType == 1) {
            layoutParams.topMargin = ViewUtils.dp(270);
        }
    }

    /**
     * Clears the publishing flag on held control, then stops push and lyrics through stopAll and
     * ends the publishing session.
     */
    private void endShow() {
        // reset states
        if (isPublishingStream()) {
            publishControl.setStartPublishing(false);
            setControlState(false);
        }
        stopAll(true);
        publisher.endPublishing();
    }

    private void enterNextShow(LiveGroupShowSync show) {
        // Re-entering the same show while already in STATE_NEXT is ignored.
        if (showState.isSameShowId(show.showId) && liveState == STATE_NEXT) {
            return;
        }

        // reset states
        if (isPublishingStream()) {
            setControlState(false);
        }

        liveState = STATE_NEXT;
        showState.setActor(show.actor);
        showState.setShowId(show.showId);

        widgetsController.resetWidgetsState();
        widgetsController.setScene(show.scene);
        widgetsController.setCurrentActor(show.actor);
        widgetsController.setIncome(show.income);
        widgetsController.setActor(show.actor);
        putShowIncome(show.showId, show.income);
        holderView.mFlEmptyNotice.setVisibility(View.GONE);
        holderView.mPublishVideoView.setVisibility(View.GONE);
        holderView.mPullVideoView.setVisibility(View.GONE);
        holderView.mLoadingView.setVisibility(View.GONE);
        holderView.mWidgetsView.mTvSingingScoreMessage.stop();
        loadCover(show.actor.photoUrl);
        holderView.mIvVoice.setVisibility(hasControlPermission() ? View.VISIBLE : View.GONE);
        updateGiftActor(show);

        // Neither publishing nor pulling continues while waiting for the next show.
        endShow();
        stopPull();
        updateSwipe();
    }

    /**
     * 房间空的情况
     */
    private void enterEmptyState() {
        // Entering the empty state twice does nothing, because the first call already reset
        // everything.
        if (liveState == STATE_EMPTY) return;

        // reset states
        if (isPublishingStream()) {
            setControlState(false);
        }

        liveState = STATE_EMPTY;
        showState.setActor(null);
        showState.setShowId("");

        widgetsController.resetWidgetsState();
        widgetsController.clearWidgets();
        holderView.mFlEmptyNotice.setVisibility(View.VISIBLE);
        holderView.mPublishVideoView.setVisibility(View.GONE);
        holderView.mPullVideoView.setVisibility(View.GONE);
        holderView.mLoadingView.setVisibility(View.GONE);
        holderView.mWidgetsView.mTvSingingScoreMessage.stop();
        holderView.mIvVoice.setVisibility(hasControlPermission() ? View.VISIBLE : View.GONE);

        loadIdleCover();
        endShow();
        stopPull();
        // Guests keep listening to the room's audio-only stream while no show is running.
        if (isGuest()) {
            startPull(true);
        }
        updateSwipe();
    }

    // ktv methods
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(ApplyEvent event) {
        // While publishing the song plays at once; otherwise it is saved, its lyrics are prepared
        // and the user is queued, and onAccompanyReady plays it later.
        if (liveState == STATE_PUBLISHING) {
            startAccompanyPlayback(event.accompany);
        } else {
            // 先保存
            this.accompany = event.accompany;
            lyricController.setAccompany(this.accompany);
            applyForShow(event.accompany);
        }
    }

    private void startAccompanyPlayback(Accompany acc) {
        // The server is told the song was sung for the current show, the equalizer is enabled only
        // for audio shows, and then playback starts.
        markAccompanySung(showState.getShowId(), acc.realmGet$id());
        widgetsController.setSoundEqualizerEnabled(publishType == 1);
        lyricController.playAccompany(acc);
    }

    private void markAccompanySung(String showId, String accId) {
        // The call is tied to the activity lifecycle; a success is ignored and errors are only
        // logged.
        mSquareService.markLiveGroupAccompanySung(liveGroupId, showId, accId)
                .compose(LifecycleTransformer.bind(this))
                .subscribe(result->{}, Logger::e);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleKtvMusicGainEvent(KtvMusicGainEvent event) {
        // Gain and environment events from the tune dialog go straight to the KTV controller.
        ktvController.setMusicGain(event.value);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleKtvVoiceGainEvent(KtvVoiceGainEvent event) {
        ktvController.setVoiceGain(event.value);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleKtvVoiceEnvironmentEvent(KtvEnvironmentEvent event) {
        ktvController.setEnvironment(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupFollowStateChangeEvent(LiveGroupFollowStateChangeEvent event) {
        // Follow state changes toggle the follow widget.
        if (event.followed) {
            widgetsController.showFollow();
        } else {
            widgetsController.hideFollow();
        }
    }

    // ktv controller controll calls

    @Override
    public void onAccompanySwitched(Accompany accompany, String path) {
        // A new accompaniment path is given to the publisher and both gains go back to their
        // defaults.
        publisher.updateAccompany(path);
        ktvController.resetMusicGain();
        ktvController.resetVoiceGain();
    }

    @Override
    public void reset() {
        ktvController.reset();
    }

    @Override
    public int getLiveType() {
        // Identifies this host to shared components as live type 1.
        return 1;
    }

    /**
     * Delegates with exit set to false.
     */
    public void stopAll(boolean forceSwitchTab) {
        onRoomStopped(forceSwitchTab, false);
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onRoomStopped(boolean forceSwitchTab, boolean exit) {
        // Push and lyrics stop at once, while the equalizer change is posted to the UI thread
        // whatever thread calls this.
        publisher.stopPublish();
        lyricController.stopLyric();

        runOnUiThread(() ->
                widgetsController.setSoundEqualizerEnabled(false));
    }

    @Override
    public void exit() {

    }

    // scores

    @Override
    public void onAccompanyScore(Accompany accompany, float score) {
        // Scores below 10 are not reported; e.g. 9.5 is dropped and 10 is sent to the server.
        if (accompany == null || score < 10) return;
        mSquareService.postAccompanyScoreInLiveGroup(liveGroupId, getShowId(),
                new LiveGroupAccompanyScoreRequestBody(accompany.realmGet$id(), score))
                .compose(LifecycleTransformer.bind(this))
                .subscribe(result->{}, Logger::e);
    }

    @Override
    public void onSingingScore(Accompany accompany, float dbScore, float grade) {
        if (accompany == null) return;
        // The per-sentence score goes over the socket as JSON tagged with the current show and
        // song id.
        sendChatMessage(mGson.toJson(new SingingScoreSyncEvent(getShowId(), accompany.realmGet$id(), dbScore, grade)));
    }

    // luck money

    private void loadConfigs() {
        // Both configs load in parallel and fill their fields only on success; then the room info
        // loads and the socket connects for the room id from the intent.
        mSquareService.getLuckMoneyConfigs().subscribe(new ResponseCallback<LuckMoneyConfigs>() {
            @Override
            public void onResponse(ApiResponse<LuckMoneyConfigs> response) {
                if (response.isSuccess()) {
                    luckMoneyConfigs = response.getResult();
                }
            }
        });
        mSquareService.getLiveGroupConfig().subscribe(new ResponseCallback<LiveGroupConfig>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupConfig> response) {
                if (response.isSuccess()) {
                    liveGroupConfig = response.getResult();
                }
            }
        });
        loadLiveGroupInfo();
        socketClient.setRoomKey(ErrorHandler2.roomKey(liveGroupId));
        socketClient.connect();
    }

    private void loadLiveGroupInfo() {
        // The enter log is fire-and-forget.
        mSquareService.liveGroupEnterLog(liveGroupId).subscribe(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {

            }
        });
        mSquareService.getLiveGroupInfo(liveGroupId).subscribe(new ResponseCallback<LiveGroup>() {
            @Override
            public void onResponse(ApiResponse<LiveGroup> response) {
                if (response.isSuccess()) {
                    updateLiveGroup(response.getResult());
                    // A room that is no longer in status 1 is routed elsewhere and this screen
                    // finishes; 403 goes to the error handler and 404 shows the dismissed toast,
                    // and both finish.
                    if (liveGroup.status != 1) {
                        liveGroup.route(LiveGroupActivity.this);
                        finish();
                    }
                }
                if (response.getCode() == 403) {
                    apiErrorHandler.handle(response.getError());
                    finish();
                }
                if (response.getCode() == 404) {
                    ToastUtils.showToastRes(R.string.live_group_has_dismissed);
                    finish();
                }
            }
        });
        mSquareService.getLiveGroupShareInfo(liveGroupId).subscribe(new ResponseCallback<ShareResult>() {
            @Override
            public void onResponse(ApiResponse<ShareResult> response) {
                if (response.isSuccess()) {
                    widgetsController.setShareResult(response.getResult());
                }
            }
        });

        mSquareService.getLiveGroupMemberInfo(liveGroupId, UserSession.getInstance().getUserId())
                .subscribe(new ResponseCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupMember> response) {
                        if (response.isSuccess()) {
                            // A found member gets their role (guests start the room's audio pull)
                            // and the follow widget; a 404 marks the user as a stranger and hides
                            // follow.
                            setRole(response.getResult().role);
                            if (isGuest()) {
                                startPull(true);
                            }
                            widgetsController.showFollow();
                        }
                        if (response.getCode() == 404) {
                            setRole(-100);
                            widgetsController.hideFollow();
                        }
                    }
                });
        mSquareService.getLiveGroupBanners(liveGroupId).subscribe(new ResponseCallback<LiveBannerResult>() {
            @Override
            public void onResponse(ApiResponse<LiveBannerResult> response) {
                if (response.isSuccess()) {
                    // Banners are shown only on success.
                    widgetsController.showBanners(response.getResult().banners);
                }
            }
        });
    }

    private void loadCover(String photo) {
        // The holder drawable is used while the photo loads.
        ImageLoader2.load(photo, holderView.mIvCover, R.drawable.live_pull_holder);
    }

    private void loadIdleCover() {
        // The idle cover is a 100 dp bitmap transformed by ImageTransform and cached on disk.
        ImageLoader4.with(this)
                .load(R.drawable.live_group_show_idle)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(ViewUtils.dp(100), ViewUtils.dp(100))
                .transform(new ImageTransform())
                .into(holderView.mIvCover);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoEvent event) {
        updateLiveGroup(event.liveGroup);
    }

    /**
     * The room and its pull url are stored even while a switch is busy; only the widget refresh is
     * skipped.
     */
    public void updateLiveGroup(LiveGroup liveGroup) {
        pullUrl = liveGroup.pullUrl;
        this.liveGroup = liveGroup;
        if (isSwitchBusy()) return;
        widgetsController.setLiveGroup(liveGroup);
    }

    public void complaintLiveGroup(int feedback) {
        // Reports show a toast on success, and 403 errors go to the shared error handler.
        mSquareService.complaintLiveGroup(liveGroupId, new LiveGroupComplaintRequest(feedback))
                .subscribe(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showToastRes(R.string.has_reported);
                        }
                        if (response.getCode() == 403) {
                            apiErrorHandler.handle(response.getError());
                        }
                    }
                });
    }

    public void complaintUser(int feedback, String userId) {
        mSquareService.complaintUserInLiveGroup(liveGroupId, new LiveGroupUserComplaintRequest(feedback, userId))
                .subscribe(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showToastRes(R.string.has_reported);
                        }
                        if (response.getCode() == 403) {
                            apiErrorHandler.handle(response.getError());
                        }
                    }
                });
    }

    public void followLiveGroup() {
        // The follow request is tied to the lifecycle, and errors go to ErrorReporter with code
        // 403.
        mSquareService.followLiveGroup(liveGroupId)
                .compose(LifecycleTransformer.bind(this))
                .subscribe(result->{}, e->ErrorReporter.handle(e, 403));
    }

    private void postShowStart(int scene) {
        // Nothing is posted without a show id or with publishType still -1.
        if (TextUtils.isEmpty(showState.getShowId()) || publishType < 0) {
            return;
        }
        mSquareService.postLiveGroupShowStart(liveGroupId, showState.getShowId(), new LiveGroupShowPublishStartRequest(publishType))
                .subscribe(new ResponseCallback<LiveGroupShowStartResult>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupShowStartResult> response) {
                        if (response.isSuccess()) {
                            // On success the start flag is set and, for scene 0, a countdown from
                            // the server's max duration starts; its callback checks the captured
                            // id, so a timer from an earlier show ends nothing if another show is
                            // current.
                            showState.setPostShowStartSuccess(true);
                            maxShowDuration = response.getResult().maxShowDuration;
                            String id = showState.getShowId();
                            if (scene == 0) {
                                widgetsController.startCountdown(maxShowDuration, () -> {
                                    if (id == null || !id.equals(showState.getShowId())) {
                                        return;
                                    }
                                    endShow();
                                });
                            }
                            // Tries the mix request now that start succeeded; it still waits if
                            // the publisher is not yet publishing.
                            postMixStream();
                        }
                        if (response.getCode() == 403) {
                            apiErrorHandler.handle(response.getError());
                        }
                    }
                });
    }

    private void postMixStream() {
        // The mix request is sent once per show: the start was confirmed, the publisher is
        // publishing, no mix was posted yet and the state is STATE_PUBLISHING.
        if (showState == null || TextUtils.isEmpty(showState.getShowId())) return;
        if (showState.isPostShowStartSuccess()
                 && publisher.isPublishing()
                 && !showState.hasPostMixStream()
                 && liveState == STATE_PUBLISHING) {
            mSquareService.liveGroupShowMixStream(liveGroupId, showState.getShowId())
                    .subscribe(new ResponseCallback<EmptyResult>() {
                        @Override
                        public void onResponse(ApiResponse<EmptyResult> response) {
                            if (response.isSuccess()) {
                                showState.hasPostMixStream(true);
                            } else {
                                // A failed request retries every 3000 ms on the handler, and stops
                                // once any of the conditions no longer holds, e.g. after the show
                                // ends.
                                volumeHandler.postDelayed(() -> postMixStream(), 3000);
                            }
                        }
                    });
        }
    }

    private void forceCloseShow(String showId) {
        // An empty id is ignored, and the response is not used.
        if (TextUtils.isEmpty(showId)) return;
        mSquareService.liveGroupForceClose(liveGroupId, showId)
                .subscribe(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                    }
                });
    }

    private void requestControl() {
        // Success stores the granted control and shows the controlled icon; any failure shows the
        // plain icon; 403 also goes to the error handler.
        mSquareService.postLiveGroupShowControl(liveGroupId)
                .subscribe(new ResponseCallback<LiveGroupPublishControl>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupPublishControl> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showToastRes(R.string.live_group_control_succeed);
                            publishControl = response.getResult();
                            setControlState(true);
                        } else {
                            setControlState(false);
                        }
                        if (response.getCode() == 403) {
                            apiErrorHandler.handle(response.getError());
                        }
                    }
                });
    }

    /**
     * Queues the user with or without a song; on success a toast notes the wait when the room is
     * not empty, the queued show id is saved and an open show list reloads; a 403 goes to
     * handleCreateLiveError.
     */
    public void applyForShow(@Nullable Accompany accompany) {
        (accompany == null ?
                mSquareService.postLiveGroupShowApply(liveGroupId) :
                mSquareService.postLiveGroupShowApplyWithAccompany(liveGroupId, new LiveGroupShowApplyRequest(accompany.realmGet$id())))
                .subscribe(new ResponseCallback<LiveGroupShowApplyResult>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupShowApplyResult> response) {
                if (response.isSuccess()) {
                    if (getLiveState() != STATE_EMPTY) {
                        ToastUtils.showLongToastRes(R.string.you_have_in_live_group_line);
                    }
                    setCurrentShowId(response.getResult().showId);
                    LiveGroupShowListDialog dialog = (LiveGroupShowListDialog)
                            getSupportFragmentManager().findFragmentByTag("LiveGroupShowListDialog");
                    if (dialog != null) {
                        dialog.loadShowList();
                    }
                }
                if (response.getCode() == 403) {
                    handleCreateLiveError(response.getError());
                }
            }
        });
    }

    /**
     * Error code 0 shows the server message, 1 and 2 open the error page, and any other code does
     * nothing.
     */
    public void handleCreateLiveError(ApiErrorMessage error) {
        if (error == null) return;
        CreateLiveError parseResult = apiErrorHandler.parseResult(error, CreateLiveError.class);
        if (parseResult != null) {
            switch (parseResult.errorCode) {
                case 0:
                    ToastUtils.showErrorToast(parseResult.message);
                    break;
                case 1:
                    SquareWebViewActivity.start(this, WebUrls.ERROR_PAGE);
                    break;
                case 2:
                    SquareWebViewActivity.start(this, WebUrls.ERROR_PAGE);
                    break;
            }
        }
    }

    // socket

    private void sendChatMessage(String message) {
        // All outgoing chat, bans, danmaku, shares and scores go through this single socket call.
        socketClient.sendChatMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendTextMessage(LiveTextEvent event) {
        sendChatMessage(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendBanUserChatEvent(BanUserChatEvent event) {
        sendChatMessage(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendUnBanUserChatEvent(UnBanUserCharEvent event) {
        sendChatMessage(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendDanmakuText(DanmakuTextEvent event) {
        sendChatMessage(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveSendRemindTextEvent(RemindUserEvent event) {
        // Adds a reminder mention for the given user into the chat input.
        widgetsController.addRemindText(event.userId, event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSpineAnimEndEvent(SpineAnimEndEvent event) {
        if (widgetsController != null) {
            widgetsController.onSpineAnimEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSendBroadcastEvent(LuckMoneyBroadcastEvent event) {
        if (widgetsController != null) {
            widgetsController.addBroadcast(event.broadcast);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendShareEvent(ShareSuccessEvent event) {
        LiveShareEvent shareEvent = new LiveShareEvent(event.shareType);
        sendChatMessage(mGson.toJson(shareEvent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent event) {
        LiveRoomNotifyPopup popup = event.popup;
        // Popups for other rooms or other room types are ignored.
        if (popup.roomId.equals(getLiveGroupId()) && popup.roomType == 1) {
            LiveNotifyDialog.show(getSupportFragmentManager(), popup.title, popup.text, popup.btn);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowLiveGroupLevelEvent(RouteShowLiveGroupLevelEvent event) {
        // liveGroup is passed as it stands and may still be null before the room info loads.
        LiveGroupLevelDialog.show(getSupportFragmentManager(), liveGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowLiveGroupShowListEvent(RouteShowLiveGroupShowListEvent event) {
        LiveGroupShowListDialog.showForLiveGroup(getSupportFragmentManager(), liveGroupId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowShareDialogEvent(RouteShareDialogEvent event) {
        // Opens sharing with no preset platform under the KaraokeRoomShare type.
        widgetsController.share(null, "KaraokeRoomShare");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowGiftDialogEvent(RouteGiftDialogEvent event) {
        mWidgetsView.showGiftDialog();
    }

    /**
     * Socket listener holding only a weak reference; it hands raw message text to the activity's
     * handler, where parsing and UI updates take place.
     */
    static class LiveGroupSocketCallback extends LiveSocketManager.LiveSocketListener {

        private WeakReference<LiveGroupActivity> activityRef;

        LiveGroupSocketCallback(LiveGroupActivity activity, LiveSocketManager socketManager) {
            super(socketManager);
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void onMessage(HttpSession session, String message) throws Exception {
            super.onMessage(session, message);
            if (activityRef.get() == null) return;
            activityRef.get().volumeHandler.sendChatMessage(message);
        }

        @Override
        public void onError(HttpSession session, ErrorResponse errorResponse, int closeReason) throws Exception {
            super.onError(session, errorResponse, closeReason);
            LiveGroupActivity activity = activityRef.get();
            if (activity == null) return;
            // Only close reason 403 is handled here: the message is shown, the session closed and
            // the room finished.
            if (closeReason == 403) {
                showErrorMessage(activity, errorResponse.getMessage());
                session.close();
                activity.finish();
            }
        }

    }

    /**
     * Drives lyric timing from accompaniment playback and stops the room when it finishes or
     * fails.
     */
    public static class LiveGroupBgmListener implements TXLivePusher.OnBGMNotify {
        private WeakReference<LiveGroupActivity> activityRef;

        public LiveGroupBgmListener(LiveGroupActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBGMStart() {
            LiveGroupActivity activity = activityRef.get();
            if (activity != null) {
                activity.lyricController.onBgmStart();
            }
        }

        @Override
        public void onBGMProgress(long progress, long total) {
            LiveGroupActivity activity = activityRef.get();
            if (activity != null) {
                // Progress and total are passed as they come from the pusher to keep the lyrics in
                // step.
                activity.lyricController.setPlayProgress(progress);
                activity.lyricController.setDuration(total);
            }
        }

        @Override
        public void onBGMComplete(int err) {
            Logger2.debug("LiveGroupBGM", "onBGMComplete " + err);
            LiveGroupActivity activity = activityRef.get();
            Analytics.getInstance().trackEvent("KTV_bgmComplete", "err", String.valueOf(err));
            if (activity != null) {
                // Error -1 first tells the lyric controller; then a result of 0 stops with
                // forceSwitchTab false and any other result stops with true.
                if (err == -1) {
                    activity.lyricController.onBgmError();
                }
                if (err == 0) { // 成功播放完毕
                    activity.stopAll(false);
                } else { // 播放失败
                    activity.stopAll(true);
                }
            }
        }
    }

}
