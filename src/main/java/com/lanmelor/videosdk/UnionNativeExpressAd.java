/*
 * Loads a native express ad through GDTAdSdk and reports the result to the base adapter.
 * onConfigReady starts the shared SDK startup. onLoad2 then loads at once, defers the load until
 * startup succeeds, or fails. loadNativeAd requests a batch of ads, keeps one at random and
 * reports its eCPM. isReady renders the kept view, the bid methods forward auction outcomes to it,
 * and destroy releases it. The SDK startup is shared by all instances, including
 * UnionRewardVideoAd: static flags and a queue of waiting callbacks coordinate it, and the event
 * view model records its success.
 */
package com.lanmelor.videosdk;

import android.content.Context;

import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class UnionNativeExpressAd extends BaseAdvAdapter {

    /**
     * Bit 2 records a load request that arrived while the SDK was still starting; the initSdk
     * success callback clears the bit and runs the load again.
     */
    public Integer pendingAdFlags = 0;
    public NativeExpressAD nativeExpressAd = null;
    public NativeExpressADView adView = null;


    public UnionNativeExpressAd() {
        super(1);
    }

    @Override
    public void onConfigReady() {
        super.onConfigReady();
        // Every instance calls initSdk, but the SDK is started only when no start is already in
        // progress or done. Later callers wait in the queue, or get success at once after startup
        // has succeeded. A failure is re-reported with code 1.
        initSdk(this.initConfig.getActivity(), this.getMediumId(), new AdCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((Boolean) o);
            }
            @Override
            public void onFailure(ApiException exception) {
                notifyError(new ApiException(Integer.valueOf(1), exception.getMessage()));
            }

            public void handleSuccess(Boolean aBoolean) {
                // -3 has every bit set except bit 2, so the &= clears only the pending-load bit,
                // e.g. 2 becomes 0. The bit is cleared before onLoad2 runs, so a repeated success
                // does not load twice. onLoad2 now sees success recorded in the view model and
                // goes straight to loadNativeAd.
                if ((UnionNativeExpressAd.this.pendingAdFlags & 2) == 2) {
                    UnionNativeExpressAd.this.pendingAdFlags &= -3;
                    UnionNativeExpressAd.this.onLoad2();
                }
            }
        });
    }
    /**
     * Bit 1 of flags means a start has been issued and has not failed. pendingCallbacks holds, in
     * arrival order, the callbacks waiting for that start's outcome. Both are static, so all
     * instances share them.
     */
    public static Integer flags = 0;
    public static final LinkedList pendingCallbacks = new LinkedList();
    /**
     * Synchronized on the class, so two callers cannot both see bit 1 clear and start the SDK
     * twice. There are three cases: success already recorded gives an immediate onSuccess; a start
     * in progress queues the callback; otherwise the method sets bit 1, queues the callback and
     * starts the SDK.
     */
    public static synchronized void initSdk(Context context, String appId, AdCallback callback) {
        if (!ViewModelHolder.getEventViewModel().getUnionAdvInitSuccess()) {
            if (!UnionNativeExpressAd.isSdkInitialized()) {
                // Bit 1 is set and the callback queued before the start call, so callers that
                // arrive before the outcome join the queue instead of starting again.
                flags |= 1;
                pendingCallbacks.add(callback);
                GDTAdSdk.initWithoutStart(context, appId);
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {

                    @Override
                    public void onStartFailed(Exception e) {
                        AdLogger.info("UnionNativeExpress", "onStartFailed: ${e?.message}");
                        // -2 clears bit 1, so the next initSdk call tries the startup again. Each
                        // queued callback is removed in order and receives an ApiException with
                        // code 1 and the start error's message.
                        UnionNativeExpressAd.flags &= -2;
                        ViewModelHolder.getEventViewModel().setUnionAdvInitSuccess(false);
                        while (!UnionNativeExpressAd.pendingCallbacks.isEmpty()) {
                            ((AdCallback) UnionNativeExpressAd.pendingCallbacks.removeFirst()).onFailure(new ApiException(1, e.getMessage()));
                        }
                    }

                    @Override
                    public void onStartSuccess() {
                        AdLogger.info("UnionNativeExpress", "onStartSuccess: ");
                        // Success is recorded before the queue is drained, so initSdk calls from
                        // this point answer at once. Bit 1 stays set after success.
                        ViewModelHolder.getEventViewModel().setUnionAdvInitSuccess(true);
                        while (!UnionNativeExpressAd.pendingCallbacks.isEmpty()) {
                            ((AdCallback) UnionNativeExpressAd.pendingCallbacks.removeFirst()).onSuccess(Boolean.TRUE);
                        }
                    }
                });
                } else {
                    pendingCallbacks.add(callback);
                }
            } else {
                callback.onSuccess(Boolean.TRUE);
            }
    }

    @Override
    public void onLoad2() {
        super.onLoad2();
        if (!ViewModelHolder.getEventViewModel().getUnionAdvInitSuccess()) {
            if (UnionNativeExpressAd.isSdkInitialized()) {
                pendingAdFlags |= 2;
            } else {
                notifyErrorDetail(new AdError2(1, "初始化异常"));
            }
            return;
        }
        loadNativeAd();
    }

    /**
     * True from the moment a start is issued until it fails; it stays true after success.
     */
    public static boolean isSdkInitialized() {
        return 1 == (flags & 1);
    }
    public void loadNativeAd() {
        this.nativeExpressAd = new NativeExpressAD(this.initConfig.getActivity(), new ADSize(-1, -2), this.getPlacementId(), new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List list) {
                AdLogger.debug("UnionNativeExpress", "onADLoaded: " + list.toString());
                // An empty batch is reported as error code 2, and the previously kept view is left
                // in place.
                if (list.isEmpty()) {
                    notifyErrorDetail(new AdError2(2, "adList is empty"));
                    return;
                }
                // Any view kept from an earlier load is destroyed before it is replaced, so the
                // adapter holds one view at a time.
                if (UnionNativeExpressAd.this.adView != null) {
                    UnionNativeExpressAd.this.adView.destroy();
                    UnionNativeExpressAd.this.adView = null;
                }

                // nextInt(list.size()) picks an index from 0 to size-1, e.g. 0, 1 or 2 for a batch
                // of three.
                final Random random = new Random();

                // One ad is picked at random from the batch. The others are destroyed here.
                UnionNativeExpressAd.this.adView = (NativeExpressADView) list.get(random.nextInt(list.size()));
                // The identity comparison leaves only the chosen view alive; every other view in
                // the batch is destroyed.
                for (Object other : list) {
                    if (other != UnionNativeExpressAd.this.adView) {
                        ((NativeExpressADView) other).destroy();
                    }
                }
                // A media listener is attached only when the bound data reports pattern type 2.
                // Its callbacks only log, using describeVideo to show the player state.
                if (UnionNativeExpressAd.this.adView.getBoundData().getAdPatternType() == 2) {
                    UnionNativeExpressAd.this.adView.setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoStart: " + UnionNativeExpressAd.this.describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }
                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoPause: " + UnionNativeExpressAd.this.describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }
                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoComplete: " + UnionNativeExpressAd.this.describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }
                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                            AdLogger.error("UnionNativeExpress", "onVideoError");
                        }
                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoPageOpen");
                        }
                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoPageClose");
                        }
                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoLoading");
                        }
                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
                            AdLogger.debug("UnionNativeExpress", "onVideoReady");
                        }
                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoCached");
                        }
                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {
                            AdLogger.debug("UnionNativeExpress", "onVideoInit: " + UnionNativeExpressAd.this.describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }
                    });
                }
                // Success carries the kept view's eCPM. Rendering is left to isReady.
                UnionNativeExpressAd.this.notifySuccess(UnionNativeExpressAd.this.adView.getECPM());
            }
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                AdLogger.debug("UnionNativeExpress", "onRenderFail");
                // A render failure goes to the base adapter. onRenderSuccess only logs, because
                // isReady already reports success when it starts rendering.
                notifyRenderFail(nativeExpressADView);
            }
            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                AdLogger.debug("UnionNativeExpress", "onRenderSuccess");
            }
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                AdLogger.debug("UnionNativeExpress", "onADExposure");
                // The eCPM is sent again when the ad is exposed, this time through the listener.
                notifyEcpm(Integer.valueOf(nativeExpressADView.getECPM()));
            }
            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                AdLogger.debug("UnionNativeExpress", "onADClicked");
            }
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                AdLogger.debug("UnionNativeExpress", "onADClosed");
            }
            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                AdLogger.debug("UnionNativeExpress", "onADLeftApplication");
            }
            @Override
            public void onNoAD(AdError adError) {
                AdLogger.error("UnionNativeExpress", String.format(Locale.CHINA, "onADError---->error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                // Uses error code 2 with the SDK's message, the same code as an empty batch.
                notifyErrorDetail(new AdError2(2, adError.getErrorMsg()));
            }
        });
        // Video options are set after construction and before loadAD, so they apply to this
        // request.
        this.nativeExpressAd.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(false).build());
        this.nativeExpressAd.loadAD(5);
    }
    public final String describeVideo(AdData.VideoPlayer videoPlayer) {
        // A null player gives an empty string, so the log lines still build.
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return "";
    }
    @Override
    public boolean isReady() {
        if (this.adView != null) {
            this.adView.render();
            notifyRenderSuccess(this.adView);
            return true;
        }
        return false;
    }

    @Override
    public void onBidWin(AdvBidNotification advBidNotification) {
        // The price goes to the kept view under the key expectCostPrice; without a kept view,
        // nothing is sent.
        if (this.adView != null) {
            final HashMap hashMap = new HashMap();
            hashMap.put("expectCostPrice", advBidNotification.getPrice());
            this.adView.sendWinNotification(hashMap);
        }
    }
    @Override
    public void onBidLoss(AdvBidNotification advBidNotification) {
        if (this.adView != null) {
            final HashMap hashMap = new HashMap();
            final int reason = advBidNotification.getReason();
            // The bits are tested in the order 2, 4, 8, and the first match wins. For example,
            // reason 12 (bits 4 and 8) sends 101, and reason 0 sends 10001.
            if ((reason & 2) == 2) {
                hashMap.put("lossReason", 2);
            } else if ((reason & 4) == 4) {
                hashMap.put("lossReason", 101);
            } else if ((reason & 8) == 8) {
                hashMap.put("lossReason", 1);
            } else {
                hashMap.put("lossReason", 10001);
            }
            // adnId is 2 when the notification's platform differs from this adapter's type, and 4
            // when they match.
            if (advBidNotification.getAdPlatform() != getType().intValue()) {
                hashMap.put("adnId", 2);
            } else {
                hashMap.put("adnId", 4);
            }
            this.adView.sendLossNotification(hashMap);
        }
    }
    @Override
    public void destroy() {
        // The view is destroyed and cleared after the base cleanup, so isReady returns false and
        // later bid notifications are skipped.
        super.destroy();
        if (this.adView != null) {
            this.adView.destroy();
            this.adView = null;
        }
    }
}
