/*
 * Wraps a single AdRequest2 built in the constructor and forwards reload, touch position, eCPM and
 * destroy calls to it. Each call does nothing when the public field has been set to null.
 */
package com.pelmebex.bidding;

import android.content.Context;

public class NativeAdManager {

    public AdRequest2 nativeAd;

    public NativeAdManager(Context context, String adUnitId, NativeAdListener listener, long adCategoryId, int i) {

        new StringBuilder().append(" request NativeAd adUnitId:").append(adUnitId);

        nativeAd = new AdRequest2(context, adUnitId, listener, adCategoryId, i);
    }

    public void requestAd() {
        if (nativeAd != null) {
            nativeAd.reloadAd();
        }
    }

    public void setSize(float x, float y) {
        if (nativeAd != null) {
            nativeAd.setTouch(x, y);
        }
    }

    /**
     * Reports the held request's eCPM value, or -1 when no request is held.
     */
    public int getAdState() {
        if (nativeAd != null) {
            return nativeAd.getEcpm();
        } else {
            return -1;
        }
    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
