/*
 * Base screen for a live room: it owns the widgets controller, the summary view, the socket
 * manager and a handler that moves socket traffic onto the main thread. Incoming socket text goes
 * from SocketListener to MessageHandler.sendText, then to handleMessage on the main looper. There
 * it is sorted by its "type" field into controller or summary updates, and then passed to the
 * subclass's onSocketMessage. Outgoing traffic comes in as EventBus events, which are serialized
 * with the injected Gson and written to the socket. Room data comes from parallel REST calls in
 * loadLiveShowInfo, and each reply is dropped unless its show id still equals liveShowId. So
 * setLiveShowId has to run before those replies arrive, and onCreate has to inject and build the
 * collaborators before any socket or bus traffic is handled.
 */
package com.obnetix.app.ui.live;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.obnetix.app.R;
import com.obnetix.app.AppGson;
import com.obnetix.app.CloseButtonEvent;
import com.obnetix.app.AudienceListEvent;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.obnetix.app.RemindUserEvent;
import com.pelmebex.bidding.LiveNotifyPopupPushEvent;
import com.obnetix.app.StarAnimateEvent;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.obnetix.app.LuckMoneyBroadcastEvent;
import com.obnetix.app.events.live.ShareSuccessEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.LiveWidgetsController;
import com.obnetix.app.base.ShareBaseActivity;
import com.obnetix.app.LiveRoomHost;
import com.obnetix.app.LuckMoneyConfigProvider;
import com.obnetix.app.PopupListener;
import com.obnetix.app.ForbiddenHandler;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.DebugConfig;
import com.obnetix.app.UserBalance;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.JsonUtils;
import com.obnetix.app.LiveRoomBridge;
import com.obnetix.app.UnauthorizedHandler;
import com.obnetix.app.SpineAssetCache;
import com.obnetix.app.SharedPrefs;
import com.obnetix.app.LiveSocketManager;
import com.obnetix.app.ErrorResponse;
import com.obnetix.app.HttpSession;
import com.obnetix.app.EmptyResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.BookAccompanyEvent;
import com.obnetix.app.events.live.DanmakuTextEvent;
import com.obnetix.app.events.live.FollowEvent;
import com.obnetix.app.events.live.FollowSocketEvent;
import com.obnetix.app.events.live.LiveContinueEvent;
import com.obnetix.app.events.live.LivePauseEvent;
import com.obnetix.app.events.live.LiveShareEvent;
import com.obnetix.app.events.live.LiveStartEvent;
import com.obnetix.app.events.live.LiveStopEvent;
import com.obnetix.app.events.live.LiveTextEvent;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.events.live.StarSendEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.WebSocketBaseResult;
import com.obnetix.app.model.data.banner.LiveBannerResult;
import com.obnetix.app.model.data.gift.ComboGiftResult;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.live.AudiencesCount;
import com.obnetix.app.model.data.live.DanmakuInfo;
import com.obnetix.app.model.data.live.DanmakuMessage;
import com.obnetix.app.model.data.live.LiveGiftBar;
import com.obnetix.app.model.data.live.LiveMusicVideoShareGuide;
import com.obnetix.app.model.data.live.LiveNotificationBar;
import com.obnetix.app.model.data.live.LiveScrollBar;
import com.obnetix.app.model.data.live.LiveShowConfig;
import com.obnetix.app.model.data.live.LiveTasksConfig;
import com.obnetix.app.model.data.live.LiveVipEnterRoomBarData;
import com.obnetix.app.model.data.live.LiveVipMessage;
import com.obnetix.app.model.data.live.LiveVipSpecialUserEnterEntity;
import com.obnetix.app.model.data.live.LiveVipTopRankChangeEntity;
import com.obnetix.app.model.data.live.LiveVipTopUserEnterRoomBarData;
import com.obnetix.app.model.data.live.ReceivedBookedAccompany;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.data.live.ShowAudienceResult;
import com.obnetix.app.model.data.live.WSBookedAccompany;
import com.obnetix.app.model.data.live.broadcast.Broadcast;
import com.obnetix.app.model.data.live.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.live.broadcast.ChatButtonBroadcast;
import com.obnetix.app.model.data.live.broadcast.ChatWithButton;
import com.obnetix.app.model.data.live.broadcast.LiveBookAccompanyGuide;
import com.obnetix.app.model.data.live.broadcast.LiveBookAccompanyGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.LiveFollowGuide;
import com.obnetix.app.model.data.live.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.LiveJointGuide;
import com.obnetix.app.model.data.live.broadcast.LiveJointGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.LiveShareGuide;
import com.obnetix.app.model.data.live.broadcast.LuckMoneyBroadcast;
import com.obnetix.app.model.data.live.broadcast.MusicVideoShareGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.ReceivedLuckMoney;
import com.obnetix.app.model.data.live.broadcast.ShareGuideBroadcast;
import com.obnetix.app.model.data.luckmoney.LuckMoneyConfigs;
import com.obnetix.app.model.data.luckmoney.NewbieShareRewards;
import com.obnetix.app.model.data.push.LiveRoomNotifyPopup;
import com.obnetix.app.model.data.push.LiveShowNotifyPopup;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.show.LiveShow;
import com.obnetix.app.model.data.show.LiveShowResult;
import com.obnetix.app.model.data.user.Region;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.js.JsConfigResult;
import com.obnetix.app.receiver.NetworkReceiver;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RegionPickerFragment;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.live.LiveSummaryView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.webview.SquareWebViewFragment;
import com.tencent.rtmp.TXLiveBase;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply onSocketMessage and onSocketError and may override setAssistant,
 * onLiveShowLoaded and parseSocketResult. The LiveRoomHost-style callbacks near the end are mostly
 * no-ops or thin forwards to the controller.
 */
public abstract class LiveBaseActivity extends ShareBaseActivity implements AndroidFragmentApplication.Callbacks,
        LiveRoomHost, LuckMoneyConfigProvider, PopupListener, LiveRoomBridge.LiveRoomListener,
        RegionPickerFragment.RegionPickListener, GiftBaseDialog.GiftDialogListener,
        ShareRequestDialog.ShareRequestListener {

    protected static final String EXTRA_KEY_LIVE_SHOW_ID = "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID";
    protected static final String EXTRA_KEY_PULL_URL = "com.obnetix.app.EXTRA_KEY_PULL_URL";
    protected static final String EXTRA_KEY_LIVE_CREATOR = "com.obnetix.app.EXTRA_KEY_LIVE_CREATOR";

    /**
     * Used by followUser to react to a 403 reply. Like the other injected fields, it is filled in
     * onCreate before init runs.
     */
    @Inject
    public ForbiddenHandler presenterFactory;

    /**
     * Called at the end of handleMessage, on the main thread, for every non-empty message that
     * passes the guards. That includes types the switch has already handled as well as unknown
     * types. The type argument is the raw "type" field.
     */
    protected abstract void onSocketMessage(String text, String type);

    /**
     * Receives every socket error status except 403, which SocketListener handles itself by
     * closing the session and finishing the activity.
     */
    protected abstract void onSocketError(int status, HttpSession session);

    /**
     * Default no-op, driven by the "sync_is_assistant" socket message with a Boolean payload.
     */
    protected void setAssistant(boolean isAssistant) {
    }

    /**
     * Shared by both directions: it parses incoming socket text through parseSocketResult and
     * serializes every outgoing event before sendSocketText.
     */
    @Inject
    public AppGson mGson;
    @Inject
    public SquareService mSquareService;

    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    private NetworkReceiver networkReceiver;
    /**
     * Created in init during onCreate. Accessors that null-check it return null or false, or do
     * nothing, if they are reached before then.
     */
    private LiveWidgetsController liveController;
    /**
     * Created in init, but it is not connected there. refreshLiveShow calls connect, and
     * pauseSocket and resumeSocket toggle it later.
     */
    private LiveSocketManager socketClient;
    /**
     * Must exist before the socket listener forwards any text, so init creates it first.
     */
    private MessageHandler messageHandler;
    /**
     * Besides showing counts, income and anchor data, it is checked in sendBookAccompanyEvent.
     * Booking is refused while it has a parent view.
     */
    private LiveSummaryView summaryView;
    /**
     * Holds the last fragment opened by a PopupWebViewEvent, so onRegionPicked can pass a picked
     * region to it. It is replaced on each new popup.
     */
    private SquareWebViewFragment popupWebView;
    /**
     * Current show id. Every REST callback in loadLiveShowInfo compares its own request id against
     * it to ignore stale replies, and getRoomId returns it.
     */
    private String liveShowId;
    /**
     * Stays 0 until a subclass calls setStartTime. This class only stores and returns it.
     */
    private long startTime = 0;

    /**
     * Kept only so the JS-config getter, setter and clear methods have a place to store it. It is
     * null until set and after clearJsConfig.
     */
    private JsConfigResult jsConfig;

    /**
     * Being static and holding only a weak reference, messages still queued after the screen
     * closes do not keep the activity reachable.
     */
    public static class MessageHandler extends Handler {

        /**
         * The only what value handleMessage acts on; any other value is ignored.
         */
        private static final int MSG_WHAT_SOCKET = 1;

        private WeakReference<LiveBaseActivity> activityRef;

        @Inject
        public AppGson mGson;

        /**
         * The no-argument Handler constructor binds to the creating thread's looper. Because init
         * runs from onCreate, that is the main looper, so handleMessage can touch views. The
         * handler also injects its own Gson, separate from the activity's field.
         */
        public MessageHandler(LiveBaseActivity activity) {
            activityRef = new WeakReference<>(activity);

            AppComponentHolder.getAppComponent().inject(this);
        }

        /**
         * Safe to call from the socket thread. The text travels as the message's obj and is read
         * back in handleMessage on the main thread.
         */
        public void sendText(String text) {
            sendMessage(obtainMessage(MSG_WHAT_SOCKET, text));
        }

        /**
         * Goes through the activity's parseSocketResult, so a subclass override of that method
         * also changes how every typed payload here is parsed.
         */
        private <T> WebSocketBaseResult<T> parseSocketPayload(String text, Class<T> clazz) {
            return activityRef.get().parseSocketResult(text, clazz);
        }

        /**
         * The guards run in order and each one drops the message silently: activity already
         * collected, a what value other than MSG_WHAT_SOCKET, activity finishing or destroyed, and
         * empty text. Only then is the type read and dispatched.
         */
        @Override
        public void handleMessage(Message msg) {
            LiveBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            int what = msg.what;
            if (what != MessageHandler.MSG_WHAT_SOCKET) {
                return;
            }
            if (activity.isFinishedOrDestroyed()) {
                return;
            }

            String text = (String) msg.obj;

            if (TextUtils.isEmpty(text)) {
                return;
            }

            // The first parse reads only the type through the raw WebSocketBaseResult. Each case
            // parses the whole text again with its concrete payload class, so known types are
            // deserialized twice.
            String type = mGson.fromJson(text, WebSocketBaseResult.class).type;

            LiveWidgetsController controller = activity.liveController;
            switch (type) {
                // The show has stopped. The summary takes the highest audience count from the
                // payload, for example 1520, and then the socket is resumed instead of left
                // paused.
                case "ctrl_message_show_stop":
                    WebSocketBaseResult<AudiencesCount> audiencesCount
                            = parseSocketPayload(text, AudiencesCount.class);
                    int highestAudiencesCount = audiencesCount.payload.highestAudiencesCount;
                    activity.summaryView.setAudiencesCount(highestAudiencesCount);
                    activity.resumeSocket();
                    break;
                case "you_were_banned":
                    controller.setBanned(true);
                    break;
                case "you_were_unbanned":
                    controller.setBanned(false);
                    break;
                case "sync_audiences_count": {
                    // The payload is a bare Integer, for example
                    // {"type":"sync_audiences_count","payload":42} sets the count to 42.
                    WebSocketBaseResult<Integer> base = parseSocketPayload(text, Integer.class);
                    controller.setAudiencesCount(base.payload);
                    break;
                }
                case "sync_top_audiences": {
                    // A List payload can't be described by a Class argument, so this case uses
                    // JsonUtils' list helper instead of parseSocketPayload. notify is true here,
                    // while the REST load in loadLiveShowInfo passes false.
                    WebSocketBaseResult<List<ShowAudience>> audiences =
                            JsonUtils.parseWebSocketListResult(
                                    mGson, text, ShowAudience.class);
                    activity.updateTopAudiences(audiences.payload, true);
                    break;
                }
                case "broadcast_without_user_message": {
                    WebSocketBaseResult<Broadcast> broadcast =
                            parseSocketPayload(text, Broadcast.class);
                    controller.showBroadcast(broadcast.payload);
                    break;
                }
                case "broadcast_with_user_message": {
                    WebSocketBaseResult<BroadcastWithUser> broadcast =
                            parseSocketPayload(text, BroadcastWithUser.class);
                    controller.showBroadcast(broadcast.payload);
                    break;
                }
                case "received_gift": {
                    WebSocketBaseResult<ReceivedGift> receivedGift =
                            parseSocketPayload(text, ReceivedGift.class);
                    controller.showReceivedGift(receivedGift.payload);
                    // The gift bar is optional and is only shown when the payload carries one.
                    if (receivedGift.payload.bar != null) {
                        controller.showGiftBar(receivedGift.payload.bar);
                    }
                    break;
                }
                case "sync_my_balance": {
                    // The new balance is broadcast first and then stored in UserBalance.
                    // sendBookAccompanyEvent later compares the stored value against the danmaku
                    // price.
                    int balance = parseSocketPayload(text, Integer.class).payload;
                    EventBus.getDefault().post(new BalanceSyncEvent(balance));
                    UserBalance.save(balance);
                    break;
                }
                case "sync_anchor_income": {
                    WebSocketBaseResult<Integer> base = parseSocketPayload(text, Integer.class);
                    // The summary reads the income back from the controller instead of using the
                    // raw payload, so it shows whatever value the controller keeps.
                    controller.setIncome(base.payload);
                    activity.summaryView.setIncome(controller.getIncome());
                    break;
                }
                // Clears the star-animating flag that sendStartEvent sets just before it sends a
                // star.
                case "star_live_show_animate":
                    EventBus.getDefault().post(new StarAnimateEvent());
                    controller.setStarAnimating(false);
                    break;
                case "rank_top_user_changed": {
                    // This case and the vip cases below parse different entity classes that are
                    // all assigned to LiveVipMessage, so they share a single display path.
                    LiveVipMessage vipMessage = parseSocketPayload(text,
                            LiveVipTopRankChangeEntity.class).payload;
                    controller.showVipMessage(vipMessage);
                    break;
                }
                case "special_user_enter":
                    LiveVipMessage ortherVipMessage = parseSocketPayload(text,
                            LiveVipSpecialUserEnterEntity.class).payload;
                    controller.showVipMessage(ortherVipMessage);
                    break;
                case "sync_is_assistant":
                    activity.setAssistant(parseSocketPayload(text, Boolean.class).payload);
                    break;
                case "danmaku_message": {
                    DanmakuMessage danmakuMessage = parseSocketPayload(text, DanmakuMessage.class).payload;
                    controller.showDanmaku(danmakuMessage);
                    break;
                }
                case "danmaku_price": {
                    // Only the price and text are passed on. The controller's stored danmaku price
                    // is what sendBookAccompanyEvent later checks against the balance.
                    DanmakuInfo danmakuInfo = parseSocketPayload(text, DanmakuInfo.class).payload;
                    controller.showDanmakuPrice(danmakuInfo.price, danmakuInfo.text);
                    break;
                }
                case "received_booked_accompany": {
                    ReceivedBookedAccompany bookedAccompany = parseSocketPayload(text, ReceivedBookedAccompany.class).payload;
                    controller.showBookedAccompany(bookedAccompany);
                    break;
                }
                case "lucky_red_envelope": {
                    // The envelope always appears as a broadcast. A second, separate
                    // LuckMoneyBroadcast is built for the popup, and only when autoPopup is true.
                    ReceivedLuckMoney luckMoney = parseSocketPayload(text, ReceivedLuckMoney.class).payload;
                    controller.showBroadcast(new LuckMoneyBroadcast(luckMoney));
                    if (luckMoney.autoPopup) {
                        controller.showLuckMoneyPopup(new LuckMoneyBroadcast(luckMoney));
                    }
                    break;
                }
                case "share_guide": {
                    LiveShareGuide shareGuide = parseSocketPayload(text, LiveShareGuide.class).payload;
                    controller.showBroadcast(new ShareGuideBroadcast(shareGuide));
                    break;
                }
                case "tasks_entry_config": {
                    // The new entry config is applied before the task list is refreshed, so the
                    // refresh sees the updated config.
                    LiveTasksConfig config = parseSocketPayload(text, LiveTasksConfig.class).payload;
                    controller.showTasksConfig(config);
                    controller.refreshTasks();
                    break;
                }
                case "gift_bar": {
                    // Gift bars and notification bars parse into different classes but both render
                    // through showScrollBar as a LiveScrollBar.
                    LiveScrollBar giftBar = parseSocketPayload(text, LiveGiftBar.class).payload;
                    controller.showScrollBar(giftBar);
                    break;
                }
                case "notification_bar": {
                    LiveScrollBar notificationBar = parseSocketPayload(text, LiveNotificationBar.class).payload;
                    controller.showScrollBar(notificationBar);
                    break;
                }
                case "enter_room_bar": {
                    LiveVipMessage enterRoom = parseSocketPayload(text, LiveVipEnterRoomBarData.class).payload;
                    controller.showVipMessage(enterRoom);
                    break;
                }
                case "top_contributor_enter_room_bar": {
                    LiveVipMessage enterRoom = parseSocketPayload(text, LiveVipTopUserEnterRoomBarData.class).payload;
                    controller.showVipMessage(enterRoom);
                    break;
                }
                case "share_mv_guide": {
                    // Each guide payload from here to the end of the switch is wrapped in its own
                    // Broadcast adapter before it reaches the shared showBroadcast path.
                    LiveMusicVideoShareGuide broadcastInfo = parseSocketPayload(text,
                            LiveMusicVideoShareGuide.class).payload;
                    controller.showBroadcast(new MusicVideoShareGuideBroadcast(broadcastInfo));
                    break;
                }
                case "book_accompany_guide": {
                    LiveBookAccompanyGuide broadcastInfo = parseSocketPayload(text,
                            LiveBookAccompanyGuide.class).payload;
                    controller.showBroadcast(new LiveBookAccompanyGuideBroadcast(broadcastInfo));
                    break;
                }
                case "follow_guide": {
                    LiveFollowGuide broadcastInfo = parseSocketPayload(text,
                            LiveFollowGuide.class).payload;
                    controller.showBroadcast(new LiveFollowGuideBroadcast(broadcastInfo));
                    break;
                }
                case "interaction_guide": {
                    LiveJointGuide broadcastInfo = parseSocketPayload(text,
                            LiveJointGuide.class).payload;
                    controller.showBroadcast(new LiveJointGuideBroadcast(broadcastInfo));
                    break;
                }
                case "chat_with_button": {
                    ChatWithButton broadcastInfo = parseSocketPayload(text,
                            ChatWithButton.class).payload;
                    controller.showBroadcast(new ChatButtonBroadcast(broadcastInfo));
                    break;
                }
                // Unknown types do nothing here but still reach onSocketMessage below.
                default:
                    break;
            }

            activity.onSocketMessage(text, type);
        }
    }

    /**
     * 收到socket消息
     */
    static class SocketListener extends LiveSocketManager.LiveSocketListener {

        /**
         * Weakly held for the same reason as in MessageHandler: the socket manager can outlive the
         * screen.
         */
        private WeakReference<LiveBaseActivity> activityRef;

        SocketListener(LiveBaseActivity activity, LiveSocketManager manager) {
            super(manager);

            activityRef = new WeakReference<>(activity);
        }

        /**
         * The superclass runs first. The text is then queued on the handler, so parsing and all
         * view updates happen on the main thread rather than the socket's thread.
         */
        @Override
        public void onSocketText(HttpSession session, String text) throws Exception {
            super.onSocketText(session, text);
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().messageHandler.sendText(text);
        }

        @Override
        public void onSocketError(HttpSession session, ErrorResponse error, int status)
                throws Exception {

            super.onSocketError(session, error, status);
            LiveBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // For a 403, the listener runs its own forbidden handling with the error message,
            // closes the session and finishes the screen. Subclasses never see this status. Every
            // other status goes to onSocketError.
            if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                handleForbidden(activity, error.getMessage());
                session.close();
                activity.finish();
            } else {
                activity.onSocketError(status, session);
            }
        }
    }

    /**
     * The bus is registered and fields are injected before init, so later subscribers and socket
     * parsing find mGson and mSquareService filled. The network receiver is registered last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        AppComponentHolder.getAppComponent().inject(this);

        setupWindow();

        init();

        registerNetworkReceiver();
    }

    /**
     * The order matters here. The handler must exist before the listener that calls it, and the
     * listener is attached to the manager before anything connects.
     */
    private void init() {
        messageHandler = new MessageHandler(this);
        liveController = new LiveWidgetsController(this);
        summaryView = new LiveSummaryView(this);
        socketClient = new LiveSocketManager(this);
        SocketListener listener = new SocketListener(this, socketClient);
        socketClient.setSocketListener(listener);

        TXLiveBase.setConsoleEnabled(false);
        // In debug builds the directory for the player SDK's logs is created ahead of time under
        // public external storage. The mkdirs result is ignored whether or not the directory
        // already exists.
        if (DebugConfig.isEnabled()) {
            // Don't add prefix '/' before 'log', delimiter is appended automatically
            File dir = Environment.getExternalStoragePublicDirectory("log/tencent/liteav");
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        TXLiveBase.setLogLevel(1);
    }

    /**
     * Listens for connectivity changes for as long as the activity lives. The receiver itself
     * decides what to do with them.
     */
    private void registerNetworkReceiver() {
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Unregisters the bus so no more subscriber methods run on a destroyed screen, and releases
     * the receiver that onCreate registered. It also recycles the controller and clears the saved
     * KTV page preference and the debug config.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        ViewUtils.release();

        EventBus.getDefault().unregister(this);

        unregisterReceiver(networkReceiver);

        if (liveController != null) {
            liveController.recycle();
        }
        SharedPrefs.getInstance().remove(R.string.saved_ktv_selected_page);
        DebugConfig.clear();
    }

    /**
     * Keeps the screen awake while in the room and locks the orientation to portrait.
     */
    private void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Pushes the id into the summary and the controller. It has to be set before loadLiveShowInfo
     * replies arrive: with a null id, showId.equals(null) is false and every reply is dropped.
     */
    public void setLiveShowId(String liveShowId) {
        this.liveShowId = liveShowId;
        summaryView.setLiveShowId(this.liveShowId);
        liveController.setLiveShowId(this.liveShowId);
    }

    public String getLiveShowId() {
        return liveShowId;
    }

    /**
     * Returns the anchor's id as the controller stores it. handleFollowEvent compares against it
     * to decide whether a follow concerns this room's anchor.
     */
    public String getLiveShowUserId() {
        return liveController.getUserId();
    }

    public LiveWidgetsController getLiveController() {
        return liveController;
    }

    public LiveSummaryView getSummaryView() {
        return summaryView;
    }

    public int getShowType() {
        return liveController.getShowType();
    }

    public void setStartTime(long start) {
        this.startTime = start;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns null until init has created the controller.
     */
    public NewbieShareRewards getNewbieShareRewards() {
        if (liveController == null) {
            return null;
        }
        return liveController.getNewbieShareRewards();
    }

    /**
     * Does nothing before init. sendShareEvent uses it to switch the show type after a newbie
     * share.
     */
    public void setShowType(int showType) {
        if (liveController == null) {
            return;
        }
        liveController.setShowType(showType);
    }

    /**
     * runOnUiThread runs the block at once on the main thread and posts it otherwise, so REST and
     * socket callers both reach the controller on the main thread. AudienceListEvent is posted
     * only for a non-empty list, but the controller always receives the list.
     */
    private void updateTopAudiences(final List<ShowAudience> audiences, final boolean notify) {
        runOnUiThread(() -> {
            if (!audiences.isEmpty()) {
                EventBus.getDefault().post(new AudienceListEvent());
            }
            liveController.setTopAudiences(audiences, notify);
        });
    }

    /**
     * Reloads every REST piece of room data, then opens the socket.
     */
    public void refreshLiveShow() {
        loadLiveShowInfo(liveShowId);
        // 重新连接
        socketClient.connect();
    }

    // 拉取直播间信息
    protected void loadLiveShowInfo(final String showId) {
        mSquareService.getLiveShowInfo(showId).enqueue(new ResponseCallback<LiveShowResult>() {
            @Override
            public void onResponse(ApiResponse<LiveShowResult> response) {
                if (!showId.equals(liveShowId)) {
                    return;
                }
                // The subclass hook sees the show first. The summary and controller are filled
                // after it.
                if (response.isSuccessful()) {
                    LiveShowResult result = response.getResult();
                    LiveShow liveShow = result.liveShow;

                    onLiveShowLoaded(result.liveShow);

                    summaryView.setAnchor(liveShow.creator);
                    summaryView.setIsFollowAnchor(result.isFollowing);
                    summaryView.refresh();
                    summaryView.setShowType(getShowType());

                    liveController.setFollowing(result.isFollowing);
                    liveController.setIncome(liveShow.creator.income);
                    liveController.setAnchor(liveShow.creator);
                    liveController.setAudiencesCount(liveShow.audiencesCount);

                    // A status of 2 switches the summary to its ended view and resumes the socket,
                    // the same as the "ctrl_message_show_stop" socket case.
                    if (liveShow.status == 2) {
                        summaryView.showLiveEnded();
                        resumeSocket();
                    }
                }
                // The 401 and 404 checks run whether or not the reply succeeded. A 404 shows a
                // toast and closes the screen.
                if (response.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    UnauthorizedHandler.getInstance().handleUnauthorized(LiveBaseActivity.this, response.getError());
                }
                if (response.getCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    ToastUtils.showToast(R.string.live_show_not_exist);
                    finish();
                }
            }
        });
        // 拉取礼物贡献用户
        mSquareService.getLiveTopAudiences(showId).enqueue(new ResponseCallback<ShowAudienceResult>() {
            @Override
            public void onResponse(ApiResponse<ShowAudienceResult> response) {
                if (!showId.equals(liveShowId)) {
                    return;
                }
                if (response.isSuccessful()) {
                    ShowAudienceResult result = response.getResult();
                    // notify is false for this initial load. Socket pushes pass true.
                    updateTopAudiences(result.audiences, false);
                }
                if (response.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    UnauthorizedHandler.getInstance().handleUnauthorized(LiveBaseActivity.this, response.getError());
                }
            }
        });
        // 拉取直播间分享内容
        mSquareService.getLiveShowShare(showId).enqueue(new ResponseCallback<ShareResult>() {
            @Override
            public void onResponse(ApiResponse<ShareResult> response) {
                if (!showId.equals(liveShowId)) {
                    return;
                }
                if (response.isSuccessful()) {
                    summaryView.setShareResult(response.getResult());
                    liveController.setShareResult(response.getResult());
                }
            }
        });
        // 获取直播间banner信息
        mSquareService.getLiveShowBanners(showId).enqueue(new ResponseCallback<LiveBannerResult>() {
            @Override
            public void onResponse(ApiResponse<LiveBannerResult> response) {
                if (!showId.equals(liveShowId)) {
                    return;
                }
                if (response.isSuccessful()) {
                    liveController.setBanners(response.getResult().banners);
                }
            }
        });
        // 进入直播间
        mSquareService.enterLiveShow(showId).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
            }
        });
        // 获取直播配置
        mSquareService.getLiveShowConfigs(getLiveShowId()).enqueue(new ResponseCallback<LiveShowConfig>() {
            @Override
            public void onResponse(ApiResponse<LiveShowConfig> response) {
                if (!showId.equals(liveShowId)) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The joint button is enabled only when the server allows it and the device
                    // runs API 18 or higher.
                    liveController.setJointEnabled(
                            response.getResult().showJointButton && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2);
                }
            }
        });
    }

    // 直播间拉取礼物信息
    protected void loadGiftConfigs() {
        // 直播红包配置
        mSquareService.getLuckMoneyConfigs().enqueue(new ResponseCallback<LuckMoneyConfigs>() {
            @Override
            public void onResponse(ApiResponse<LuckMoneyConfigs> response) {
                if (response.isSuccessful()) {
                    LuckMoneyConfigs configs = response.getResult();
                    liveController.setLuckMoneyConfigs(configs);
                }
            }
        });
        // 拉取全部礼物列表
        mSquareService.getGifts().enqueue(new ResponseCallback<GiftResult>() {
            @Override
            public void onResponse(ApiResponse<GiftResult> response) {
                if (response.isSuccessful()) {
                    for (Gift gift : response.getResult().gifts) {
                        // A new list is built for each gift, so preload runs once per gift. The
                        // list is empty for gifts that are not Spine gifts or whose asset is
                        // already cached.
                        List<String> needDownloadAsset = new ArrayList<>();
                        // 下载资源用于动画显示
                        if (SpineAssetCache.isSpineGift(gift)) {
                            if (!SpineAssetCache.isCached(gift.realmGet$spineUrl())) {
                                needDownloadAsset.add(gift.realmGet$spineUrl());
                            }
                        }
                        SpineAssetCache.preload(needDownloadAsset);
                    }
                }
            }
        });
        // 组合礼物列表
        mSquareService.getComboGifts().enqueue(new ResponseCallback<ComboGiftResult>() {
            @Override
            public void onResponse(ApiResponse<ComboGiftResult> response) {
                if (response.isSuccessful()) {
                    ComboGiftResult result = response.getResult();
                    // Combo gifts are all treated as Spine assets. Every uncached URL is collected
                    // into one list and preloaded in a single call.
                    List<String> needDownloadAsset = new ArrayList<>();
                    // 下载所有资源用于动画显示
                    for (ComboGift button : result.combos) {
                        if (!SpineAssetCache.isCached(button.realmGet$spineUrl())) {
                            needDownloadAsset.add(button.realmGet$spineUrl());
                        }
                    }
                    SpineAssetCache.preload(needDownloadAsset);
                }
            }
        });
    }

    /**
     * Lets callers of followUser observe the raw reply. The parameter may be null.
     */
    public interface ResultCallback<T> {
        void onResponse(ApiResponse<T> response);
    }

    // 关注用户
    public void followUser(final String userId, final ResultCallback<EmptyResult> callback) {
        liveController.setFollowing(true);
        mSquareService.postFollow(userId).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
                if (response.getCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                    presenterFactory.handleForbidden(response.getError());
                }
            }
        });
    }

    /**
     * Does nothing without a show id. The reply is ignored.
     */
    protected void leaveLiveShow() {
        if (TextUtils.isEmpty(liveShowId)) {
            return;
        }
        mSquareService.leaveLiveShow(liveShowId).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
            }
        });
    }

    protected void pauseSocket() {
        socketClient.pause();
    }

    protected void resumeSocket() {
        socketClient.resume();
    }

    /**
     * Uses the manager's sendMessage, while the private sendSocketText below uses sendText.
     * Callers should keep to whichever method they already use.
     */
    public void sendSocketMessage(String message) {
        socketClient.sendMessage(message);
    }

    private void sendSocketText(String message) {
        socketClient.sendText(message);
    }

    /**
     * Overridable parsing hook. MessageHandler sends every typed payload through it.
     */
    protected <T> WebSocketBaseResult<T> parseSocketResult(String text, Class<T> clazz) {
        return JsonUtils.parseWebSocketResult(mGson, text, clazz);
    }

    /**
     * The pause and continue events are sent as their plain Gson form over the socket.
     */
    public void sendLivePauseEvent() {
        LivePauseEvent event = new LivePauseEvent();
        sendSocketText(mGson.toJson(event));
    }

    public void sendLiveContinueEvent() {
        LiveContinueEvent event = new LiveContinueEvent();
        sendSocketText(mGson.toJson(event));
    }

    /**
     * Keeps the newly shown fragment so a later onRegionPicked can reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePopupWebViewEvent(PopupWebViewEvent event) {
        popupWebView = SquareWebViewFragment.show(
                getSupportFragmentManager(), event.url, event.height);
    }

    /**
     * Runs on the posting thread. The animating flag is raised before the send and cleared by the
     * "star_live_show_animate" socket message.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendStartEvent(StarSendEvent event) {
        liveController.setStarAnimating(true);
        sendSocketText(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendShareEvent(ShareSuccessEvent shareEvent) {
        // Acts only when the show type is 110002. A "NewbieShare" there sends a LiveShareEvent,
        // switches the show type to 8 and saves the drawn flag. A second newbie share then fails
        // this check and sends nothing.
        if (liveController.getShowType() == 110002) {
            if ("LiveShare".equals(shareEvent.shareType) || "NewbieShare".equals(shareEvent.shareType) ||
                    "LiveShareGuide".equals(shareEvent.shareType)) {
                LiveShareEvent event = new LiveShareEvent(shareEvent.data);
                sendSocketText(mGson.toJson(event));
            }
            if ("NewbieShare".equals(shareEvent.shareType)) {
                setShowType(8);
                SharedPrefs.getInstance().put(R.string.saved_have_drawn_newbie_rewards, true);
            }
        }
    }

    /**
     * This subscriber and the two below simply serialize the event they receive and send it over
     * the socket on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendLiveStartEvent(LiveStartEvent event) {
        sendSocketText(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendBanUserChatEvent(BanUserChatEvent event) {
        sendSocketText(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendUnBanUserChatEvent(UnBanUserCharEvent event) {
        sendSocketText(mGson.toJson(event));
    }

    /**
     * Chat text and danmaku text follow the same path: the event object itself is the JSON sent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendTextMessage(LiveTextEvent event) {
        sendSocketText(mGson.toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendDanmakuText(DanmakuTextEvent event) {
        sendSocketText(mGson.toJson(event));
    }

    /**
     * The checks run in order. A banned user gets a long toast. A summary view that has a parent
     * blocks booking with a failure toast. Otherwise the event is sent first, then the channel
     * decides the next step. With channel "danmaku", a price of 50 and a stored balance of 30, the
     * purchase screen opens and no local booking is made; the socket message has already been
     * sent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendBookAccompanyEvent(BookAccompanyEvent event) {
        if (liveController.isBanned()) {
            ToastUtils.showToastLong(R.string.notice_banned);
            return;
        }
        if (summaryView != null && summaryView.getParent() != null) {
            ToastUtils.showToast(R.string.ktv_book_fail);
        } else {
            sendSocketText(mGson.toJson(event));
            if (((WSBookedAccompany) event.payload).channel.equals("danmaku")
                    && liveController.getDanmakuPrice() > UserBalance.getBalance()) {
                PurchaseActivity.launch(this);
            } else {
                liveController.bookAccompany(event.accompany, ((WSBookedAccompany) event.payload).channel);
            }
        }
    }

    /**
     * Tells the socket about the follow, then calls the REST follow with no callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFollowSocketEvent(FollowSocketEvent event) {
        sendSocketText(mGson.toJson(event));
        followUser(event.followUserId, null);
    }

    /**
     * Acts only when the follow concerns this room's anchor. sendSocketText is called directly
     * rather than posting FollowSocketEvent, so handleFollowSocketEvent doesn't run and no second
     * REST follow is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFollowEvent(FollowEvent event) {
        if (event.followUserId.equals(liveController.getUserId())) {
            liveController.setFollowing(event.isFollowed);
            // 关注直播间主播广播到服务器
            if (event.isFollowed) {
                sendSocketText(mGson.toJson(new FollowSocketEvent(event.followUserId)));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFinishLiveEvent(CloseButtonEvent closeEvent) {
        leaveLiveShow();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveNotifyPopupPushEvent(LiveNotifyPopupPushEvent event) {
        // Shown regardless of which room is open.
        LiveShowNotifyPopup popup = event.popup;
        LiveNotifyDialog.showNotifyDialog(getSupportFragmentManager(), popup.title, popup.text, popup.btn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent event) {
        LiveRoomNotifyPopup popup = event.popup;
        // Shown only when the popup's roomId equals this room's id and its roomType is 0.
        if (!popup.roomId.equals(getRoomId()) || popup.roomType != 0) {
            return;
        }
        LiveNotifyDialog.showNotifyDialog(getSupportFragmentManager(), popup.title, popup.text, popup.btn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveSendRemindTextEvent(RemindUserEvent event) {
        liveController.showRemindUser(event.userId, event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSpineAnimEndEvent(SpineAnimEndEvent event) {
        if (liveController != null) {
            liveController.onSpineEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSendBroadcastEvent(LuckMoneyBroadcastEvent event) {
        if (liveController != null) {
            liveController.showBroadcast(event.broadcast);
        }
    }

    /**
     * Starts a "LiveShare" with no preset platform.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowShareDialogEvent(RouteShareDialogEvent event) {
        liveController.startShare((SHARE_MEDIA) null, "LiveShare");
    }

    /**
     * Package-private sender for the stop event, used the same way as the other event senders.
     */
    void sendLiveStopEvent(LiveStopEvent event) {
        sendSocketText(mGson.toJson(event));
    }

    /**
     * Default no-op host callbacks for subclasses to override. getLiveStatus reports 0 unless
     * overridden.
     */
    @Override
    public void onPauseHook() {
    }

    @Override
    public void exit() {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public int getLiveStatus() {
        return 0;
    }

    @Override
    public void onLiveStop() {
    }

    @Override
    public void onLiveResume() {
    }

    @Override
    public void onLivePause() {
    }

    /**
     * Returns null before init; otherwise it returns the configs stored by loadGiftConfigs, which
     * may still be unset.
     */
    @Override
    public LuckMoneyConfigs getLuckMoneyConfigs() {
        if (liveController == null) {
            return null;
        }
        return liveController.getLuckMoneyConfigs();
    }

    /**
     * Same value as getLiveShowId, used when matching room popups.
     */
    @Override
    public String getRoomId() {
        return liveShowId;
    }

    @Override
    public void startShare(@Nullable SHARE_MEDIA platform, String type) {
        if (liveController != null) {
            liveController.startShare(platform, type);
        }
    }

    @Override
    public void setJsConfig(JsConfigResult config) {
        jsConfig = config;
    }

    @Override
    public JsConfigResult getJsConfig() {
        return jsConfig;
    }

    @Override
    public void clearJsConfig() {
        jsConfig = null;
    }

    /**
     * Reports false before the controller exists.
     */
    @Override
    public boolean isControllerActive() {
        if (liveController != null) {
            return liveController.isControllerActive();
        }
        return false;
    }

    /**
     * The callback gets parameters only once the controller exists. Otherwise it is never called.
     */
    @Override
    public void bindShareRequest(SquareService raw, ShareRequestDialog.ParamsCallback callback) {
        if (liveController != null) {
            callback.setRequestParams(liveController.getShareRequestParams());
        }
    }

    /**
     * Only safeText is sent, as is, over the socket.
     */
    @Override
    public void onReceivedGift(ReceivedGift receivedGift, ComboGift comboGift, String safeText) {
        sendSocketText(safeText);
    }

    @Override
    public void onRegionPicked(Region region) {
        if (popupWebView != null) {
            popupWebView.setRegion(region);
        }
    }

    /**
     * Forwards results to the web view fragment tagged "SquareWebViewFragment". The instanceof
     * check is false for null, so nothing happens when that fragment is absent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SquareWebViewFragment");
        if (fragment != null && fragment instanceof SquareWebViewFragment) {
            SquareWebViewFragment webViewFragment = (SquareWebViewFragment) fragment;
            webViewFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setAudioMuted(boolean mute) {
        if (liveController != null) {
            liveController.setAudioMuted(mute);
        }
    }

    /**
     * Hook called on a successful show load, before the summary and controller receive the show's
     * data.
     */
    protected void onLiveShowLoaded(LiveShow liveShow) {
    }
}
