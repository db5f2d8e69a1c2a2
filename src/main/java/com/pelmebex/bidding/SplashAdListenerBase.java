/*
 * Adapts splash-ad SDK callbacks into one abstract hook: subclasses implement onAdFinished, which
 * runs after every close. Show, click and close events build log text and pass it to logMessage, a
 * final method with an empty body that subclasses cannot override.
 */
package com.pelmebex.bidding;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Base splash ad listener that reports events and calls {@link #onAdFinished()} when the ad closes.
 */
public abstract class SplashAdListenerBase implements CSJSplashAd.SplashAdListener {

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        // Falls back to the plain message when there is no mediation manager or no show eCPM info;
        // getShowEcpm is called once for the check and again to read it.
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            MediationAdEcpmInfo ecpminfo = mediationManager.getShowEcpm();
            String s = "splash show ecpm: " + ecpminfo.getEcpm() + ", sdkName: " + ecpminfo.getSdkName() + ", slotId: " + ecpminfo.getSlotId();
            logMessage(s);
        } else {
            logMessage("splash show");
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        logMessage("splash click");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        if (closeType == 1) {
            logMessage("开屏广告点击跳过");
        } else if (closeType == 2) {
            logMessage("开屏广告点击倒计时结束");
        } else if (closeType == 3) {
            logMessage("点击跳转");
        }
        // Runs for every closeType, including values other than 1, 2 or 3, which log nothing.
        onAdFinished();
    }

    public abstract void onAdFinished();

    public final void logMessage(String msg) {
        // Intentionally does nothing.
    }

}
