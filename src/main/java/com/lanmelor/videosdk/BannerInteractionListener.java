/*
 * Handles show, click and render callbacks for the loaded express banner. It logs each one, sends
 * the shown ad's eCPM string to the banner base on show, and reports a render failure as error
 * code 5. It reaches the ad through the load listener's owner, whose expressAd is assigned before
 * this listener is attached.
 */
package com.lanmelor.videosdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerLoadListener loadListener;

    public BannerInteractionListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow(View view, int type) {
        AdLogger.log("CsjBanner", "onAdShow, type: " + type);
        // The eCPM is read from the mediation manager at the moment the ad is shown.
        loadListener.adBase.notifyEcpmFromString(loadListener.owner.expressAd.getMediationManager().getShowEcpm().getEcpm());
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdLogger.log("CsjBanner", "onAdClicked, type: " + type);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLogger.logError("CsjBanner", "onRenderFail, msg: " + msg + ", code: " + code);
        loadListener.adBase.notifyError(new AdError2(5, "onRenderFail"));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdLogger.log("CsjBanner", "onRenderSuccess, width: " + width + ", height: " + height);
    }
}
