package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

/**
 * 有福红包分享奖励
 */

public class LuckMoneyShareReward {

    /**
     * Reward amount granted for sharing, paired with its share guide text.
     */
    @JsonName("reward_count")
    public int rewardCount;

    @JsonName("share_guide")
    public String shareGuide;
}
