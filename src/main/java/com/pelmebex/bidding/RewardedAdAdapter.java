/*
 * Adapts an InterstitialAdViewImpl, created once with the constructor's context and the flags true
 * and false, to the AdRequestor interface. Listener access, loading, destroying, resuming, price,
 * loaded state and show are each forwarded to that single view. The Context passed to load,
 * destroy and resume is ignored, since the view stays bound to the constructor's context.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.dalrilor.ad.internal.view.InterstitialAdViewImpl;

public final class RewardedAdAdapter implements AdRequestor {
    public final InterstitialAdViewImpl adView;

    public RewardedAdAdapter(Context context) {
        this.adView = new InterstitialAdViewImpl(context, true, false);
    }

    @Override
    public RewardedAdListener getRewardedAdListener() {
        return adView.getRewaredVideoAdListener();
    }

    @Override
    public void setRewardedAdListener(RewardedAdListener listener) {
        adView.setRewardedVideoAdListener(listener);
    }

    @Override
    public void load(Context context) {
        adView.Wwwwwwwww();
    }

    @Override
    public void loadAd(String slotId, AdRequestBuilder adRequest) {
        // A null or empty slot id returns early, so neither the ad unit id is set nor any request
        // is sent.
        if (BiddingStrings.isNullOrEmpty(slotId)) {
            return;
        }
        adView.setAdUnitId(slotId);
        // The unit id is set before the built request is passed on, so the request goes out for
        // this slot.
        adView.Illllllllllllllllllllll(adRequest.buildRequest());
    }

    @Override
    public void destroy(Context context) {
        adView.Kkkkkkkkkkkk();
    }

    @Override
    public void resume(Context context) {
        adView.Wwwwwwww();
    }

    @Override
    public String getPrice() {
        return adView.getPrice();
    }

    @Override
    public boolean isLoaded() {
        return adView.Illllllllllllllllllllllllll();
    }

    @Override
    public void show() {
        adView.Illllllllllll();
    }
}
