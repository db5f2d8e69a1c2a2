/*
 * Adapts a floating-icon ad SDK to AdWorker: the constructor stores slot, timeout and bid data,
 * then requestAd initializes the SDK and either arms a timeout message or shows the ad at once.
 * showFloatAd, which needs an Activity, finishes any float already on it, shows a new one and
 * relays the SDK callbacks into this worker's lifecycle hooks and the owning AdWorker2, skipping
 * show and click events while that owner's status is 2.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xyz.newad.hudong.ADInit;
import com.xyz.newad.hudong.widgets.FloatListener;
import com.xyz.newad.hudong.widgets.floating.FloatAD;

public class NativeFloatAd extends AdWorker {

    public Context context;
    public String adSlotId;

    public long timeoutMillis;

    public NativeFloatAd(
            Context context,
            String adSlotId,
            long timeoutMillis,
            AdSourceHolder.component bidModel,
            AdSourceHolder.componentSsid bidData,
            AdWorker2 adWorker
    ) {
        this.context = context;
        this.adSlotId = adSlotId;
        this.timeoutMillis = timeoutMillis;
        this.component = bidModel;
        this.adWorker = adWorker;
        this.componentSsid = bidData;

        // initWorker is called only after all fields are set, so whatever it reads from them is
        // already in place.
        initWorker();
    }

    /**
     * 请求浮标广告
     */
    @Override
    public void requestAd() {
        AdManager adManager;
        if (adWorker == null) {
            return;
        }
        this.appId = component.getAppId();
        this.spaceId = component.getSpaceId();
        this.channel = component.getChannel();
        // The OAID saved in shared preferences is read here and passed to the SDK after init.
        String mapOaidC = ((String) SharedPrefs.get(context, "__OAID__", ""));
        AdLogger.debug("BeiZis", "AdWorker chanel = " + channel);
        // SDK setup happens only when an ad manager with a config for this channel exists; without
        // one it is skipped and the timeout logic below still runs.
        if (((adManager = this.adManager) != null) && ((adConfig = adManager.getConfigMap().getConfig(this.channel)) != null)) {
            bindAdManager();
            // Without the SDK class on the classpath, error 10151 is reported through the handler
            // 10 ms later and no timeout is armed.
            if (!AdUtils.isClassExists("com.xyz.newad.hudong.ADInit")) {
                scheduleInitError();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onErrorCode(10151);
                    }
                }, 10);
                return;
            } else {
                initBeforeSdk();
                // 这里初始化 ADInit
                ADInit.getInstance().init(context, appId);
                ADInit.getInstance().setOaid(mapOaidC);
                initAfterSdk();
            }
        }
        long timeout = componentSsid.getTimeout();
        String detail = this.getLinkName() + ":requestAd:" + appId + "====" + spaceId +
                "===" + timeout;

        // A positive timeout posts message 1 after that many milliseconds, e.g. 3000 gives three
        // seconds; otherwise the ad shows now, but only if the owner's ad status is below 1 and
        // its status is not 2.
        if (timeout > 0) {
            handler.sendEmptyMessageDelayed(1, timeout);
        } else if (adWorker != null
                && adWorker.getAdStatus() < 1
                && adWorker.getStatus() != 2) {
            showFloatAd();
        }
    }

    /**
     * 展示
     */
    @Override
    public void showFloatAd() {
        prepareShow();
        recordShowStart();
        // The SDK calls take an Activity, so with any other Context the method only logs and shows
        // nothing.
        if (context instanceof Activity) {
            FloatAD.get().finish((Activity) context);
            bindFloatView();
            FloatAD.get().show((Activity) context, spaceId, new FloatListener() {

                @Override
                public void onClick() {
                }

                @Override
                public void onShow() {
                    markShown();
                    onClosed();
                    refreshInternal();
                    adType = AdEvent.ADSHOW;
                    if (NativeFloatAd.this.adWorker != null && NativeFloatAd.this.adWorker.getStatus() != 2) {
                        NativeFloatAd.this.adWorker.onAdShowedEvent(getLinkName());
                    }
                    onVideoComplete();
                    onRewardLoad();
                    onLoadEnd();
                }

                @Override
                public void onSkip() {

                }

                @Override
                public void onError() {
                    NativeFloatAd.this.onError("获取广告失败", 10140);
                }

                @Override
                public void onAdStart() {

                }

                @Override
                public void onDismiss() {
                    // On dismiss, a reload is retried only while the owner's status is not 2; the
                    // worker's own dismiss handling runs either way.
                    if (NativeFloatAd.this.adWorker != null && NativeFloatAd.this.adWorker.getStatus() != 2) {
                        retryLoad();
                    }
                    NativeFloatAd.this.onDismiss();
                }

                @Override
                public void onComplete() {
                    onShowSuccess();
                    if (adWorker != null) {
                        if (NativeFloatAd.this.adWorker.getStatus() != 2) {
                            NativeFloatAd.this.adWorker.onAdClickedEvent(getLinkName());
                        }
                        NativeFloatAd.this.onComplete();
                    }
                }
            });
        } else {
            Log.e("BeiZis", "NativeFloat Ad needs an Activity Context to show!");
        }
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public String getLinkName() {
        return "FinalLink";
    }

    @Override
    public AdEvent getAdType() {
        return adType;
    }

    @Override
    public AdSourceHolder.component getAdSource() {
        return component;
    }

    @Override
    public void dismissFloatAd() {
        if (context instanceof Activity) {
            FloatAD.get().finish((Activity) context);
        }
    }
}
