/*
 * Preloads two rewarded-video ad slots for the task center through the ad SDK's mediation manager.
 * initSdkAndPreload reads the stored user id and starts the SDK if needed, then preload sends two
 * createAd requests to the server. Each response stores an id (rewardUserId or firstUserId) and
 * calls preloadMediation, which acts only once both ids are non-empty. It builds one slot per id
 * and hands both requests to the manager in a single call. The slots stay in firstSlot and
 * secondSlot until clearFirstAd or clearSecondAd resets a slot along with its id.
 */
package com.obnetix.app.ui.taskcenter.reward;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.obnetix.app.model.data.ads.AdCreationResponse;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.pelmebex.bidding.AbstractFunction;
import com.pelmebex.bidding.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.MyProfileStore;
import kotlin.Pair;
import com.pelmebex.bidding.RxTransformers;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务中心激励视频预加载器。
 */
public final class TaskCenterRewardAdPreloader {

  @NotNull
  public final TaskCenterActivity activity;

  @Inject
  public SquareService squareService;

  /**
   * Set only by initSdkAndPreload; "" when the profile store has no id, and preloadMediation
   * throws if this was never set.
   */
  public String selfId;

  /**
   * Filled from loadFirstAd's response; together with rewardUserId it gates preloadMediation.
   */
  @Nullable public String firstUserId;

  @Nullable
  public AdSlot firstSlot;

  @Nullable public String rewardUserId;

  @Nullable
  public AdSlot secondSlot;

  public final void setSquareService(@NotNull SquareService service) {
    this. squareService = service;
  }

  @Nullable
  public final AdSlot getFirstSlot() {
    return this.firstSlot;
  }

  public final void setFirstSlot(@Nullable AdSlot slot) {
    this.firstSlot = slot;
  }

  @Nullable
  public final String getRewardUserId() {
    return this.rewardUserId;
  }

  public final void setRewardUserId(@Nullable String userId) {
    this.rewardUserId = userId;
  }

  @NotNull
  public final SquareService getSquareService() {
    // Throws instead of returning null when injection has not filled the field.
    SquareService service = this. squareService;
    if (service == null) {
      Intrinsics.throwUninitializedPropertyAccessException("squareService");
    }

    return service;
  }

  @Nullable
  public final AdSlot getSecondSlot() {
    return this.secondSlot;
  }

  public final void setSecondSlot(@Nullable AdSlot slot) {
    this.secondSlot = slot;
  }

  @Nullable
  public final String getFirstUserId() {
    return this.firstUserId;
  }

  public final void setFirstUserId(@Nullable String userId) {
    this.firstUserId = userId;
  }

  public TaskCenterRewardAdPreloader(@NotNull TaskCenterActivity activity) {
    super();
    this.activity = activity;
    // Injection runs here so squareService is present before any load method can call
    // getSquareService.
    AppComponentHolder.getAppComponent().injectTaskRewardHolder(this);
  }

  public final void preload() {
    // Returns silently while the SDK is not ready; initSdkAndPreload calls back in after the SDK
    // starts.
    if (!TTAdSdk.isSdkReady()) {
      return;
    }
    this.loadRewardAd();
    this.loadFirstAd();
  }

  public final void preloadMediation() {
    // Whichever createAd response arrives first finds the other id still empty and does nothing.
    // For example, firstUserId="a" with rewardUserId=null skips the preload, and the later reward
    // response then builds both slots.
    if (!TextUtils.isEmpty((CharSequence)this.firstUserId) && !TextUtils.isEmpty((CharSequence)this.rewardUserId)) {
      MediationPreloadRequestInfo firstRequestInfo = null;
      MediationPreloadRequestInfo secondRequestInfo = null;
      if (this.firstUserId != null) {
        String myId = this.selfId;
        // Throws when initSdkAndPreload has not run, so the null assignment below is never
        // reached.
        if (this.selfId == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mySelfId");
          myId = (String)null;
        }

        String userId = this.firstUserId;
        Pair firstPair = this.createPreloadInfo(myId, userId, "103453562");
        firstRequestInfo = (MediationPreloadRequestInfo)firstPair.getFirst();
        this.firstSlot = (AdSlot)firstPair.getSecond();
      }

      if (this.rewardUserId != null) {
        String myId = this.selfId;
        if (this.selfId == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mySelfId");
          myId = (String)null;
        }

        String userId = this.rewardUserId;
        Pair secondPair = this.createPreloadInfo(myId, userId, "103452774");
        secondRequestInfo = (MediationPreloadRequestInfo)secondPair.getFirst();
        this.secondSlot = (AdSlot)secondPair.getSecond();
      }

      // Holds at most two requests, first slot before reward slot.
      List requests = (List)(new ArrayList());
      if (firstRequestInfo != null) {
        requests.add(firstRequestInfo);
      }

      if (secondRequestInfo != null) {
        requests.add(secondRequestInfo);
      }

      IMediationManager manager = TTAdSdk.getMediationManager();
      if (manager != null) {
        manager.preload(this.activity, requests, 2, 2);
      }
    }
  }

  public final Pair<MediationPreloadRequestInfo, AdSlot> createPreloadInfo(String myId, String targetUserId, String preCodeId) {
    // Builds the slot with a one-element code-id list and returns both the request and the slot,
    // so the caller can keep the same AdSlot instance it preloaded.
    AdSlot adSlot = CSJRewardVideoPlayer.Companion.buildAdSlot(myId, targetUserId, preCodeId);
    List codeIds = (List)(new ArrayList());
    codeIds.add(preCodeId);
    return new Pair<>((new MediationPreloadRequestInfo(7, adSlot, codeIds)), adSlot);
  }

  public final void clearFirstAd() {
    // Clearing the id as well keeps preloadMediation from rebuilding this slot until loadFirstAd
    // supplies a new id.
    this.firstSlot = (AdSlot)null;
    this.firstUserId = (String)null;
  }

  public final void clearSecondAd() {
    this.secondSlot = (AdSlot)null;
    this.rewardUserId = (String)null;
  }

  public final void initSdkAndPreload() {
    String userId = MyProfileStore.getUserId();
    // A missing id becomes "", which the emptiness check below rejects, so nothing loads without a
    // stored user id.
    if (userId == null) {
      userId = "";
    }

    this.selfId = userId;
    if (!TextUtils.isEmpty((CharSequence)this.selfId)) {
      if (TTAdSdk.isSdkReady()) {
        this.preload();
      } else {
        // On success this preloads only if the activity is not destroyed; fail is empty, so a
        // failed SDK start leaves nothing loaded.
        TTAdSdk.Callback callback = new TTAdSdk.Callback() {
          @Override
          public void success() {
            if (!TaskCenterRewardAdPreloader.getActivity(TaskCenterRewardAdPreloader.this).isDestroyed()) {
              TaskCenterRewardAdPreloader.preloadIfActive(TaskCenterRewardAdPreloader.this);
            }
          }

          @Override
          public void fail(int errorCode, @Nullable String msg) {
          }
        };
        TTAdSdk.start(callback);
      }
    }
  }

  public final void loadRewardAd() {
    Observable observable = this.getSquareService().createAd()
        .compose(RxTransformers.bindToActivity(this.activity));
    final class FinalScoreHandler extends AbstractFunction implements Function1 {
      /**
       * The response id becomes rewardUserId, then preloadMediation is tried.
       */
      public final void handleResponse(AdCreationResponse response) {
        TaskCenterRewardAdPreloader.this.setRewardUserId(response.getId());
        TaskCenterRewardAdPreloader.loadIfActive(TaskCenterRewardAdPreloader.this);
      }

      @Override
      public Object invoke(Object response) {
        handleResponse((AdCreationResponse)response);
        return Unit.INSTANCE;
      }

      FinalScoreHandler() {
        super(1);
      }
    }

    final FinalScoreHandler handleFinalScore = new FinalScoreHandler();
    Consumer consumer = ( response -> acceptFirstCreateAd(handleFinalScore, response));

    // Errors are swallowed, so rewardUserId stays unset and preloadMediation never fires for this
    // round.
    observable.subscribe(consumer, (Consumer)(error -> { }));
  }

  public final void loadFirstAd() {
    Observable observable = this.getSquareService().createAd()
        .compose(RxTransformers.bindToActivity(this. activity));
    final class TimerTickCallback extends AbstractFunction implements Function1 {
      /**
       * The response id becomes firstUserId, then preloadMediation is tried, the same as in
       * loadRewardAd.
       */
      public final void handleResponse(AdCreationResponse response) {
        TaskCenterRewardAdPreloader.this.setFirstUserId(response.getId());
        loadIfActive(TaskCenterRewardAdPreloader.this);
      }

      @Override
      public Object invoke(Object p1) {
        this.handleResponse((AdCreationResponse)p1);
        return Unit.INSTANCE;
      }

      TimerTickCallback() {
        super(1);
      }
    }

    Function1 handleCountDownTimeTick = new TimerTickCallback();
    Consumer subscriber = (response -> acceptSecondCreateAd(handleCountDownTimeTick, response));

    // A failed request is ignored and leaves firstUserId unset.
    observable.subscribe(subscriber, (Consumer)(error -> { }));
  }

  /**
   * loadRewardAd uses this one; it just forwards the emitted item to the handler.
   */
  public static final void acceptFirstCreateAd(Function1 handle, Object p1) {
    handle.invoke(p1);
  }

  /** Passes an emitted item on to the given handler. */
  public static final void acceptSecondCreateAd(Function1 handle, Object p1) {
    handle.invoke(p1);
  }

  /**
   * Calls preload with no activity check of its own; the SDK start callback does that check first.
   */
  public static final void preloadIfActive(TaskCenterRewardAdPreloader preloader) {
    preloader.preload();
  }

  /**
   * Reached from both response handlers, so preloadMediation runs once for each createAd response.
   */
  public static final void loadIfActive(TaskCenterRewardAdPreloader preloader) {
    preloader.preloadMediation();
  }

  public static final TaskCenterActivity getActivity(TaskCenterRewardAdPreloader $this) {
    return $this.activity;
  }

}
