package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

public class NewbieShareResult {

    /**
     * Reward count returned after a newbie share, read from reward_count.
     */
    @JsonName("reward_count")
    public int rewardCount;
}
