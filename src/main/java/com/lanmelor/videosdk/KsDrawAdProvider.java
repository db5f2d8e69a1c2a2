/*
 * Loads draw-style video ads through KsAdSDK and reports each outcome through the adapter's notify
 * methods. onConfigReady starts the shared SDK through initSdk, then checks the KS_ADV permission,
 * and only then marks the instance ready. A load that arrives before that is parked with
 * FLAG_PENDING, and markReady replays it. Progress shared by all instances lives in three bits of
 * the event view model's advInitFlag: 0x04 while starting, 0x08 once started, 0x10 while a
 * permission request is open. Progress for one instance lives in stateFlags. A loaded ad stays in
 * drawAd for bid reports until isReady hands its view over for rendering and clears it.
 */
package com.lanmelor.videosdk;

import android.content.Context;
import android.view.View;

import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPermission;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.LinkedList;
import java.util.List;

public class KsDrawAdProvider extends BaseAdvAdapter {

    /**
     * Handlers waiting for the SDK start outcome, shared by all instances; each is removed from
     * the front as it is notified.
     */
    public static final LinkedList pendingCallbacks = new LinkedList();
    /**
     * Ad picked by the last successful load; it is null before any load and after isReady has
     * passed its view on, and while it is null the bid reports do nothing.
     */
    public KsDrawAd drawAd;
    public static XPermission permission;
    /**
     * Bitmask of the FLAG_ values below: READY once init and permission have succeeded, PENDING
     * when a load came before that, FAILED when init or permission failed; markReady clears
     * FAILED.
     */
    public Integer stateFlags = 0;
    public final int FLAG_READY = 0x01;
    public final int FLAG_PENDING = 0x02;
    public final int FLAG_FAILED = 0x04;

    public KsDrawAdProvider() {
        super(5);
    }

    /**
     * Synchronized, so two callers cannot both see the starting bit clear and start the SDK twice.
     * Bit 0x08 answers at once; while bit 0x04 is set, later handlers only join the queue. Only
     * the start callback reports success to handlers; init success just logs.
     */
    public static synchronized void initSdk(Context activity, String appId, AdCallback handler) {
        if ((ViewModelHolder.getEventViewModel().getAdvInitFlag() & 0x08) == 0x08) {
            handler.onSuccess(Boolean.TRUE);
            return;
        }
        // The first caller sets the starting bit and queues its own handler before init, so the
        // callbacks drain it together with the rest.
        if ((ViewModelHolder.getEventViewModel().getAdvInitFlag() & 0x04) != 0x04) {
            ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() | 0x04);
            pendingCallbacks.add(handler);
            KsAdSDK.init(
                    activity,
                    new SdkConfig.Builder()
                    .appId(appId)
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onFail(int code, String msg) {
                            AdLogger.error("KsNativeExpress", "init fail code:" + code + " msg:" + msg);
                            // Clearing the starting bit lets the next initSdk call try again;
                            // every queued handler gets failure code 1 with the SDK's message.
                            ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~0x04);
                            while (!pendingCallbacks.isEmpty()) {
                                ((AdCallback) pendingCallbacks.removeFirst()).onFailure(new ApiException(1, msg));
                            }
                        }

                        @Override
                        public void onSuccess() {
                            AdLogger.debug("KsNativeExpress", "init success");
                        }
                    })
                            .setStartCallback(
                                    new KsInitCallback() {
                                        @Override
                                        public void onFail(int code, String msg) {
                                            AdLogger.error("KsNativeExpress", "start fail msg: " + msg);
                                            // A start failure is handled the same way as an init
                                            // failure.
                                            ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~0x04);
                                            while (!pendingCallbacks.isEmpty()) {
                                                ((AdCallback) pendingCallbacks.removeFirst()).onFailure(new ApiException(1, msg));
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            AdLogger.debug("KsNativeExpress", "start success");
                                            // The started bit is set before draining, so later
                                            // calls succeed at once instead of queueing. The
                                            // starting bit stays set, but later calls never reach
                                            // that test because 0x08 is checked first.
                                            ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() | 0x08);
                                            while (!pendingCallbacks.isEmpty()) {
                                                ((AdCallback) pendingCallbacks.removeFirst()).onSuccess(Boolean.TRUE);
                                            }
                                        }
                                    })
                    .build());

            // start follows init directly; its outcome arrives through the start callback above.
            KsAdSDK.start();
        } else {
            // init already in progress: wait for the start callback
            pendingCallbacks.add(handler);
        }
    }

    /**
     * Maps codes 1 to 5 to their own display names, and any other code keeps the default;
     * onBidLoss uses it to name the winning platform.
     */
    public static String platformName(final Integer platform) {
        String platformStr = "未知";
        switch (platform) {
            case 1: {
                platformStr = "优量汇";
                break;
            }
            case 2: {
                platformStr = "百度";
                break;
            }
            case 3: {
                platformStr = "穿山甲";
                break;
            }
            case 4: {
                platformStr = "芒果";
                break;
            }
            case 5: {
                platformStr = "快手";
                break;
            }
        }
        return platformStr;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onConfigReady() {
        super.onConfigReady();
        final KsDrawAdProvider self = this;
        initSdk(initConfig.getActivity(), this.getMediumId(), new AdCallback() {
            // The Boolean value is not used; reaching here means the SDK has started.
            public void handleSuccess(Boolean result) {
                ensurePermission(initConfig.getActivity(), new AdCallback() {
                    public void handleSuccess(Boolean result) {
                        self.markReady();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((Boolean) result);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        self.stateFlags |= self.FLAG_FAILED;
                        notifyError(new ApiException(1, e.getMessage()));
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((Boolean) result);
            }

            @Override
            public void onFailure(ApiException e) {
                self.stateFlags |= self.FLAG_FAILED;
                notifyError(new ApiException(1, e.getMessage()));
            }
        });
    }

    @Override
    public void onLoad2() {
        super.onLoad2();
        if ((this.stateFlags & this.FLAG_READY) != this.FLAG_READY) {
            if ((this.stateFlags & this.FLAG_FAILED) == this.FLAG_FAILED) {
                notifyErrorDetail(new AdError2(1, "初始化异常"));
            } else {
                this.stateFlags |= this.FLAG_PENDING;
            }
            return;
        }

        // The placement id must parse as a long, and three ads are requested per load.
        KsScene scene = new KsScene.Builder(Long.parseLong(this.getPlacementId())).adNum(3).build();
        final KsDrawAdProvider self = this;
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(List<KsDrawAd> adList) {

                // A null or empty list is reported as code 2, the same code used when the request
                // itself fails.
                if (adList == null || adList.isEmpty()) {
                    AdLogger.error("KsNativeExpress", "adList is empty");
                    self.notifyErrorDetail(new AdError2(2, "adList is empty"));
                    return;
                }

                // 获取到广告
                int idx = (int) ((Math.random() * 100)) % adList.size();
                // One ad is picked at random as a whole number from 0 to 99 modulo the list size;
                // for example 57 with three ads gives index 0. Only that ad is kept.
                final KsDrawAd ad = adList.get(idx);
                drawAd = ad;
                // Most events only log: show reports the ad's eCPM, and a playback error reports a
                // render failure without a view.
                drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdLogger.debug("KsNativeExpress", "onAdClicked");
                    }

                    @Override
                    public void onAdShow() {
                        AdLogger.debug("KsNativeExpress", "onAdShow=" + ad.getECPM());
                        self.notifyEcpm(ad.getECPM());
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AdLogger.debug("KsNativeExpress", "onVideoPlayEnd");
                    }

                    @Override
                    public void onVideoPlayError() {
                        AdLogger.error("KsNativeExpress", "onVideoPlayError");
                        self.notifyRenderFail((View) null);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        AdLogger.debug("KsNativeExpress", "onVideoPlayPause");
                    }

                    @Override
                    public void onVideoPlayResume() {
                        AdLogger.debug("KsNativeExpress", "onVideoPlayResume");
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AdLogger.debug("KsNativeExpress", "onVideoPlayStart");

                    }

                });

                // Load success is reported with the eCPM right after the listener is attached,
                // before any view is built.
                self.notifySuccess(ad.getECPM());

            }

            @Override
            public void onError(int code, String msg) {
                // 广告数据请求失败
                AdLogger.error("KsNativeExpress", "广告数据请求失败" + code + msg);
                // A request failure is reported as code 2 with the SDK's message.
                self.notifyErrorDetail(new AdError2(2, msg));
            }
        });

    }

    /**
     * Only the first call has any effect: it sets READY and clears FAILED. If a load was parked,
     * it replays onLoad2, which now passes the READY check and requests ads. PENDING is left set.
     */
    public final void markReady() {
        if (this.FLAG_READY != (stateFlags & this.FLAG_READY)) {
            stateFlags |= this.FLAG_READY;
            stateFlags &= ~this.FLAG_FAILED;
            if ((stateFlags & this.FLAG_PENDING) == this.FLAG_PENDING) {//恢复加载流程
                onLoad2();
            }
        }
    }

    @Override
    public void onBidWin(AdvBidNotification bid) {
        if (this.drawAd != null) {
            drawAd.setBidEcpm(bid.getPrice(), bid.getLossMaxPrice());
        }
    }

    /**
     * A new XPermission is built with the context passed in on each call and is not kept. Init
     * flag bit 0x10 marks a request in progress and is cleared on either outcome.
     */
    public static void ensurePermission(Context chapterPlayActivity, final AdCallback callback) {
        final XPermission permission = XPermission.create(chapterPlayActivity, "KS_ADV");
        // If the permission is already granted, the callback succeeds at once and bit 0x10 is
        // never touched.
        if (!permission.isGranted(new String[]{"KS_ADV"})) {
            ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() | 0x10);
            permission.setCallback(new XPermission.PermissionCallback() {
                @Override
                public void onGranted() {
                    ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~0x10);
                    callback.onSuccess(Boolean.TRUE);
                }

                @Override
                public void onDenied() {
                    ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~0x10);
                    // The callback fails straight away; the dialog only offers a path to app
                    // settings, and the user's choice is never reported back.
                    new XPopup.Builder(chapterPlayActivity)
                            .isDestroyOnDismiss(false)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .hasShadowBg(Boolean.TRUE)
                            .asConfirm("授权提醒", "无法观看广告，确认要去设置相关权限吗？"
                                    , () -> permission.openAppSettings()
                                    , () -> {
                                    })
                            .show();
                    callback.onFailure(new ApiException(1, "onDenied"));
                }
            }).rationale(xPermissionParams -> {
                // The rationale step continues the request at once without a prompt of its own.
                xPermissionParams.proceed(true);
            }).request();
        } else {
            callback.onSuccess(Boolean.TRUE);
        }
    }

    @Override
    public void onBidLoss(AdvBidNotification bid) {
        if (this.drawAd != null) {
            int reason = 2;
            AdExposureFailedReason ksReason = null;
            if ((bid.getReason() & 8) == 8) {
                if (bid.getAdPlatform() != getType()) {
                    ksReason = new AdExposureFailedReason();
                    ksReason.setAdnType(bid.getAdPlatform());
                    ksReason.setAdnName(platformName(bid.getAdPlatform()));
                    ksReason.setWinEcpm(bid.getMaxPrice());
                }
            } else if ((bid.getReason() & 2) == 2) {
                reason = -9999;
            } else if ((bid.getReason() & 4) == 4) {
                reason = 5;
            } else {
                reason = 0;
            }
            // ksReason stays null unless bit 8 was set and another platform won.
            drawAd.reportAdExposureFailed(reason, ksReason);
        }
    }

    @Override
    public boolean isReady() {
        if (this.drawAd != null) {
            notifyRenderSuccess(drawAd.getDrawView(initConfig.getActivity()));
            drawAd = null;
            return true;
        }
        return false;
    }
}
