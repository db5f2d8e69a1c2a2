/*
 * Loads an interstitial through a mediated network adapter and passes lifecycle calls on to it.
 * The constructor runs the base setup, prepares the adapter and its callbacks, then asks the
 * adapter to load using the unit's adapter class name, app id and adapter params. A null activity,
 * an exception or an error leaves the response at 0 and reports a failure. create returns null
 * when failed is set after construction.
 */
package com.pelmebex.bidding;

import android.app.Activity;

public class InterstitialAd extends BaseMediatedAd {

    public InterstitialAd(
            Activity activity,
            AdUnitConfig adUnitConfig,
            AdRequestParams3 adRequestParams,
            AdEventListener adListener,
            AdAssetInfo adAssetInfo) {
        super(adUnitConfig, adRequestParams, adListener, AdFormat.INTERSTITIAL, adAssetInfo);
        if (!isAdapterAvailable(NetworkAdapter.class)) {
            // Returning here skips notifyFailure, so this path reports nothing from this
            // constructor.
            return;
        }

        // -1 once the adapter request was made; any other value is reported as a failure
        int initResponse = 0;

        SdkLog.debug(SdkLog.mediationTag,
                SdkLog.getStringRes(com.dalrilor.ad.R.string.mediated_request));

        // Both prepare steps run outside the try block, so anything they throw is not caught here.
        prepareAdapter();
        prepareCallbacks();

        try {
            if (activity != null) {
                ((NetworkAdapter)adapter).loadAd(
                        this,
                        activity,
                        this.adUnitConfig.getAdapterClassName(),
                        this.adUnitConfig.getAppId(),
                        getAdapterParams());
                initResponse = -1;
            } else {
                SdkLog.error(SdkLog.mediationTag,
                        SdkLog.getStringRes(com.dalrilor.ad.R.string.mediated_request_null_activity));
            }
        } catch (Exception e) {
            SdkLog.errorWithException(SdkLog.mediationTag,
                    SdkLog.getStringRes(com.dalrilor.ad.R.string.mediated_request_exception), e);
        } catch (Error e) {
            // Errors are caught as well as exceptions, so an Error from loadAd is logged and
            // reported through notifyFailure(0) instead of escaping the constructor.
            SdkLog.errorWithException(SdkLog.mediationTag,
                    SdkLog.getStringRes(com.dalrilor.ad.R.string.mediated_request_error), e);
        }

        if (initResponse != -1) {
            notifyFailure(initResponse);
        }
    }

    public static InterstitialAd create(
            Activity activity,
            AdUnitConfig adUnitConfig,
            AdRequestParams3 adRequestParams,
            AdEventListener adListener,
            AdAssetInfo adAssetInfo) {
        InterstitialAd rv =
                new InterstitialAd(activity, adUnitConfig, adRequestParams, adListener, adAssetInfo);
        return rv.failed ? null : rv;
    }

    @Override
    public void onPause() {
        if (adapter != null) {
            adapter.pause();
        }
    }

    @Override
    public void onResume() {
        if (adapter != null) {
            adapter.resume();
        }
    }

    @Override
    public void onDestroy() {
        // destroyed is set before the null check, so it becomes true even when there is no
        // adapter.
        destroyed = true;
        if (adapter != null) {
            adapter.destroy();
        }
    }

    @Override
    public void show() {
        // The call is skipped unless an adapter exists and isReady returns true, and nothing
        // reports the skip.
        if (adapter != null && isReady()) {
            ((NetworkAdapter) adapter).show();
        }
    }
}
