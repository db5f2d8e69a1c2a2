// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.sdk.openadsdk.CSJSplashAd, a loaded splash ad (none loads here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    MediationBaseManager getMediationManager();
}
