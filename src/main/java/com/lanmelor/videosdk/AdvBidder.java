package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;

/** A reward-video strategy: set up from the config, then asked for one ad at a time. */
public interface AdvBidder {
    void initConfig(RewardVideoAdvInitConfig config);

    void requestAd(String placementId, String placementCategory, AdCallback callback);
}
