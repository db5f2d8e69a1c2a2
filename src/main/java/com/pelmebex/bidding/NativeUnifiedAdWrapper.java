/*
 * Thin facade over a UnifiedAdLoader created in the constructor. Each control method forwards to
 * the loader only when it is non-null and otherwise does nothing.
 */
package com.pelmebex.bidding;

import android.content.Context;

public class NativeUnifiedAdWrapper {
    public UnifiedAdLoader ad;

    public NativeUnifiedAdWrapper(Context context, String placementId, NativeAdCallback callback, long bannerMaxViewTime, int type) {
        new StringBuilder().append(" request NativeUnifiedAd adUnitId:").append(placementId);
        ad = new UnifiedAdLoader(context, placementId, callback, bannerMaxViewTime, type);
    }

    public void setVideoMuted(boolean muted) {
        if (ad != null) {
            ad.setVideoMuted(muted);
        }
    }

    public void play() {
        if (ad != null) {
            ad.play();
        }
    }

    /**
     * Destroy forwards the call but keeps the reference, so later calls still reach the destroyed
     * loader.
     */
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    public boolean isReady() {
        if (ad != null) {
            return ad.isReady();
        }
        return false;
    }

    /**
     * Without a loader this reports -1, and isReady reports false.
     */
    public int getStatus() {
        if (ad != null) {
            return ad.getStatus();
        }
        return -1;
    }

    public void pause() {
        if (ad != null) {
            ad.pause();
        }
    }
}
