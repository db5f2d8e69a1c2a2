/*
 * Adapts TTAdSdk draw-feed express ads to BaseAdvAdapter in stages that each wait on the previous
 * one. onConfigReady starts the SDK via initSdk, asks for the CSJ_ADV permission via
 * requestAdvPermission, then creates adNative and sets initBit in loadFlags. Both static steps run
 * one operation at a time and queue later callers for its outcome. onLoad2 parks an early load in
 * requestBit, fails it once failBit is set, or hands it to a new CsjDrawLoader that loads after
 * 500 ms on the main thread. The loader keeps one ad in mTTAd, which isReady renders once and
 * destroy releases.
 */
package com.lanmelor.videosdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPermission;

import java.util.LinkedList;
import java.util.List;

public class CsjNativeExpressAdapter extends BaseAdvAdapter {
    /**
     * 初始化标记
     */
    public static Integer initFlags = 0;
    /**
     * Bits of the per-instance loadFlags: initBit is set once adNative exists, requestBit records
     * a load requested before that, and failBit records an init or permission failure.
     * onConfigReady tests initBit as the literal 1.
     */
    public final int initBit = 1;
    public final int requestBit = 2;
    public final int failBit = 4;
    /**
     * Starts at 0. For example, a load before init gives 2, init success then gives 3, and a
     * failed init or permission step adds 4.
     */
    public Integer loadFlags = 0;
    /**
     * Static, so callbacks from every adapter instance wait here while an SDK start is in flight;
     * success or fail drains them first-in first-out.
     */
    public static final LinkedList<AdCallback> pendingCallbacks = new LinkedList<>();
    /**
     * Bound to the main looper, so the delayed load in CsjDrawLoader runs on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public CsjNativeExpressAdapter() {
        super(3);
    }

    /**
     * An SDK that is already ready answers the callback at once on the calling thread. Otherwise
     * bit 1 of initFlags means a start is in flight: the first caller sets it, queues its callback
     * and calls init and start, and callers arriving meanwhile only queue. E.g. if A and B call
     * before start finishes, success() calls onSuccess(true) on A, then on B. Both outcomes clear
     * the bit, so a call after a failure runs init again.
     */
    public static synchronized void initSdk(Activity activity, String appId, AdCallback callback) {
        if (TTAdSdk.isSdkReady()) {
            callback.onSuccess(true);
            return;
        }
        if ((initFlags & 1) != 1) {
            // Set before init, so calls made while start is pending take the queueing branch
            // below.
            initFlags |= 1;
            pendingCallbacks.add(callback);
            // The application context is passed, not the activity.
            TTAdSdk.init(activity.getApplicationContext(), buildConfig(appId));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    initFlags &= ~1;
                    while (!pendingCallbacks.isEmpty()) {
                        pendingCallbacks.removeFirst().onSuccess(true);
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // Every queued caller gets ApiException code 1; the SDK's code and msg are not
                    // passed on.
                    AdLogger.error("CsjNativeExpress", "初始化失败");
                    initFlags &= ~1;
                    while (!pendingCallbacks.isEmpty()) {
                        pendingCallbacks.removeFirst().onFailure(new ApiException(1, "初始化失败"));
                    }
                }
            });
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Sets only the app id and turns mediation on.
     */
    public static TTAdConfig buildConfig(String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useMediation(true)
                .build();
    }

    /**
     * Null until the permission step succeeds in onConfigReady; onLoad2 checks it before loading.
     */
    public TTAdNative adNative;
    /**
     * Holds at most one loaded ad. The loader sets it, and both isReady (after rendering) and
     * destroy clear it.
     */
    public TTNativeExpressAd mTTAd;

    /**
     * Shared XPermission for the current request. It is created lazily with the caller's context
     * and nulled when a request ends, so the next request builds a new one.
     */
    public static XPermission permission;
    /**
     * Callers that arrive while a permission request is running wait here and get its outcome.
     */
    public static final LinkedList<AdCallback> pendingPermissionCallbacks = new LinkedList<>();

    /**
     * Bit 0x02 of the global adv init flag marks a request in progress. A call made while it is
     * set waits for that request's outcome.
     */
    public static synchronized void requestAdvPermission(Context context, AdCallback callback) {
        // A call that arrives while a request runs reuses that request's object instead of
        // creating another.
        if (permission == null) {
            permission = XPermission.create(context, "CSJ_ADV");
        }
        // When the permission is already granted, the callback succeeds at once without any
        // request.
        if (!permission.isGranted(new String[]{"CSJ_ADV"})) {
            // The in-progress bit is kept in the event view model reached through ViewModelHolder,
            // not in this class's static fields.
            if ((com.ex.videosdk.base.ViewModelHolder.getEventViewModel().getAdvInitFlag() & 0x02) != 0x02) {
                // Set before the request starts, so calls made while it runs are queued in the
                // else branch.
                com.ex.videosdk.base.ViewModelHolder.getEventViewModel().setAdvInitFlag(0x02 | com.ex.videosdk.base.ViewModelHolder.getEventViewModel().getAdvInitFlag());
                pendingPermissionCallbacks.add(callback);
                // Captured because permission is nulled before the denial dialog's confirm button
                // can use it.
                final XPermission request = permission;
                // The callback is attached before request() ends this chain, and the rationale
                // handler always calls proceed(true), so no rationale step waits for the user.
                permission.setCallback(new XPermission.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The bit and the shared object are cleared before draining, so a callback
                        // that calls requestAdvPermission finds no request running.
                        com.ex.videosdk.base.ViewModelHolder.getEventViewModel().setAdvInitFlag(com.ex.videosdk.base.ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~0x02);
                        permission = null;
                        while (!pendingPermissionCallbacks.isEmpty()) {
                            pendingPermissionCallbacks.removeFirst().onSuccess(true);
                        }
                    }

                    @Override
                    public void onDenied() {
                        com.ex.videosdk.base.ViewModelHolder.getEventViewModel().setAdvInitFlag(com.ex.videosdk.base.ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~0x02);
                        permission = null;
                        // The caller gets onFailure whichever button is pressed. Only the confirm
                        // button opens settings through openAppSettings().
                        new XPopup.Builder(context)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .hasShadowBg(true)
                                .asConfirm("授权提醒", "无法观看广告，确认要去设置相关权限吗？", () -> request.openAppSettings(), () -> {

                                }).show();
                        // Every waiting caller gets ApiException code 1 with the message onDenied,
                        // while the dialog is still open.
                        while (!pendingPermissionCallbacks.isEmpty()) {
                            pendingPermissionCallbacks.removeFirst().onFailure(new ApiException(1, "onDenied"));
                        }
                    }
                })
                        .rationale(r -> r.proceed(true))
                        .request();
            } else {
                // Waits for the running request's outcome instead of prompting again.
                pendingPermissionCallbacks.add(callback);
            }
        } else {
            if ((com.ex.videosdk.base.ViewModelHolder.getEventViewModel().getAdvInitFlag() & 0x02) != 0x02) {
                // Kept while a request is in flight; otherwise dropped, so the next call builds a
                // fresh object.
                permission = null;
            }
            callback.onSuccess(true);
        }
    }

    /**
     * Runs three steps in order: SDK start, the permission request, then adNative creation. A
     * failure at either of the first two sets failBit and reports ApiException code 1 through
     * notifyError.
     */
    @Override
    public void onConfigReady() {
        super.onConfigReady();
        initSdk(initConfig.getActivity(), getMediumId(), new AdCallback() {
            @Override
            public void onSuccess(Object state) {
                requestAdvPermission(initConfig.getActivity(), new AdCallback() {
                    @Override
                    public void onSuccess(Object state) {
                        // A second permission success, e.g. from a repeated onConfigReady, leaves
                        // the existing adNative in place.
                        if (1 == (loadFlags & 1)) {
                            return;
                        }
                        loadFlags |= 1;
                        // Clears a failure from an earlier attempt, so onLoad2 stops rejecting
                        // loads.
                        loadFlags &= ~failBit;
                        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
                        CsjNativeExpressAdapter.this.adNative = mTTAdManager.createAdNative(initConfig.getActivity().getApplicationContext());
                        // Replays a load that arrived before init finished.
                        if ((loadFlags & requestBit) == requestBit) {
                            onLoad2();
                        }
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        loadFlags |= failBit;
                        // Goes to the banner listener and to any load callback already set; a
                        // later loadAd then sees failBit in onLoad2.
                        notifyError(new ApiException(1, exception.getMessage()));
                    }
                });
            }

            @Override
            public void onFailure(ApiException exception) {
                loadFlags |= failBit;
                notifyError(new ApiException(1, exception.getMessage()));
            }
        });
    }

    /**
     * Trace: a loadAd before init finds initBit and failBit both clear, so it only sets requestBit
     * and waits for onConfigReady to call this again. With failBit set, it reports AdError2 code
     * 1. With initBit set but no adNative, it only logs and no callback fires.
     */
    @Override
    public void onLoad2() {
        super.onLoad2();
        if ((loadFlags & initBit) != initBit) {
            if ((loadFlags & failBit) == failBit) {
                notifyErrorDetail(new AdError2(1, "初始化异常"));
            } else {
                loadFlags |= requestBit;
            }
        } else if (adNative == null) {
            AdLogger.error("CsjNativeExpress", "穿山甲广告未初始化");
        } else {
            // Each load creates a new loader that replaces the old one, so onBidWin and onBidLoss
            // reach only the most recent load.
            csjDrawLoader = new CsjDrawLoader(CsjNativeExpressAdapter.this);
            // Asks for two ads sized to the screen width and height from ScreenUtils, with the
            // preload load type; the code id is the recommend or play placement id.
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(getPlacementId())
                    .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(initConfig.getActivity()), ScreenUtils.getScreenHeight(initConfig.getActivity()))
                    .setAdCount(2)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            // The loader's load uses neither this config nor the context; it reads only the slot
            // and the adapter's adNative.
            MediationCustomServiceConfig easyMediationServiceConfig = new MediationCustomServiceConfig(null);
            csjDrawLoader.load(initConfig.getActivity(), slot, easyMediationServiceConfig);
        }
    }

    public CsjDrawLoader csjDrawLoader;

    @Override
    public void onBidWin(AdvBidNotification bid) {
        //竞胜的时候
        if (csjDrawLoader != null) {
            // The loader's onBidWin has an empty body, and nothing is forwarded before the first
            // load creates a loader.
            csjDrawLoader.onBidWin(bid);
        }
    }

    @Override
    public void onBidLoss(AdvBidNotification bid) {
        //竞败的时候
        if (csjDrawLoader != null) {
            // A lost bid makes the loader report a load failure through the inherited
            // callLoadFail.
            csjDrawLoader.failByBid(bid);
        }
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // Runs the inherited cleanup first. The loader also calls destroy before keeping newly
        // loaded ads, so the previous ad is released then too.
        super.destroy();
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }

    /**
     * 渲染广告
     */
    @Override
    public boolean isReady() {
        if (mTTAd != null) {
            // render() only starts rendering; the outcome arrives later through the interaction
            // listener as notifyRenderSuccess or notifyRenderFail. Clearing mTTAd makes the next
            // call return false until another load stores an ad.
            mTTAd.render();
            mTTAd = null;
            return true;
        }
        return false;
    }

    /**
     * MediationCustomDrawLoader that runs the draw-feed load for one adapter and reports results
     * through that adapter's notify helpers; the adapter passes bid outcomes to it.
     */
    public static class CsjDrawLoader extends MediationCustomDrawLoader {
        public final CsjNativeExpressAdapter adapter;

        public CsjDrawLoader(CsjNativeExpressAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void load(final Context context,
                         final AdSlot slot,
                         MediationCustomServiceConfig serviceConfig) {
            // The request starts 500 ms later on the main thread. adNative is read only then;
            // onLoad2 checked that it was not null.
            adapter.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.adNative.loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            AdLogger.debug("CsjNativeExpress", "code=" + code + "message=" + message);
                            // Both listeners get ApiException code 2 with the SDK message; the SDK
                            // error code is only logged.
                            adapter.notifyError(new ApiException(2, message));
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            // Releases the previously kept ad, and the inherited state, before the
                            // new ad replaces it.
                            adapter.destroy();
                            if (ads.isEmpty()) {
                                adapter.notifyError(new ApiException(2, "adList is empty"));
                            } else {
                                // 在adList中随机选择其中一个
                                TTNativeExpressAd ad = ads.get((int) (Math.random() * 100.0) % ads.size());
                                // Every ad except the chosen one is destroyed, so mTTAd holds the
                                // only one left.
                                for (TTNativeExpressAd other : ads) {
                                    if (other != ad) {
                                        other.destroy();
                                    }
                                }
                                adapter.mTTAd = ad;
                                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                    @Override
                                    public void onAdShow(View view, int i) {
                                        AdLogger.debug("CsjNativeExpress", "onAdShow, i: " + i);
                                        // The best eCPM string goes to the banner listener through
                                        // onConfigLoaded; an empty string is sent as 0.
                                        adapter.notifyEcpmFromString(ad.getMediationManager().getBestEcpm().getEcpm());
                                    }

                                    @Override
                                    public void onAdClicked(View view, int i) {
                                        AdLogger.debug("CsjNativeExpress", "onAdClicked, i: " + i);
                                    }

                                    @Override
                                    public void onRenderFail(View view, String s, int i) {
                                        AdLogger.warn("CsjNativeExpress", "onRenderFail, s: " + s + ", i: " + i);
                                        // Reaches the listener as onBannerClosed.
                                        adapter.notifyRenderFail(view);
                                    }

                                    @Override
                                    public void onRenderSuccess(View view, float v, float v1) {
                                        adapter.notifyRenderSuccess(view);
                                        AdLogger.debug("CsjNativeExpress", "onRenderSuccess, v: " + v + ", v1: " + v1);
                                    }
                                });
                                ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                                    @Override
                                    public void onVideoLoad() {
                                        AdLogger.debug("CsjNativeExpress", "onVideoLoad");
                                    }

                                    @Override
                                    public void onProgressUpdate(long l, long l1) {
                                    }

                                    @Override
                                    public void onClickRetry() {
                                        AdLogger.debug("CsjNativeExpress", "onClickRetry");
                                    }

                                    @Override
                                    public void onVideoAdContinuePlay() {
                                        // 视频继续播放的回调
                                        AdLogger.debug("CsjNativeExpress", "onVideoAdContinuePlay");
                                    }

                                    @Override
                                    public void onVideoAdStartPlay() {
                                        // 视频开始播放的回调
                                        AdLogger.debug("CsjNativeExpress", "onVideoAdStartPlay");
                                    }

                                    @Override
                                    public void onVideoAdPaused() {
                                        // 视频暂停的回调
                                        AdLogger.debug("CsjNativeExpress", "onVideoAdPaused");
                                    }

                                    @Override
                                    public void onVideoError(int i, int i1) {
                                        AdLogger.error("CsjNativeExpress", "onVideoError");
                                    }

                                    @Override
                                    public void onVideoAdComplete() {
                                        AdLogger.debug("CsjNativeExpress", "onVideoAdComplete");
                                    }
                                });
                                // Load success is reported only after both listeners are attached.
                                // The show eCPM is parsed as an int, and empty text is read as 0.
                                adapter.notifySuccessFromString(ad.getMediationManager().getShowEcpm().getEcpm());
                            }
                        }
                    });
                }
            }, 500);
        }

        public void onBidWin(AdvBidNotification bid) {

        }

        /**
         * Uses code -1, with the first message when bit 8 of the bid reason is set and the generic
         * message otherwise. E.g. reason 9 picks the first message and reason 2 the second.
         */
        public void failByBid(AdvBidNotification bid) {
            // Notify SDK load failure.
            callLoadFail(-1, (bid.getReason() & 8) == 8 ? "价格低" : "广告加载失败");
        }
    }
}
