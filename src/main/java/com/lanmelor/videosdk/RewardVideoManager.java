/*
 * Gate for reward video ads: init checks the strategy and config and then sets a flag bit, and
 * loadAd refuses to run until that bit is set.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;

public class RewardVideoManager {
    public Integer initFlags = 0;
    public Integer initMask = 1;
    public AdvBidder strategy;
    public void setStrategy(AdvBidder strategy) {
        this.strategy = strategy;
    }
    public void init(RewardVideoAdvInitConfig initConfig) {
        if (strategy == null) {
            AdLogger.error("请选选择策略");
            throw new ApiException("请选选择策略");
        }
        // A config with no sdk config or an empty motivation ad type fails here and leaves the
        // flag unset.
        if(initConfig.getSdkConfig() == null || initConfig.getSdkConfig().getMotivation_ad_type() == null || initConfig.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            AdLogger.error("init reward video adv is empty");
            throw new ApiException("init reward video adv is empty");
        }
        initFlags |= initMask;
        strategy.initConfig(initConfig);
    }
    public final void loadAd(String placementId, String placementCategory, AdCallback callback) {
        // Before init, 0 & 1 is 0, which differs from initMask, so the call throws.
        if(!initMask.equals(initFlags & initMask)) {
            throw new ApiException("reward video adv is not init");
        }
        strategy.requestAd(placementId, placementCategory, callback);
    }
}
