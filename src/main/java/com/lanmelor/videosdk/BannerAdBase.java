/*
 * Base for banner ad providers. init stores the config and its SDK configuration and then calls
 * the onInit hook. loadAd stores the AdCallback and then calls onLoadStart. Subclasses report
 * results through the notify methods, and each of them forwards only to the callback or listener
 * that is set. getMediumConfig looks up this provider's slotIdValue in the SDK configuration's
 * platform map, and getPlacementId and notifyEcpm depend on that lookup, so init must run before
 * them.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;
import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

public abstract class BannerAdBase extends BaseAdProvider implements BannerAdapter {
    public AdCallback adCallback;
    public ExtendedAdListener adListener = null;
    public BannerAdvInitConfig advConfig = null;

    public BannerAdBase(Integer num) {
        super(num);
    }

    public void onInit() {
    }

    public void onLoadStart() {
    }

    @Override
    public void loadAd(AdCallback callback) throws ApiException {
        // The callback is stored before the hook runs, so a subclass that reports synchronously
        // from onLoadStart already reaches it.
        this.adCallback = callback;
        onLoadStart();
    }

    @Override
    public void setListener(ExtendedAdListener bannerAdListener) {
        this.adListener = bannerAdListener;
    }

    @Override
    public final void init(BannerAdvInitConfig config) {
        this.advConfig = config;
        this.slotId = config.getSdkConfig();
        onInit();
    }

    /**
     * The integer becomes the callback's result object; with no callback set, the result is
     * dropped.
     */
    public final void notifySuccess(Integer num) {
        if (this.adCallback != null) {
            this.adCallback.onSuccess(num);
        }
    }

    /**
     * A null or empty string reports 0; otherwise the string must parse as an int, e.g. "12"
     * reports 12, and "abc" makes Integer.valueOf throw NumberFormatException.
     */
    public final void notifySuccessFromString(String str) {
        if (!TextUtils.isEmpty(str)) {
            notifySuccess(Integer.valueOf(str));
        } else {
            notifySuccess(0);
        }
    }

    /**
     * An error reaches both channels: the listener gets the AdError2 itself, and the callback gets
     * an ApiException built from the same code and message.
     */
    public final void notifyError(AdError2 adError2) {
        if (this.adListener != null) {
            this.adListener.onError(adError2);
        }
        if (this.adCallback != null) {
            this.adCallback.onFailure(new ApiException(adError2.getCode(), adError2.getMessage()));
        }
    }

    public final void notifyErrorException(ApiException apiException) {
        if (this.adListener != null) {
            this.adListener.onError(new AdError2(apiException.getCode(), apiException.getMessage()));
        }
        if (this.adCallback != null) {
            this.adCallback.onFailure(apiException);
        }
    }

    public final void notifyViewReady(View view) {
        if (this.adListener != null) {
            this.adListener.onViewReady(view);
        }
    }

    public final String getPlacementId() {
        return getMediumConfig().getPlay_b_placement_id();
    }
    /**
     * The listener receives the eCPM together with the medium config, which is null when the slot
     * lookup fails.
     */
    public final void notifyEcpm(Integer num) {
        if (this.adListener != null) {
            this.adListener.onConfigLoaded(num.intValue(), getMediumConfig());
        }
    }
    /**
     * Same empty-to-zero rule as notifySuccessFromString, applied to the eCPM.
     */
    public final void notifyEcpmFromString(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            notifyEcpm(Integer.valueOf(ecpm));
        } else {
            notifyEcpm(0);
        }
    }
    @Override
    public SDKConfigMedium getMediumConfig() {
        // The containsKey check tells a missing key apart from a key mapped to null, and each case
        // logs its own message; both cases return null.
        if (!this.slotId.getMediumAdPlatformMap().containsKey(this.slotIdValue)) {
            AdLogger.logError(this.slotIdValue + "横幅广告id为空不可初始化");
            return null;
        }
        SDKConfigMedium medium = this.slotId.getMediumAdPlatformMap().get(this.slotIdValue);
        if (medium == null) {
            AdLogger.logError(this.slotIdValue + "横幅广告id为空不可初始化1");
            return null;
        }
        return medium;
    }
}
