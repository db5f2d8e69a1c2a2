package com.pelmebex.bidding;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * What {@link com.obnetix.app.ui.splash.AdSplashManager} reports about the one CSJ splash ad it
 * loads: rendered and ready to show, failed, or finished (the host came back after the ad).
 */
public interface AdSplashListener {

    void onSplashAdLoaded(CSJSplashAd ad);

    void onSplashAdFail();

    /** The ad is on screen; only hosts that react to it override this. */
    default void onSplashAdShown() {
    }

    void onAdFinish();
}
