// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsLoadManager. Every load reports no fill through its listener,
// on the main looper.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    int ERROR_NO_FILL = 40003;
    String NO_FILL = "no ad fill: no ad network in this build";

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);
    }

    interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(KsBannerAd ad);
    }

    interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadBannerAd(KsScene scene, BannerAdListener listener);

    void loadDrawAd(KsScene scene, DrawAdListener listener);

    void loadNativeAd(KsScene scene, NativeAdListener listener);

    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);
}
