// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsRewardVideoAd, a loaded reward video (none loads here).
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardVerify(Map<String, Object> extraInfo);

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    int getECPM();

    void setBidEcpm(long bidEcpm, long highestLossEcpm);

    void reportAdExposureFailed(int status, AdExposureFailedReason reason);

    void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);
}
