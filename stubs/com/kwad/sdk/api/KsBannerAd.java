// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsBannerAd, a loaded banner (none loads here).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsBannerAd {
    interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();

        void onAdShowError(int code, String msg);
    }

    int getECPM();

    View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config);

    void setBidEcpm(long bidEcpm, long highestLossEcpm);

    void reportAdExposureFailed(int status, AdExposureFailedReason reason);
}
