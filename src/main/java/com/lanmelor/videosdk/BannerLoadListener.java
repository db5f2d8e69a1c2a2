/*
 * Handles the banner load result. A load error or an empty list becomes error code 2 on the banner
 * base. A successful load keeps only the first ad on the owner, attaches a
 * BannerInteractionListener to it and reports its eCPM string as a success.
 */
package com.lanmelor.videosdk;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final CsjBannerAd owner;
    public final BannerAdBase adBase;

    public BannerLoadListener(CsjBannerAd owner, BannerAdBase adBase) {
        this.owner = owner;
        this.adBase = adBase;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.log("CsjBanner", "onError, code: " + code + ", message: " + message);
        adBase.notifyError(new AdError2(2, "onError, code: " + code + ", message: " + message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
        // Any previously loaded ad is destroyed first, even when the new list turns out to be
        // empty, so the owner never keeps an old ad.
        if (owner.expressAd != null) {
            owner.expressAd.destroy();
            owner.expressAd = null;
        }

        if (adList.isEmpty()) {
            adBase.notifyError(new AdError2(2, "adList is empty"));
            return;
        }
        owner.expressAd = adList.get(0);
        owner.expressAd.setExpressInteractionListener(new BannerInteractionListener(this));
        owner.notifySuccessFromString(owner.expressAd.getMediationManager().getShowEcpm().getEcpm());
    }
}
