/*
 * Wraps one BiddingAdapter created in the constructor and forwards every call to it, doing nothing
 * when the adapter is null. The method names map onto differently named adapter calls: showAd sets
 * the activity, setUserId sets the slot id, setCustomData sets the app id, loadAd starts default
 * bidding and destroy starts bidding. adSource is never assigned in this class, so getAdSource
 * returns null unless the public field is set from outside.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class RewardedVideoAdWrapper {

    public String adUnitId;
    public String adSource;
    public BiddingAdapter rewardedVideoAd;

    public RewardedVideoAdWrapper(Context context, String adUnitId, RewardedVideoListener rewardedVideoListener, long adLimitTime, int adCacheSize) {
        this.adUnitId = adUnitId;
        new StringBuilder(" request RewardedVideoAd adUnitId:").append(adUnitId);
        this.rewardedVideoAd = new BiddingAdapter(context, adUnitId, rewardedVideoListener, adLimitTime, adCacheSize);
    }

    public void showAd(@NonNull Activity activity) {
        // rewardedVideoAd is a public field and can be set to null from outside, so each
        // forwarding method checks it first.
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.setActivity(activity);
        }
    }

    public void setUserId(String userId) {
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.setSlotId(userId);
        }
    }

    public void setListener(RewardedVideoListener rewardedVideoListener) {
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.setListener(rewardedVideoListener);
        }
    }

    public void setCustomData(String customData) {
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.setAppId(customData);
        }
    }

    public void loadAd() {
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.startBiddingDefault();
        }
    }

    public boolean isReady() {
        if (this.rewardedVideoAd != null) {
            return this.rewardedVideoAd.isValid();
        }
        return false;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public String getAdSource() {
        return this.adSource;
    }

    /**
     * Reports the adapter's price, or -1 when there is no adapter.
     */
    public int getAdStatus() {
        if (this.rewardedVideoAd != null) {
            return this.rewardedVideoAd.getPrice();
        }
        return -1;
    }

    public void destroy() {
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.startBidding();
        }
    }
}
