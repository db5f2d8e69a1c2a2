/*
 * Holds a lucky-money share reward count and its guide text, read from snake_case JSON keys.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyShareReward {
    @SerializedName("reward_count")
    public int rewardCount;
    @SerializedName("share_guide")
    public String shareGuide;
}
