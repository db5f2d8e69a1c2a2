/*
 * Wraps one banner ad view so callers can build, load, query and control it through a single
 * object. The constructor clears the container's padding, creates the view, attaches the listener
 * and unit ID, then hands the view a request built from defaults. Each later method forwards to
 * that one final view field; several first check it for null and then do nothing or return null or
 * false. Lifecycle callbacks from TaskControl are passed straight through, and loadAd packs its
 * non-empty string arguments into a parameters object that is sent with the mode.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresPermission;

import com.dalrilor.ad.internal.view.AdViewImpl;
import com.dalrilor.ad.internal.view.BannerAdViewImpl;

public final class BannerAdAdapter implements TaskControl {
    /**
     * Assigned once in the constructor and never replaced, so every method below reaches the same
     * view.
     */
    public final BannerAdViewImpl adView;

    @RequiresPermission(value = "android.permission.INTERNET")
    public BannerAdAdapter(Context context, ViewGroup viewGroup, View view, AdEventListener2 adListener, String adUnitId) {
        // Zeroes all four paddings of the container before the view is built in it, discarding any
        // padding the caller had set.
        viewGroup.setPadding(0, 0, 0, 0);
        this.adView = new BannerAdViewImpl(context, viewGroup, view);
        this.adView.setAdListener(adListener);
        this.adView.setAdUnitId(adUnitId);
        // Runs last, after the listener and unit ID are set, so the view already has both when it
        // receives the default request.
        this.adView.Illllllllllllllllllllll(new AdRequest.Builder().withDefaults().build());
    }

    public void close() {
        this.adView.Illllllllllllllllll();
    }

    public void setScrollClickListener(View.OnTouchListener onTouchListener) {
        BannerAdViewImpl bannerAdViewImpl = this.adView;
        // A null listener is ignored rather than passed on, so this call cannot clear a listener
        // that is already set.
        if (bannerAdViewImpl != null && onTouchListener != null) {
            bannerAdViewImpl.setScrollClick(onTouchListener);
        }
    }

    public void setCloseMarketDialog(boolean closeMarketDialog) {
        AdViewImpl adViewImpl = this.adView;
        if (adViewImpl != null) {
            adViewImpl.setCloseMarketDialog(closeMarketDialog);
        }
    }

    public void setMargins(int left, int top, int right, int bottom) {
        this.adView.Illlllllllllllllllll(left, top, right, bottom);
    }

    public void setAdUnitId(String adUnitId) {
        this.adView.setAdUnitId(adUnitId);
    }

    public boolean isLoaded() {
        return this.adView.Illlllllllllllllllllllllll();
    }

    public boolean isShown() {
        return this.adView.Illllllllllllllllllllllllll();
    }

    public boolean isReadyToShow() {
        AdViewImpl adViewImpl = this.adView;
        // Reports not ready instead of throwing when there is no view.
        if (adViewImpl == null) {
            return false;
        }
        return adViewImpl.Illllllllllllllllllllllllllll();
    }

    public String getPrice() {
        AdViewImpl adViewImpl = this.adView;
        // Returns null when there is no view; otherwise returns the view's price string as it is.
        if (adViewImpl == null) {
            return null;
        }
        return adViewImpl.getPrice();
    }

    public String getAdUnitId() {
        return this.adView.getAdUnitId();
    }

    public AdEventListener2 getAdListener() {
        return this.adView.getAdListener();
    }

    public String getAdId() {
        AdViewImpl adViewImpl = this.adView;
        if (adViewImpl == null) {
            return null;
        }
        return adViewImpl.getAdId();
    }

    public void setTouchListener(View.OnTouchListener onTouchListener) {
        BannerAdViewImpl bannerAdViewImpl = this.adView;
        if (bannerAdViewImpl != null && onTouchListener != null) {
            bannerAdViewImpl.Illlllllllll(onTouchListener);
        }
    }

    public void release() {
        AdViewImpl adViewImpl = this.adView;
        if (adViewImpl != null) {
            // Calls through the field after checking the local copy; since the field is final,
            // both refer to the same view.
            this.adView.Kkkkkkkkkkkkkkkkk();
        }
    }

    // Only non-empty values are copied into the request parameters.
    public void loadAd(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, String seventhValue, String eighthValue, int mode) {
        // Without a view the whole call does nothing and no parameters object is built.
        if (this.adView != null) {
            AdRequestParams adRequestParams = new AdRequestParams();
            if (!TextUtils.isEmpty(firstValue)) {
                adRequestParams.setFirstValue(firstValue);
            }
            if (!TextUtils.isEmpty(secondValue)) {
                adRequestParams.setSecondValue(secondValue);
            }
            if (!TextUtils.isEmpty(thirdValue)) {
                adRequestParams.setThirdValue(thirdValue);
            }
            if (!TextUtils.isEmpty(fourthValue)) {
                adRequestParams.setFourthValue(fourthValue);
            }
            if (!TextUtils.isEmpty(fifthValue)) {
                adRequestParams.setFifthValue(fifthValue);
            }
            if (!TextUtils.isEmpty(sixthValue)) {
                adRequestParams.setSixthValue(sixthValue);
            }
            if (!TextUtils.isEmpty(seventhValue)) {
                adRequestParams.setSeventhValue(seventhValue);
            }
            if (!TextUtils.isEmpty(eighthValue)) {
                adRequestParams.setEighthValue(eighthValue);
            }
            // For example, firstValue "a", secondValue "" and all others null set only the first
            // value, since TextUtils.isEmpty treats both null and empty as absent; the object is
            // sent even if nothing was set, and mode is passed unchanged.
            this.adView.Illllllllllll(adRequestParams, mode);
        }
    }

    @Override
    public void onStart() {
        // These lifecycle callbacks forward without a null check, unlike onError and cancel
        // further down.
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public void onStop() {
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public void onPause() {
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public void onResume() {
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public void setActive(boolean active) {
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(active);
    }

    @Override
    public void onFinish() {
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public void dismiss() {
        BannerAdViewImpl bannerAdViewImpl = this.adView;
        if (bannerAdViewImpl != null) {
            bannerAdViewImpl.Illlllllllllll();
        }
    }

    @Override
    public void onError() {
        AdViewImpl adViewImpl = this.adView;
        if (adViewImpl != null) {
            adViewImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }

    @Override
    public void onComplete() {
        this.adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public void cancel() {
        BannerAdViewImpl bannerAdViewImpl = this.adView;
        if (bannerAdViewImpl != null) {
            bannerAdViewImpl.cancel();
        }
    }
}
