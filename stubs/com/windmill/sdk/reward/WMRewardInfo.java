// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.reward.WMRewardInfo.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    public boolean isReward() {
        return false;
    }
}
