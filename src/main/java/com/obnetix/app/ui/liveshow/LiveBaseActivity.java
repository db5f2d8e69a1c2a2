/*
 * Runs a live room screen: onCreate registers with EventBus, injects the HTTP service and Gson,
 * builds the room view, summary view, player controller and WebSocket manager, and listens for
 * connectivity broadcasts. HTTP loaders fetch room info, top audiences, share data, banners,
 * configs and gifts, and drop replies when liveShowId has changed since the request. Each
 * WebSocket text frame goes from LiveWebSocketListener into LiveActivityHandler, which reads the
 * type field, parses the typed payload and passes it to the room view, PK controllers or stores,
 * then hands the raw frame to the subclass. Outgoing chat, ban and star events from EventBus are
 * turned into JSON with Gson and written to the socket. Subclasses supply the abstract hooks for
 * raw frames, the fans club dialog, socket failures, joint items and PK mute changes.
 */
package com.obnetix.app.ui.liveshow;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.BookAccompanyEvent;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.events.live.StarSendEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.banner.live.LiveBannerResult;
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBanner;
import com.obnetix.app.model.data.banner.live.RemovedDynamicRectBanner;
import com.obnetix.app.model.data.broadcast.AudienceComeInfo;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.broadcast.ChatButtonBroadcast;
import com.obnetix.app.model.data.broadcast.ChatImageButtonBroadcast;
import com.obnetix.app.model.data.broadcast.ChatWithButton;
import com.obnetix.app.model.data.broadcast.ChatWithImageButton;
import com.obnetix.app.model.data.broadcast.EnterRoomSVGA;
import com.obnetix.app.model.data.broadcast.GiftBroadcast;
import com.obnetix.app.model.data.broadcast.LiveBookAccompanyGuide;
import com.obnetix.app.model.data.broadcast.LiveBookAccompanyGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveFollowGuide;
import com.obnetix.app.model.data.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveJointGuide;
import com.obnetix.app.model.data.broadcast.LiveShareGuide;
import com.obnetix.app.model.data.broadcast.LiveWarn;
import com.obnetix.app.model.data.broadcast.MusicVideoShareGuideBroadcast;
import com.obnetix.app.model.data.broadcast.ReceivedGiftLuckyMoney;
import com.obnetix.app.model.data.broadcast.ReceivedLuckyMoney;
import com.obnetix.app.model.data.broadcast.ShareGuideBroadcast;
import com.obnetix.app.model.data.broadcast.VoiceChatBroadcast;
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs;
import com.obnetix.app.model.data.gift.ComboGiftResult;
import com.obnetix.app.model.data.gift.GiftCountingBanner;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.gift.LiveSpineGift;
import com.obnetix.app.model.data.gift.Mp4Gift;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.incomerank.AreaIncomeRank;
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank;
import com.obnetix.app.model.data.joint.pks.PKInfoSync;
import com.obnetix.app.model.data.joint.pks.PKScoreSync;
import com.obnetix.app.model.data.liveshow.AudiencesCount;
import com.obnetix.app.model.data.liveshow.CountDownBanner;
import com.obnetix.app.model.data.liveshow.CountDownBar;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.liveshow.DynamicNarrowBannerResult;
import com.obnetix.app.model.data.liveshow.EnterRoomBar;
import com.obnetix.app.model.data.liveshow.LiveMusicVideoShareGuide;
import com.obnetix.app.model.data.liveshow.LiveNotificationBar;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.liveshow.LiveShowResult;
import com.obnetix.app.model.data.liveshow.LiveShowSourceRequest;
import com.obnetix.app.model.data.liveshow.LiveShowUserMessageBar;
import com.obnetix.app.model.data.liveshow.RankTopUserChange;
import com.obnetix.app.model.data.liveshow.ReceivedBookedAccompany;
import com.obnetix.app.model.data.liveshow.ReceivedLiveStarIcon;
import com.obnetix.app.model.data.liveshow.RoomDirectOpenRouteInfo;
import com.obnetix.app.model.data.liveshow.RoomImagePopupInfo;
import com.obnetix.app.model.data.liveshow.RoomSoundEffect;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.liveshow.RoomTopAudienceResult;
import com.obnetix.app.model.data.liveshow.ShowToastInfo;
import com.obnetix.app.model.data.liveshow.SpecialUserEnter;
import com.obnetix.app.model.data.liveshow.TopContributorEnterRoomBar;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs;
import com.obnetix.app.model.data.push.LiveRoomNotifyPopup;
import com.obnetix.app.model.data.push.LiveShowNotifyPopup;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyTimingEvent;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.voicechat.VoiceChat;
import com.obnetix.app.model.data.voicechat.VoiceChatConfig;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;
import com.obnetix.app.receiver.NetworkReceiver;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.gift.GiftResultStore;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.liveshow.pk.PkOppositeVideoManager;
import com.obnetix.app.ui.main.fragment.ImagePopupDialog;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceChatRecordDialog;
import com.obnetix.app.ui.webview.SquareWebViewFragment;
import com.obnetix.app.utils.LiveSdkLog;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.AudiencesRefreshEvent;
import com.pelmebex.bidding.ChatMessageHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.ErrorReporter;
import com.neovisionaries.ws.client.OpeningHandshakeException;
import com.pelmebex.bidding.FileUtils2;
import com.pelmebex.bidding.WalletManager;
import com.obnetix.app.events.live.FollowEvent;
import com.pelmebex.bidding.GiftBannerStore;
import com.pelmebex.bidding.LiveGiftBannerProvider;
import com.pelmebex.bidding.JointItem;
import com.pelmebex.bidding.JsConfigHolder;
import com.pelmebex.bidding.LiveDataProvider;
import com.pelmebex.bidding.LiveNotifyPopupPushEvent;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.pelmebex.bidding.LiveSendRemindTextEvent;
import com.pelmebex.bidding.LogoutManager;
import com.pelmebex.bidding.LuckyMoneyConfigStore;
import com.pelmebex.bidding.LuckyMoneyTimerController;
import com.pelmebex.bidding.Mp4GiftUtils;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.OpenLiveShowFansClubDialogEvent;
import com.pelmebex.bidding.PkLiveController;
import com.neovisionaries.ws.client.WebSocket;
import com.pelmebex.bidding.RichAnimManager;
import com.pelmebex.bidding.SpineUtils;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ConfigHolder;
import com.pelmebex.bidding.StackedActivity;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.SquareRouter;
import com.pelmebex.bidding.VodPlayController;
import com.pelmebex.bidding.VoiceSendHost;
import com.pelmebex.bidding.WebSocketManager;
import com.pelmebex.bidding.WebSocketMessageParser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Most interface methods here delegate to liveView, bottomView or the store fields, so they depend
 * on init having run inside onCreate. Several check liveView for null and return a neutral value
 * instead; the others assume it is set.
 */
public abstract class LiveBaseActivity extends BaseActivity implements LiveDataProvider, LiveSdkLog.LogListener,
        AndroidFragmentApplication.Callbacks, LuckyMoneyConfigStore, LuckyMoneyTimerController, VoiceSendHost,
        ShareRequestDialog.ShareRequestListener, RichAnimManager.AnchorPhotoProvider,
        LifecycleOwner, LiveGiftBannerProvider, ShareCallback, LiveRoomVoiceChatRecordDialog.LiveRoomVoiceRecordDialogControllerProvider, StackedActivity {
  /**
   * Public intent extra keys; no code in this class reads them, so launchers and subclasses decide
   * how they are filled and read.
   */
  public static final String EXTRA_KEY_LIVE_SHOW_ID = "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID";
  public static final String EXTRA_KEY_PULL_URL = "com.obnetix.app.EXTRA_KEY_PULL_URL";
  public static final String EXTRA_KEY_LIVE_CREATOR = "com.obnetix.app.EXTRA_KEY_LIVE_CREATOR";
  /**
   * Null until registerNetworkReceiver runs from onCreate; onDestroy checks for null before
   * unregistering.
   */
  @Nullable
  public NetworkReceiver networkReceiver;
  public VodPlayController bottomView;
  public LiveRoomManager liveView;
  public LiveSummaryView summaryView;
  /**
   * Created in init with a LiveWebSocketListener attached; connectWebSocket passes it the URL and
   * refreshLiveShow calls connectNew on it.
   */
  public WebSocketManager webSocketManager;
  public String liveShowId;
  /**
   * Built in init on the thread that runs onCreate, so socket frames posted through it are handled
   * on that thread's looper.
   */
  public LiveActivityHandler handler;
  /**
   * The three injected fields stay null until AppComponentHolder injects this activity in
   * onCreate, so sendJson, the loaders and leaveLiveShow can only work after that point.
   */
  @Inject
  SquareService squareService;
  @Inject
  ApiUtils apiHelper;
  @Inject
  Gson gson;
  /**
   * Stays 0 until markEnterTime is called, so getEnterTime returns 0 for a room whose entry was
   * never marked.
   */
  public long enterTimeMillis = 0;
  /**
   * Updated by the timer countdown event and returned by getRemainingTime.
   */
  public long luckyMoneyTimeMillis = 0;
  /**
   * Holds counting banners keyed by consumption id; gift_counting_banner frames add to it and
   * getCountingBanner reads from it, returning null for ids it has not seen.
   */
  public final GiftBannerStore giftCountingStore = new GiftBannerStore();
  public PkOppositeVideoManager pkController;
  public PkLiveController jointManager;
  /**
   * Returned by getStateStore as this room's shared config state.
   */
  public final ConfigHolder statusHolder = new JsConfigHolder();
  /**
   * PK id to mute flag; a missing id counts as not muted in isPkMuted, a finished PK removes its
   * id, and clearPkMuteStates empties the whole map.
   */
  public final Map<String, Boolean> pkMuteStates = new HashMap<>();

  /**
   * Each call creates and registers a new receiver and overwrites the field, so onCreate calls it
   * once and onDestroy unregisters the one stored.
   */
  private void registerNetworkReceiver() {
    networkReceiver = new NetworkReceiver();
    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(networkReceiver, intentFilter);
  }

  /**
   * These static accessors let the static nested classes, which hold the activity only through a
   * weak reference, reach its fields; this one returns the map as a raw Map.
   */
  public static Map getPkMuteStates(LiveBaseActivity activity) {
    return activity.pkMuteStates;
  }

  public static GiftBannerStore getCountingStore(LiveBaseActivity activity) {
    return activity.giftCountingStore;
  }

  public static LiveActivityHandler getHandler(LiveBaseActivity activity) {
    return activity.handler;
  }

  public static LiveSummaryView getSummaryView(LiveBaseActivity activity) {
    return activity.summaryView;
  }

  /**
   * Routes through postTopAudiences, so the list reaches the view on the UI thread whether the
   * caller is an HTTP callback or the handler.
   */
  public static void syncTopAudiences(LiveBaseActivity activity, List<RoomTopAudience> userList, boolean
      isFromWebSockets) {
    activity.postTopAudiences(userList, isFromWebSockets);
  }

  /**
   * The handler is created before the WebSocket manager and its listener, so a frame forwarded
   * through getHandler finds the field set.
   */
  private void init() {
    CommonUtils.setKeepScreenOn(this);
    handler = new LiveActivityHandler(this);
    liveView = new LiveRoomManager(this);
    summaryView = new LiveSummaryView(this);
    bottomView = new VodPlayController(this);
    webSocketManager = new WebSocketManager();
    webSocketManager.setWebSocketListener(new LiveWebSocketListener(this, webSocketManager));
  }

  /**
   * Share results are not acted on here; share progress reaches the room view through onShareEvent
   * instead.
   */
  @Override
  public void onShareResult(@NotNull ShareAction shareAction, @NotNull ShareWrapper shareEvent) {

  }

  /**
   * Returns false without a room view; otherwise the result is whatever the room view's share
   * dialog reports.
   */
  @Override
  public boolean handleShare(FragmentManager fm, @Nullable SHARE_MEDIA shareMedia, String source,
                                 @Nullable ShareCallback callback) {
    return null != liveView && liveView.showShareDialog(fm, shareMedia, source, callback);
  }

  @Override
  public void setLiveLocked(boolean isLocked) {
    if (null != liveView) {
      liveView.setLocked(isLocked);
    }
  }

  /**
   * Looks up the store filled by gift_counting_banner frames; null when no banner exists for that
   * consumption id.
   */
  @Nullable
  @Override
  public GiftCountingBanner getCountingBanner(@NotNull String consumptionId) {
    return giftCountingStore.getBanner(consumptionId);
  }

  /**
   * With no room view yet, the show counts as not paused.
   */
  @Override
  public boolean isLiveShowPaused() {
    if (null != liveView) {
      return liveView.isPaused();
    }
    return false;
  }

  @Override
  public void setLuckyMoneyConfigs(LuckyMoneyConfigs configs) {
    if (null != liveView) {
      liveView.setLuckyMoneyConfigs(configs);
    }
  }

  /**
   * The base room type is 0; handleLiveRoomNotifyPopupPushEvent accepts only popups whose roomType
   * is also 0.
   */
  @Override
  public int getRoomType() {
    return 0;
  }

  /**
   * Returns the same field as getLiveShowId; handleLiveRoomNotifyPopupPushEvent compares popup
   * room ids against it.
   */
  @Override
  public String getLiveShowId2() {
    return liveShowId;
  }

  @Override
  public ConfigHolder getStateStore() {
    return statusHolder;
  }

  /**
   * Unlike the neighbouring overrides there is no null check, so liveView must already exist.
   */
  @Override
  public void reloadLiveView() {
    liveView.reload();
  }

  /**
   * The URL is handed to the bottom player's play method; the play_sound_effect frame uses this
   * same path for its sound URL.
   */
  @Override
  public void openWebView(@NonNull String redirectUrl) {
    bottomView.play(redirectUrl);
  }

  /**
   * The callback is answered only when a room view exists; without one it is never called.
   */
  @Override
  public void onShareRequest(SquareService service, ShareRequestDialog.ShareResultCallback callback) {
    if (null != liveView) {
      callback.onShareResultReturn(liveView.getShareResult());
    }
  }

  /**
   * Releases the bottom player, the same step releaseLiveResources takes.
   */
  @Override
  public void dismissWebView() {
    bottomView.releasePlayer();
  }

  /**
   * The room view doubles as the controller for the voice record dialog.
   */
  @NonNull
  @Override
  public LiveRoomVoiceChatRecordDialog.RecordDialogController getController() {
    return liveView;
  }

  /**
   * The loaders compare each reply's captured id with this field, so switching ids here makes
   * replies still in flight for the previous room get discarded.
   */
  public void setLiveShowId(String liveShowId) {
    this.liveShowId = liveShowId;
    summaryView.setLiveShowId(liveShowId);
    liveView.setLiveShowId(this.liveShowId);
  }

  public void updateHourlyIncomeRank(HourlyIncomeRank rank) {
    liveView.updateHourlyIncomeRank(rank);
  }


  public void updateAreaIncomeRank(AreaIncomeRank rank) {
    liveView.updateAreaIncomeRank(rank);
  }

  /**
   * Runs on the caller's thread; the POSTING subscribers below call it directly from whichever
   * thread posted the event.
   */
  public final void sendJson(Object payload) {
    webSocketManager.send(gson.toJson(payload));
  }

  /**
   * Sends nothing when no id is set; the reply body is ignored.
   */
  public void leaveLiveShow() {
    if (TextUtils.isEmpty(liveShowId)) {
      return;
    }
    squareService.leaveLiveShow(liveShowId).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(HttpResponse<ResponseBody> response) {

      }
    });
  }

  public void stopWebSocket() {
    webSocketManager.closePermanently();
  }

  /**
   * Called when a show ends, either on a status 2 room info reply or on a ctrl_message_show_stop
   * frame; jointManager is not null-checked, so it must be set by then.
   */
  public void releaseLiveResources() {
    webSocketManager.cancelTimers();
    bottomView.releasePlayer();
    jointManager.clearPk();
  }

  /**
   * Hook for subclasses, called from onLiveShowInfoLoaded after the views have the anchor and
   * counts and before the ended-show check.
   */
  public void onLiveShowLoaded(LiveShow liveShow) {
  }

  @Nullable
  public BaseUser getCurrentUser() {
    return liveView.getUser();
  }

  /**
   * Called after the built-in dispatch for every frame that passes the empty and destroyed checks
   * and parses without throwing, including types the switch does not handle.
   */
  public abstract void onRawMessageReceived(String rawMessage, String messageType);

  public abstract void onOpenFansClubDialog();

  /**
   * Reached from LiveWebSocketListener.logRetry for handshake failure codes other than 401, 403
   * and 480.
   */
  public abstract void onWebSocketFailure(int failureCode, WebSocket request);

  public abstract List<? extends JointItem> getJointItems();

  /** The room's joint (PK/guest) participants: the items of getJointItems(). */
  public List<? extends JointItem> getPkParticipants() {
    return getJointItems();
  }

  /**
   * setPkMuted calls this only when the stored state for that PK id actually flips.
   */
  public abstract void onPkMuteChanged(boolean isMuted);


  /**
   * Returns null when parsing throws, after reporting the exception; the handler reads .payload
   * straight off the result, so a null there raises a NullPointerException that handleMessage
   * catches and reports.
   */
  public <T> WebSocketBaseResult<T> parseWebSocketResult(String rawMessage, Class<T> payloadClass) {
    WebSocketBaseResult<T> baseResult = null;
    try {
      baseResult = WebSocketMessageParser.parseResult(gson, rawMessage, payloadClass);
    } catch (Exception e) {
      CrashReporter.reportException(e);
    }
    return baseResult;
  }

  /**
   * Reloads all HTTP data for the current id and asks the manager for a fresh socket connection.
   */
  public void refreshLiveShow() {
    loadLiveShowData(liveShowId);
    webSocketManager.connectNew();
  }

  public void clearPkMuteStates() {
    pkMuteStates.clear();
  }

  /**
   * Starts five independent requests at once, and the replies may arrive in any order. The id is
   * captured per call, so if the user moves from room A to room B before A's audiences reply
   * lands, liveShowId is B and that reply is ignored.
   */
  public void loadLiveShowData(final String liveShowId) {
    if (TextUtils.isEmpty(liveShowId)) {
      return;
    }

    // Room info goes through the retry helper with a count of 3; success goes to
    // onLiveShowInfoLoaded with the captured id and failure to onLiveShowError.
    ApiUtils.subscribeWithRetry(
        squareService.getLiveShowInfo(liveShowId)
            .compose(RxTransformers.bindToLifecycle(this)), r -> onLiveShowInfoLoaded(liveShowId, r),
        e -> onLiveShowError(e), 3);

    // Load audiences
    squareService.getLiveTopAudiences(liveShowId).enqueue(new ApiCallback<RoomTopAudienceResult>() {
      @Override
      public void onResponse(HttpResponse<RoomTopAudienceResult> response) {
        // Drops replies for a room that is no longer shown or for a destroyed activity before the
        // view is touched.
        if (!liveShowId.equals(LiveBaseActivity.this.liveShowId) || isActivityDestroyed()) {
          return;
        }
        if (response.isSuccessful()) {
          syncTopAudiences(LiveBaseActivity.this, response.getData().audiences, false);
        }
        // A 401 is checked independently of isSuccessful and hands the raw response to the force
        // logout path.
        if (response.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
          LogoutManager.getInstance().onForceLogOutResponse(LiveBaseActivity.this, response.getRawResponse());
        }
      }
    });
    // Load share info
    squareService.getLiveShowShare(liveShowId).enqueue(new ApiCallback<ShareResult>() {
      @Override
      public void onResponse(HttpResponse<ShareResult> response) {
        if (!liveShowId.equals(LiveBaseActivity.this.liveShowId) || isActivityDestroyed()) {
          return;
        }
        if (response.isSuccessful()) {
          ShareResult data = response.getData();
          liveView.applyShareResult(data);
        }
      }
    });
    // Load banners
    squareService.getLiveShowBanners(liveShowId)
        .compose(RxTransformers.bindToLifecycle(this))
        .subscribe(result -> onBannersLoaded(liveShowId, result), e -> onBannerError(e));
    // Enter live show
    squareService.enterLiveShow(liveShowId, new LiveShowSourceRequest(getSourceTag())).enqueue(new
        ApiCallback<ResponseBody>() {
          @Override
          public void onResponse(HttpResponse<ResponseBody> response) {
          }
        });
    // Load fans club configs
    squareService.getFansClubsConfigs()
        .compose(RxTransformers.bindToLifecycle(this))
        .subscribe(configsResult -> onFansClubsConfigs(configsResult), e -> CrashReporter.logThrowable(e));
  }

  /**
   * Uses the current liveShowId for the gift list, so setLiveShowId must come first; the config
   * and combo requests do not depend on the room.
   */
  public void loadGiftData() {
    // Load lucky money configs
    squareService.getLuckyMoneyConfigs()
        .compose(RxTransformers.bindToLifecycle(this))
        .subscribe(result -> onLuckyMoneyConfigs(result), e -> CrashReporter.logThrowable(e));
    squareService.getGiftLuckyMoneyConfigs()
        .compose(RxTransformers.bindToLifecycle(this))
        .subscribe(result -> onGiftLuckyMoneyConfigs(result), e -> CrashReporter.logThrowable(e));

    // Load gift list
    squareService.getLiveShowsGifts(liveShowId).compose(RxTransformers.bindToLifecycle(this))
        .subscribe(giftResult -> onGiftsLoaded(giftResult), e -> CrashReporter.logThrowable(e));

    // Load gift combos
    squareService.getComboGifts().enqueue(new ApiCallback<ComboGiftResult>() {
      @Override
      public void onResponse(HttpResponse<ComboGiftResult> response) {
        if (response.isSuccessful()) {
          // Combo spines are only preloaded here and are not stored on this activity.
          SpineUtils.preloadComboSpines(response.getData().combos);
        }
      }
    });
  }

  /**
   * Without an accompany config from the room view, audiences are not allowed to play
   * accompaniments.
   */
  public boolean isAudiencePlayAccompanyAllowed() {
    if (liveView.getAccompanyConfig() == null) {
      return false;
    }
    return liveView.getAccompanyConfig().allowAudiencePlayAccompany;
  }

  /**
   * An empty list still goes to the room view but posts no AudiencesRefreshEvent; a null list
   * would throw on isEmpty.
   */
  public final void applyTopAudiences(List<RoomTopAudience> userList, boolean isFromWebSockets) {
    if (!userList.isEmpty()) {
      EventBus.getDefault().post(new AudiencesRefreshEvent());
    }
    liveView.updateTopAudiences(userList, isFromWebSockets);
  }

  public final void onFansClubsConfigs(FansClubsConfigs configsResult) throws Exception {
    liveView.updateFansClubs(configsResult);
  }

  /**
   * Clears the banners whatever room the failed request was for.
   */
  public final void onBannerError(Throwable e) throws Exception {
    liveView.setBanners(null);
  }

  public final void onBannersLoaded(String liveShowId, LiveBannerResult result) throws Exception {
    if (!liveShowId.equals(LiveBaseActivity.this.liveShowId) || isActivityDestroyed()) {
      return;
    }
    liveView.setBanners(result.getBanners());
  }

  /**
   * 401 shows the force logout dialog with the error message, 404 shows a toast and finishes the
   * activity, and any other status is ignored.
   */
  public final void onLiveShowError(Throwable e) throws Exception {
    int statusCode = ApiUtils.getHttpStatusCode(e);
    if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
      LogoutManager.getInstance().showForceLogOutDialog(LiveBaseActivity.this, ErrorReporter.getErrorMessage(e));
    } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
      ToastUtils.showToast(R.string.live_show_not_exist);
      finish();
    }
  }

  /**
   * Only the id is checked here, not whether the activity was destroyed. Following state is
   * applied to both the summary and the room view; when status equals 2 the summary loads its end
   * view and live resources are released.
   */
  public final void onLiveShowInfoLoaded(String liveShowId, LiveShowResult result) throws Exception {
    if (!liveShowId.equals(LiveBaseActivity.this.liveShowId)) {
      return;
    }
    LiveShow liveShow = result.liveShow;
    summaryView.setAnchor(liveShow.creator);
    summaryView.setIsFollowingAnchor(result.isFollowing);
    summaryView.refreshViews();
    summaryView.setShowType(liveView.getShowType());
    liveView.setFollowing(result.isFollowing, false);
    liveView.setAnchor(liveShow.creator);
    liveView.setAudiencesCount(liveShow.audiencesCount);
    onLiveShowLoaded(liveShow);
    if (liveShow.status == 2) {
      summaryView.loadEndSummary();
      releaseLiveResources();
    }
  }

  public final void onGiftLuckyMoneyConfigs(GiftLuckyMoneyConfigs configs) throws Exception {
    liveView.setGiftLuckyMoneyConfigs(configs);
  }

  public final void onLuckyMoneyConfigs(LuckyMoneyConfigs configs) throws Exception {
    liveView.setLuckyMoneyConfigs(configs);
  }

  /**
   * False until a subclass assigns jointManager.
   */
  public boolean isJointActive() {
    if (jointManager == null) {
      return false;
    }
    return jointManager.isInPkMode();
  }

  public GiftBannerStore getGiftCounting() {
    return giftCountingStore;
  }

  public long getEnterTime() {
    return enterTimeMillis;
  }

  /**
   * Default null; subclasses can override it to tag the enter request sent by loadLiveShowData.
   */
  @Nullable
  public String getSourceTag() {
    return null;
  }

  @Nullable
  @Override
  public String getRoomId() {
    return getLiveRoomId();
  }

  /**
   * Voice messages can be sent in the room only while enabled; the input bar's text/voice tabs
   * follow.
   */
  @Override
  public void setVoiceSendEnabled(boolean enabled) {
    liveView.setVoiceSendEnabled(enabled);
  }

  /** Another room came to the front (SquareLifeManager): the pull room stops its player. */
  @Override
  public void stopPlayback() {
  }

  /**
   * This id comes from the room view and can differ from liveShowId; getRoomId returns it.
   */
  public String getLiveRoomId() {
    return liveView.getRoomId();
  }

  /**
   * Only the integer event code is passed on; the action and share data are not forwarded.
   */
  @Override
  public void onShareEvent(@Nullable ShareAction action, int event, @Nonnull ShareWrapper shareData) {
    if (null != liveView) {
      liveView.onShareEvent(event);
    }
  }

  /**
   * Touch hook that does nothing here; subclasses may override it.
   */
  public void onLiveTouch(MotionEvent event) {
  }

  /**
   * Preloads spine animations, stores the gift tabs for later screens and starts the MP4 downloads
   * for the gift list.
   */
  public final void onGiftsLoaded(GiftResult giftResult) {
    SpineUtils.preloadGiftSpines(giftResult);
    GiftResultStore.saveLiveShowGiftTabs(giftResult.tabs);
    Mp4GiftUtils.downloadGiftMp4s(giftResult);
  }

  public LiveRoomManager getLiveView() {
    return liveView;
  }

  /**
   * An unknown id or a stored false both give false.
   */
  public boolean isPkMuted(String pkId) {
    Boolean check = pkMuteStates.get(pkId);
    return check != null && check;
  }

  public LiveSummaryView getSummary() {
    return summaryView;
  }

  public String getLiveShowId() {
    return liveShowId;
  }

  /**
   * The old state is read before the put so the hook fires only on change. For a new id with
   * muted=true the stored absence reads as false, so onPkMuteChanged(true) runs; with muted=false
   * nothing fires. Both pkController and jointManager must be non-null here.
   */
  public void setPkMuted(String pkId, boolean muted) {
    if (isPkMuted(pkId) != muted) {
      onPkMuteChanged(muted);
    }
    pkMuteStates.put(pkId, muted);
    pkController.setMute(muted);
    jointManager.setStickyEnabled(muted);
  }

  public void markEnterTime() {
    this.enterTimeMillis = System.currentTimeMillis();
  }

  /**
   * runOnUiThread runs the update at once when already on the UI thread and posts it otherwise.
   */
  public final void postTopAudiences(final List<RoomTopAudience> userList, final boolean isFromWebSockets) {
    runOnUiThread(() -> applyTopAudiences(userList, isFromWebSockets));
  }

  /**
   * Hook fed by sync_is_assistant frames; it does nothing here.
   */
  public void onAssistantChanged(boolean isAssistant) {
  }

  /**
   * Restarts the opposite-side PK video through its onStart; pkController must be set.
   */
  public void refreshPkState() {
    pkController.onStart();
  }

  public boolean shareToPlatform(@Nullable SHARE_MEDIA platform, String from) {
    return null != liveView && liveView.shareToPlatform(platform, from);
  }

  /**
   * Only hands the URL to the manager; refreshLiveShow is the path in this class that calls
   * connectNew.
   */
  public final void connectWebSocket(String url) {
    webSocketManager.setUrl(url);
  }

  /**
   * Returns the last value posted by TimerLuckyMoneyTimingEvent, 0 before the first one arrives.
   */
  @Override
  public long getRemainingTime() {
    return luckyMoneyTimeMillis;
  }

  /**
   * Null when the room view has no current user.
   */
  @Nullable
  @Override
  public String getPhotoUrl() {
    final BaseUser user = getCurrentUser();
    return user == null ? null : user.photoUrl;
  }

  @Override
  public void setGiftLuckyMoneyConfigs(GiftLuckyMoneyConfigs configs) {
    if (null != liveView) {
      liveView.setGiftLuckyMoneyConfigs(configs);
    }
  }

  @Override
  public GiftLuckyMoneyConfigs getGiftLuckyMoneyConfigs() {
    return null == liveView ? null : liveView.getGiftLuckyMoneyConfigs();
  }

  @Override
  public LuckyMoneyConfigs getLuckyMoneyConfigs() {
    return null == liveView ? null : liveView.getLuckyMoneyConfigs();
  }

  /**
   * Updates the follow state only when the event's user is the room view's user; passes true here,
   * whereas the initial load in onLiveShowInfoLoaded passes false.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleFollowEvent(FollowEvent e) {
    String userId = e.userId;
    if (userId == null) {
      return;
    }

    if (liveView.getUser() != null && userId.equals(liveView.getUser().id)) {
      liveView.setFollowing(e.hasFollowed, true);
    }
  }

  /**
   * Skips the dialog when the activity is no longer alive, since showing a fragment then would
   * fail.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveNotifyPopupPushEvent(LiveNotifyPopupPushEvent e) {
    if (!isActivityAlive()) {
      return;
    }

    LiveShowNotifyPopup popup = e.popup;
    LiveNotifyDialog.showLiveNotify(getSupportFragmentManager(), popup.title, popup.text, popup.btn);
  }

  /**
   * Popups for another room id, or with a roomType other than 0 (the value getRoomType returns
   * here), are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent e) {
    if (!isActivityAlive()) {
      return;
    }
    LiveRoomNotifyPopup popup = e.popup;
    if (!popup.roomId.equals(getLiveShowId2())) {
      return;
    }
    if (popup.roomType != 0) {
      return;
    }
    LiveNotifyDialog.showLiveNotify(getSupportFragmentManager(), popup.title, popup.text, popup.btn);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveSendRemindTextEvent(LiveSendRemindTextEvent e) {
    // Open app dialogs are dismissed first so the remind text shows on the room itself.
    CommonUtils.dismissAppDialogs(this);
    liveView.showRemindText(e.text, e.userId);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLuckyMoneyTimerCountDownEvent(TimerLuckyMoneyTimingEvent e) {
    this.luckyMoneyTimeMillis = e.getTime();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleOpenLiveShowFansClubDialogEvent(OpenLiveShowFansClubDialogEvent event) {
    onOpenFansClubDialog();
  }

  /**
   * Shows the popup web view; onActivityResult later finds it by the tag SquareWebViewFragment.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handlePopupWebViewEvent(PopupWebViewEvent e) {
    SquareWebViewFragment.showPopupWebView(this, e);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleReceiveNewSavedChatMessageObjectEvent(ChatMessageHolder e) {
    liveView.onNewChatMessage();
  }

  /**
   * A routed share opens the share flow with no preset platform and the source "LiveShare".
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleRouteShowShareDialogEvent(RouteShareDialogEvent e) {
    shareToPlatform(null, "LiveShare");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleSpineAnimEndEvent(SpineAnimEndEvent e) {
    if (null != liveView) {
      liveView.onSpineAnimEnd();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleTimerLuckyMoneyResult(TimerLuckyMoneyResultEvent event) {
    liveView.onTimerLuckyMoneyResult(event);
  }

  /**
   * Activity results are forwarded to the popup web view fragment when one is attached under its
   * tag.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("SquareWebViewFragment");
    if (fragment instanceof SquareWebViewFragment) {
      ((SquareWebViewFragment) fragment).handleActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * EventBus registration comes first, injection before init, and the network receiver last, so
   * the service and Gson are set before the views and socket objects are built.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    AppComponentHolder.getAppComponent().inject(this);
    init();
    registerNetworkReceiver();
  }

  /**
   * Teardown undoes onCreate: keep-screen-on, EventBus and the receiver. Unregistering is wrapped
   * because unregisterReceiver throws when the receiver is not registered. It also clears two
   * saved page preferences and the file cache, then releases the PK objects and closes the socket
   * for good.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    CommonUtils.clearKeepScreenOn(this);
    EventBus.getDefault().unregister(this);
    try {
      if (networkReceiver != null) {
        unregisterReceiver(networkReceiver);
      }
    } catch (Exception e) {
      CrashReporter.logThrowable(e);
    }

    if (null != liveView) {
      liveView.onNewChatMessageDestroy();
    }

    AppPreferences.getInstance().remove(R.string.saved_ktv_selected_page);
    AppPreferences.getInstance().remove(R.string.saved_ktv_joint_audience_selected_page);

    FileUtils2.clearCache();

    if (pkController != null) {
      pkController.release();
    }
    if (jointManager != null) {
      jointManager.destroyPk();
    }
    if (webSocketManager != null) {
      webSocketManager.closePermanently();
    }
  }

  /**
   * Switches the soft keyboard to not resize the window and locks the room view while paused.
   */
  @Override
  public void onPause() {
    super.onPause();

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    liveView.setLocked(true);
  }

  /**
   * Refreshes the chat message state and sets the keyboard to pan mode again on return.
   */
  @Override
  public void onResume() {
    super.onResume();

    liveView.onNewChatMessage();
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  /**
   * POSTING subscribers run on the poster's thread, so the JSON is sent from there, not from the
   * main thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void sendBanUserChatEvent(BanUserChatEvent event) {
    sendJson(event);
  }

  /**
   * A banned user gets a notice and nothing is sent; so does any attempt made while the summary
   * view is attached to a parent.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void sendBookAccompanyEvent(BookAccompanyEvent event) {
    if (liveView.isBanned()) {
      ToastUtils.showNoticeToast(R.string.notice_banned);
      return;
    }
    if (summaryView != null && summaryView.getParent() != null) {
      ToastUtils.showToast(R.string.ktv_book_fail);
      return;
    }
    // Channels other than "chat" and "danmaku" send nothing.
    switch (event.payload.channel) {
      case "chat":
        sendJson(event);
        break;
      case "danmaku":
        if (liveView.getCoinBalance() > WalletManager.getDanmakuPrice()) {
          PurchaseActivity.start(this);
        } else {
          sendJson(event);
        }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void sendStartEvent(StarSendEvent event) {
    sendJson(event);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void sendUnBanUserChatEvent(UnBanUserCharEvent event) {
    sendJson(event);
  }

  /**
   * Nothing happens on exit here.
   */
  @Override
  public void exit() {

  }

  /**
   * Static with a weak reference, so a message still queued after the activity finishes does not
   * keep it alive; Gson is injected into the handler separately from the activity.
   */
  public static class LiveActivityHandler extends Handler {
    public static final int MSG_WEBSOCKET_JSON = 1;
    @Inject
    Gson gson;
    public WeakReference<LiveBaseActivity> activityRef;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds it, which
     * is the onCreate thread.
     */
    public LiveActivityHandler(LiveBaseActivity activity) {
      super();
      activityRef = new WeakReference<>(activity);
      AppComponentHolder.getAppComponent().injectLiveBaseActivityHolder(this);
    }

    /**
     * Parsing happens twice: the first pass reads only the type, and the second re-parses the full
     * text with the payload class chosen by that type. For a sync_audiences_count frame, the type
     * picks Integer.class and the parsed number goes to setAudiencesCount.
     */
    public final void processMessage(Message msg) {
      LiveBaseActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }

      switch (msg.what) {
        case MSG_WEBSOCKET_JSON:
          // Frames that arrive after the activity was destroyed are dropped.
          if (activity.isActivityDestroyed()) {
            return;
          }
          String rawMessage = (String) msg.obj;
          if (TextUtils.isEmpty(rawMessage)) {
            return;
          }

          // Parse base result first, then choose a payload class to parse the full result
          WebSocketBaseResult baseResult = gson.fromJson(rawMessage, WebSocketBaseResult.class);
          // A frame without a type gives a null string here, and switching on it throws a
          // NullPointerException, which handleMessage catches, so onRawMessageReceived is skipped
          // for it.
          String messageType = baseResult.type;
          LiveRoomManager liveView = activity.liveView;

          switch (messageType) {
            // Each received gift is applied to the view, added as a broadcast line, and shown as a
            // gift bar when the payload carries one.
            case "received_gift":
              WsGift result = parseJson(rawMessage, WsGift.class).payload;
              liveView.onGiftReceived(result);
              GiftBroadcast giftBroadcast = new GiftBroadcast(result);
              liveView.addBroadcast(giftBroadcast);
              if (result.bar != null) {
                liveView.addGiftBar(result.bar);
              }
              break;
            case "play_spine":
              LiveSpineGift spineGift = parseJson(rawMessage, LiveSpineGift.class).payload;
              liveView.playSpine(spineGift);
              break;
            case "play_mp4":
              Mp4Gift mp4Gift = parseJson(rawMessage, Mp4Gift.class).payload;
              liveView.playMp4(mp4Gift);
              break;
            case "danmaku_message":
              DanmakuMessage danmakuMessage = parseJson(rawMessage, DanmakuMessage.class).payload;
              liveView.addDanmaku(danmakuMessage);
              break;
            case "interaction_guide":
              LiveJointGuide guide = parseJson(rawMessage, LiveJointGuide.class).payload;
              liveView.addBroadcast(guide.createBroadcast());
              break;
            case "share_guide":
              LiveShareGuide shareGuide = parseJson(rawMessage, LiveShareGuide.class).payload;
              liveView.addBroadcast(new ShareGuideBroadcast(shareGuide));
              break;
            case "notification_bar":
              LiveNotificationBar notificationBar = parseJson(rawMessage, LiveNotificationBar.class).payload;
              liveView.addScrollBar(notificationBar);
              break;
            // The ended-show frame writes the highest audience count into the summary and then
            // releases the player, socket timers and PK state.
            case "ctrl_message_show_stop":
              AudiencesCount count = parseJson(rawMessage, AudiencesCount.class).payload;
              getSummaryView(activity).setAudiencesCount(count.highestAudiencesCount);
              activity.releaseLiveResources();
              break;
            case "follow_guide":
              LiveFollowGuide follow = parseJson(rawMessage, LiveFollowGuide.class).payload;
              liveView.addBroadcast(new LiveFollowGuideBroadcast(follow));
              break;
            case "sync_audiences_count":
              // The Integer payload is unboxed, so a missing payload throws and is caught by
              // handleMessage; the same holds for light, income, balance and the Boolean assistant
              // flag.
              int audiencesCount = parseJson(rawMessage, Integer.class).payload;
              liveView.setAudiencesCount(audiencesCount);
              break;
            case "enter_room_bar":
              LiveShowUserMessageBar enterBar = parseJson(rawMessage, EnterRoomBar.class).payload;
              liveView.addUserMessageBar(enterBar);
              break;
            case "top_contributor_enter_room_bar":
              LiveShowUserMessageBar topContributorBar = parseJson(rawMessage, TopContributorEnterRoomBar
                  .class).payload;
              liveView.addUserMessageBar(topContributorBar);
              break;
            case "rank_top_user_changed":
              LiveShowUserMessageBar rankTopUserBar = parseJson(rawMessage, RankTopUserChange.class).payload;
              liveView.addUserMessageBar(rankTopUserBar);
              break;
            case "broadcast_with_user_message":
              BroadcastWithUser broadcast = parseJson(rawMessage, BroadcastWithUser.class).payload;
              liveView.addBroadcastWithUser(broadcast);
              break;
            case "broadcast_without_user_message":
              Broadcast normalBroadcast = parseJson(rawMessage, Broadcast.class).payload;
              liveView.addBroadcast(normalBroadcast);
              break;
            case "chat_with_button":
              ChatWithButton buttonBroadcast = parseJson(rawMessage, ChatWithButton.class).payload;
              liveView.addBroadcast(new ChatButtonBroadcast(buttonBroadcast));
              break;
            case "chat_with_image_button":
              ChatWithImageButton imageButtonBroadcast = parseJson(rawMessage, ChatWithImageButton.class).payload;
              liveView.addBroadcast(new ChatImageButtonBroadcast(imageButtonBroadcast));
              break;
            case "dynamic_narrow_banner":
              DynamicNarrowBannerResult dynamicNarrowBanner = parseJson(rawMessage, DynamicNarrowBannerResult
                  .class).payload;
              liveView.showDynamicNarrowBanner(dynamicNarrowBanner);
              break;
            // Both red envelope kinds add a broadcast line and auto-open the popup only when the
            // payload requests it.
            case "lucky_red_envelope":
              ReceivedLuckyMoney packet = parseJson(rawMessage, ReceivedLuckyMoney.class).payload;
              liveView.addBroadcast(packet.createBroadcast());
              if (packet.getAutoPopup()) {
                liveView.showAutoPopupLuckyMoney(packet);
              }
              break;
            case "gift_red_envelope":
              ReceivedGiftLuckyMoney giftPacket = parseJson(rawMessage, ReceivedGiftLuckyMoney.class).payload;
              liveView.addBroadcast(giftPacket.createBroadcast());
              if (giftPacket.getAutoPopup()) {
                liveView.showAutoPopupLuckyMoney(giftPacket);
              }
              break;
            case "you_were_banned":
              liveView.setBanned(true);
              break;
            case "you_were_unbanned":
              liveView.setBanned(false);
              break;
            case "star_live_show_animate":
              ReceivedLiveStarIcon icon = parseJson(rawMessage, ReceivedLiveStarIcon.class).payload;
              liveView.showStarIcon(icon.getIconUrl());
              break;
            case "special_user_enter":
              SpecialUserEnter specialUser = parseJson(rawMessage, SpecialUserEnter.class).payload;
              liveView.addUserMessageBar(specialUser);
              break;
            case "received_booked_accompany":
              ReceivedBookedAccompany accompany = parseJson(rawMessage, ReceivedBookedAccompany.class).payload;
              liveView.showBookedAccompany(accompany);
              break;
            // The payload is a JSON array, so it goes through parseResultList, not parseJson; the
            // list then reaches the view on the UI thread.
            case "sync_top_audiences_v2":
              List<RoomTopAudience> topAudiences = WebSocketMessageParser.parseResultList(gson, rawMessage,
                  RoomTopAudience.class).payload;
              syncTopAudiences(activity, topAudiences, true);
              break;
            case "sync_live_show_light":
              int lightCount = parseJson(rawMessage, Integer.class).payload;
              liveView.setLiveShowLight(lightCount);
              break;
            case "sync_live_show_income":
              int income = parseJson(rawMessage, Integer.class).payload;
              liveView.setLiveShowIncome(income);
              break;
            case "sync_area_income_rank_info":
              AreaIncomeRank areaIncomeRank = parseJson(rawMessage, AreaIncomeRank.class).payload;
              liveView.updateAreaIncomeRank(areaIncomeRank);
              break;
            case "sync_hourly_income_rank_info":
              HourlyIncomeRank hourlyIncomeRank = parseJson(rawMessage, HourlyIncomeRank.class).payload;
              liveView.updateHourlyIncomeRank(hourlyIncomeRank);
              break;
            // The sound URL is played through openWebView, which passes it to the bottom player.
            case "play_sound_effect":
              RoomSoundEffect soundEffect = parseJson(rawMessage, RoomSoundEffect.class).payload;
              activity.openWebView(soundEffect.getSoundUrl());
              break;
            // When joint participants are present, the frame is not parsed at all and the room
            // just leaves PK mode. Otherwise, a frame in PK mode shows the opponent and applies
            // its mute flag, while a finished PK hides it and drops that id's mute entry. The
            // score and view are refreshed in both cases.
            case "sync_pk_info_v2":
              // With joint participants present, only leave PK mode
              if (activity.getPkParticipants().size() != 0) {
                activity.pkController.hide();
                activity.liveView.setPkMode(false);
                break;
              }
              PKInfoSync pkSync = parseJson(rawMessage, PKInfoSync.class).payload;
              activity.jointManager.bindPkInfo(pkSync);
              if (pkSync.isPKMode()) {
                activity.pkController.show(pkSync.otherLiveShow);
                activity.setPkMuted(pkSync.id, pkSync.otherLiveShowMuted);
              } else if (pkSync.isPKFinished()) {
                activity.pkController.hide();
                getPkMuteStates(activity).remove(pkSync.id);
              }
              activity.jointManager.updateScore(pkSync.extractPkScoreSync());
              activity.liveView.refreshPk();
              activity.liveView.setPkMode(pkSync.isPKMode());
              break;
            case "sync_pk_score_v2":
              PKScoreSync pkScoreSync = parseJson(rawMessage, PKScoreSync.class).payload;
              activity.jointManager.updateScore(pkScoreSync);
              break;
            case "hide_dynamic_rec_banner":
              RemovedDynamicRectBanner removedDynamicRectBanner = parseJson(rawMessage, RemovedDynamicRectBanner.class).payload;
              liveView.removeDynamicRectBanner(removedDynamicRectBanner.getId());
              break;
            case "dynamic_rec_banner":
              LiveDynamicRectBanner liveDynamicRectBanner = parseJson(rawMessage, LiveDynamicRectBanner.class).payload;
              liveView.showDynamicRectBanner(liveDynamicRectBanner);
              break;
            case "voice_chat":
              VoiceChat voiceChat = parseJson(rawMessage, VoiceChat.class).payload;
              liveView.addBroadcast(new VoiceChatBroadcast(voiceChat));
              break;
            case "sync_voice_chat_config":
              VoiceChatConfig voiceChatConfig = parseJson(rawMessage, VoiceChatConfig.class).payload;
              liveView.setVoiceChatConfig(voiceChatConfig);
              break;
            case "open_redirect_url":
              RoomDirectOpenRouteInfo routeInfo = parseJson(rawMessage, RoomDirectOpenRouteInfo.class).payload;
              SquareRouter.route(activity, routeInfo.getRedirectUrl());
              break;
            case "count_down_banner":
              CountDownBanner countBanner = parseJson(rawMessage, CountDownBanner.class).payload;
              liveView.showCountDownBanner(countBanner);
              break;
            // Other screens get the new balance through the event, and it is also saved to the
            // wallet store.
            case "sync_my_balance":
              final int curBalance = parseJson(rawMessage, Integer.class).payload;
              EventBus.getDefault().post(new BalanceSyncEvent(curBalance));
              WalletManager.saveBalance(curBalance);
              break;
            case "count_down_bar":
              CountDownBar countDownBar = parseJson(rawMessage, CountDownBar.class).payload;
              liveView.showCountDownBar(countDownBar);
              break;
            case "audience_come":
              AudienceComeInfo audience = parseJson(rawMessage, AudienceComeInfo.class).payload;
              liveView.showAudienceCome(audience);
              break;
            case "show_toast":
              String text = parseJson(rawMessage, ShowToastInfo.class).payload.getText();
              ToastUtils.showToastText(text);
              break;
            case "book_accompany_guide":
              LiveBookAccompanyGuide accompanyGuide = parseJson(rawMessage, LiveBookAccompanyGuide.class).payload;
              liveView.addBroadcast(new LiveBookAccompanyGuideBroadcast(accompanyGuide));
              break;
            case "share_mv_guide":
              LiveMusicVideoShareGuide musicShareGuide = parseJson(rawMessage, LiveMusicVideoShareGuide.class).payload;
              liveView.addBroadcast(new MusicVideoShareGuideBroadcast(musicShareGuide));
              break;
            case "enter_room_svga":
              EnterRoomSVGA enterRoomSVGA = parseJson(rawMessage, EnterRoomSVGA.class).payload;
              liveView.showEnterRoomSvga(enterRoomSVGA);
              break;
            // The banner goes into the activity's store, where getCountingBanner looks it up by
            // consumption id.
            case "gift_counting_banner":
              GiftCountingBanner countingBanner = parseJson(rawMessage, GiftCountingBanner.class).payload;
              getCountingStore(activity).addBanner(countingBanner);
              break;
            // One doodle frame fans out into the track animation, a scroll bar naming the sender,
            // and one broadcast line per entry in its broadcast list.
            case "gifts_track":
              WsDoodleGift doodleGift = parseJson(rawMessage, WsDoodleGift.class).payload;
              liveView.showDoodleGift(doodleGift);
              liveView.addScrollBar(LiveScrollBar.getDoodleGiftScrollBar(doodleGift.getSender().name));
              for (GiftBroadcast giftBroadcast1 : doodleGift.getBroadcasts()) {
                liveView.addBroadcast(giftBroadcast1);
              }
              break;
            case "warn_message":
              LiveWarn warn = parseJson(rawMessage, LiveWarn.class).payload;
              liveView.showWarn(warn.content);
              break;
            case "image_popup":
              RoomImagePopupInfo info = parseJson(rawMessage, RoomImagePopupInfo.class).payload;
              ImagePopupDialog.show(activity.getSupportFragmentManager(), info.getImageUrl(), info.getRedirectUrl());
              break;
            case "sync_is_assistant":
              activity.onAssistantChanged(parseJson(rawMessage, Boolean.class).payload);
              break;
          }
          // Runs after the switch for known and unknown types alike, so subclasses can handle
          // types this class does not cover.
          activity.onRawMessageReceived(rawMessage, messageType);
      }
    }

    /**
     * Called only from processMessage after the weak reference was found non-null; it is read
     * again here without a check.
     */
    public final <T> WebSocketBaseResult<T> parseJson(String rawMessage, Class<T> payloadClass) {
      return activityRef.get().<T>parseWebSocketResult(rawMessage, payloadClass);
    }

    /**
     * Any exception from dispatch is reported and shown as a toast, so a bad frame does not crash
     * the app and later frames are still handled.
     */
    @Override
    public void handleMessage(Message msg) {
      try {
        processMessage(msg);
      } catch (Exception e) {
        CrashReporter.reportException(e);
        ToastUtils.showExceptionToast(e);
      }
    }

    /**
     * Wraps the text as the message object under MSG_WEBSOCKET_JSON and queues it, which moves the
     * work from the socket thread to the handler's looper thread.
     */
    public void sendJsonMessage(String json) {
      sendMessage(obtainMessage(MSG_WEBSOCKET_JSON, json));
    }
  }

  /**
   * Holds the activity weakly for the same reason as the handler, so the socket manager does not
   * keep a finished activity alive.
   */
  public static class LiveWebSocketListener extends WebSocketManager.ManagerListener {
    public WeakReference<LiveBaseActivity> activityRef;

    public LiveWebSocketListener(LiveBaseActivity activity, WebSocketManager manager) {
      super(manager);
      activityRef = new WeakReference<>(activity);
    }

    /**
     * Handshake failures are split by code: 401 shows the force logout dialog, 403 shows the body
     * as a toast, disconnects and finishes the activity, 480 passes the body and socket to
     * handleForbidden, and any other code goes to the subclass hook.
     */
    @Override
    public void logRetry(WebSocket request, OpeningHandshakeException cause, int failureCode) {
      super.logRetry(request, cause, failureCode);

      LiveBaseActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }

      if (failureCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        LogoutManager.getInstance().showForceLogOutDialog(activity, CommonUtils.getString(R.string.log_overdue));
      } else if (failureCode == 403) {
        showErrorToast(activity, cause.getBody());
        request.disconnect();
        activity.finish();
      } else if (failureCode == 480) {
        handleForbidden(activity, cause.getBody(), request);
      } else {
        activity.onWebSocketFailure(failureCode, request);
      }
    }

    /**
     * Does no parsing on the socket thread; the text goes straight to the handler, and the frame
     * is dropped if the activity has already been collected.
     */
    @Override
    public void onMessage(@NonNull WebSocket request, @NonNull String text) {
      LiveBaseActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }

      getHandler(activity).sendJsonMessage(text);
    }
  }

}
