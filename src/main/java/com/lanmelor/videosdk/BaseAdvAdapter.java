/*
 * Base for native express ad adapters that turns config and load calls into hooks and passes
 * results on to two listeners. applyConfig stores the init config and its SDK config, then calls
 * onConfigReady. loadAd stores the load callback, then calls onLoad2. Subclasses override these
 * two hooks to do the platform work. The notify helpers forward each outcome, null-checked, to the
 * BannerCallbacks set by setListener and to the AdCallback given to loadAd. getMediumConfig and
 * getPlacementId read the stored config, so applyConfig must run before either.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;
import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;

public abstract class BaseAdvAdapter extends BaseAdProvider implements NativeExpressAdvLoader {
    public NativeExpressAdvInitConfig initConfig = null;
    public BannerCallbacks adListener;
    public AdCallback loadCallback;

    public BaseAdvAdapter(Integer slot) {
        super(slot);
    }

    @Override
    public final void applyConfig(NativeExpressAdvInitConfig config) {
        this.initConfig = config;
        // slotId is not declared here, so it is inherited; getMediumConfig later searches it, and
        // each applied config replaces it.
        this.slotId = initConfig.getSdkConfig();
        // The hook runs after both fields are set, so subclass code in it can already call
        // getMediumConfig and getPlacementId.
        onConfigReady();
    }

    @Override
    public SDKConfigMedium getMediumConfig() {
        // Logs a warning and throws ApiException when slotIdValue has no entry or maps to null;
        // the two cases differ only by the trailing 1 in the message.
        if (!slotId.getMediumAdPlatformMap().containsKey(slotIdValue)) {
            AdLogger.logWarning(slotIdValue + "信息流广告id为空不可初始化");
            throw new ApiException("信息流广告id为空不可初始化");
        }
        SDKConfigMedium mediumAdPlatform = slotId.getMediumAdPlatformMap().get(slotIdValue);
        if (mediumAdPlatform == null) {
            AdLogger.logWarning(slotIdValue + "信息流广告id为空不可初始化1");
            throw new ApiException("信息流广告id为空不可初始化1");
        }
        return mediumAdPlatform;
    }

    public final String getPlacementId() {
        SDKConfigMedium mediumConfig = getMediumConfig();
        // A true recommend flag selects the recommend placement id; otherwise the play placement
        // id is used.
        if (initConfig.getIsRecommend()) {
            return mediumConfig.getRecommend_placement_id();
        }
        return mediumConfig.getPlay_placement_id();
    }

    public void onConfigReady() {

    }

    @Override
    public final void loadAd(AdCallback adCallback) throws ApiException {
        // Stored before the hook, so a subclass that finishes loading inside onLoad2 still reaches
        // this callback.
        this.loadCallback = adCallback;
        onLoad2();
    }

    public void onLoad2() {

    }

    @Override
    public void setListener(BannerCallbacks listener) {
        this.adListener = listener;
    }

    public final void notifySuccess(int ecpm) {
        if (loadCallback != null) {
            loadCallback.onSuccess(ecpm);
        }
    }

    /**
     * A null or empty string reports 0. Otherwise the text must be a decimal int, e.g. "1500"
     * reports 1500, and non-numeric text throws NumberFormatException.
     */
    public final void notifySuccessFromString(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            notifySuccess(Integer.parseInt(ecpm));
        } else {
            this.notifySuccess(0);
        }
    }

    /**
     * Errors go to both listeners with the same code and message: the banner listener gets an
     * AdError2 and the load callback gets the original exception.
     */
    public final void notifyError(ApiException exception) {
        if (adListener != null) {
            adListener.onError(new AdError2(exception.getCode(), exception.getMessage()));
        }
        if (loadCallback != null) {
            loadCallback.onFailure(exception);
        }
    }

    /**
     * Mirror of notifyError: the load callback gets a new ApiException built from the AdError2
     * code and message.
     */
    public final void notifyErrorDetail(AdError2 exception) {
        if (adListener != null) {
            adListener.onError(exception);
        }
        if (loadCallback != null) {
            loadCallback.onFailure(new ApiException(exception.getCode(), exception.getMessage()));
        }
    }

    public final void notifyEcpm(Integer ecpm) {
        if (adListener != null) {
            // Calls getMediumConfig, so this throws ApiException when the slot's medium entry is
            // missing.
            adListener.onConfigLoaded(ecpm, getMediumConfig());
        }
    }

    /**
     * Uses the same empty-to-0 rule as notifySuccessFromString; Integer.valueOf throws
     * NumberFormatException on non-numeric text.
     */
    public final void notifyEcpmFromString(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            notifyEcpm(Integer.valueOf(ecpm));
        } else {
            this.notifyEcpm(0);
        }
    }

    public final void notifyRenderSuccess(View view) {
        if (adListener != null) {
            adListener.onBannerShown(view);
        }
    }

    public final void notifyRenderFail(View view) {
        if (adListener != null) {
            // A render failure reaches the listener as onBannerClosed with the failed view.
            adListener.onBannerClosed(view);
        }
    }
}
