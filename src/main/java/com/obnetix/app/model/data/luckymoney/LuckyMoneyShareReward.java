package com.obnetix.app.model.data.luckymoney;

import com.obnetix.app.JsonKey;

/**
 * Reward offered for sharing: a count plus guide text to display.
 */
public class LuckyMoneyShareReward {
    @JsonKey("reward_count")
    public int rewardCount;
    @JsonKey("share_guide")
    public String shareGuide;
}
