// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsDrawAd, a loaded draw ad (none loads here).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsDrawAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    int getECPM();

    View getDrawView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    void setBidEcpm(long bidEcpm, long highestLossEcpm);

    void reportAdExposureFailed(int status, AdExposureFailedReason reason);
}
