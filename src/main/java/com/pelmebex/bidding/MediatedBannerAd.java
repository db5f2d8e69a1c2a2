/*
 * Builds a banner through a mediation adapter while the object is constructed. After base setup
 * and an adapter-type check, it requests the banner, has the adapter create a view for the current
 * ad and attaches that view. A local code marks success as -1 and failure as 0, and only a failure
 * reaches handleResult. Pause, resume and destroy go to the adapter when one exists.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.view.View;

import com.dalrilor.ad.R;

/**
 * Represents a mediated banner whose view is created by a banner adapter.
 */
public class MediatedBannerAd extends BaseMediatedAd {

    public MediatedBannerAd(Activity activity, AdUnitConfig adUnitConfig, AdRequestParams3 requestParams,
                            AdEventListener adEventListener, AdAssetInfo adAssetInfo) {
        super(adUnitConfig, requestParams, adEventListener, AdType.BANNER, adAssetInfo);
        // If the adapter check fails, the constructor returns at once, with no request and no
        // handleResult call.
        if (!hasActivityCheck(MediatedBannerAdapter.class)) return;

        Logger3.debug(Logger3.mediationTag, Logger3.getStringRes(R.string.mediated_request));
        requestBanner();
        checkActivity();

        int resultCode = 0;
        try {
            // A null activity, or one found invalid, skips view creation and leaves the result at
            // 0.
            if (activity != null && !isActivityInvalid()) {
                View adView = ((MediatedBannerAdapter) adapter).createAdapterView(this,
                        activity,
                        currentAd.getId(),
                        currentAd.getSize(),
                        currentAd.getType(),
                        currentAd.getData(),
                        getAdInfo());
                this.adView.attach(adView);
                resultCode = -1;
            } else {
                resultCode = 0;
                Logger3.debug(Logger3.mediationTag, Logger3.getStringRes(R.string.mediated_request_null_activity));
            }
        } catch (Exception e) {
            resultCode = 0;
            Logger3.errorWithException(Logger3.mediationTag, Logger3.getStringRes(R.string.mediated_request_exception), e);
        } catch (Error e) {
            resultCode = 0;
            Logger3.errorWithException(Logger3.mediationTag, Logger3.getStringRes(R.string.mediated_request_error), e);
        }
        // An adapter can return no view without throwing, so a null attached view turns success
        // back into failure.
        if (resultCode == -1 && this.adView.getView() == null) {
            Logger3.debug(Logger3.mediationTag, Logger3.getStringRes(R.string.mediated_view_null));
            resultCode = 0;
        }
        if (resultCode != -1) {
            handleResult(resultCode);
        }
    }

    /**
     * Creates a mediated banner ad.
     *
     * @return MediatedBannerAd if its request did not fail, otherwise null.
     */
    public static MediatedBannerAd createBanner(Activity activity, AdUnitConfig adUnitConfig,
                                                AdRequestParams3 requestParams, AdEventListener listener,
                                                AdAssetInfo adAssetInfo) {
        MediatedBannerAd mediatedBannerAd = new MediatedBannerAd(activity, adUnitConfig,
                requestParams,
                listener,
                adAssetInfo);
        if (mediatedBannerAd.requestFailed) return null;
        return mediatedBannerAd;
    }

    @Override
    public void onPause() {
        if (adapter != null) adapter.pause();
    }

    @Override
    public void onResume() {
        if (adapter != null) adapter.resume();
    }

    /**
     * Called when the mediation view is destroyed
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        if (adapter != null) adapter.destroy();
    }

    @Override
    public void show() {}
}
