package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;

/** One platform's reward-video ad: configured, loaded, shown, and told whom to report to. */
public interface AdAdapter {
    Boolean isLoaded();

    void onInitConfig(RewardVideoAdvInitConfig config);

    void load2(String params, String key, AdCallback callback);

    boolean show();

    void setListener(AdListener listener);

    void destroy();

    /** Told that this ad won the bidding round. */
    void onBidWin(AdvBidNotification notification);

    /** Told that this ad lost the bidding round. */
    void onBidLoss(AdvBidNotification notification);
}
