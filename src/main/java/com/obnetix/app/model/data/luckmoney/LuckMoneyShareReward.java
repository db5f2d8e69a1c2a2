/*
 * Gson-mapped reward count and guide text, nested in LuckMoneyGrabResult and LuckMoneyMyGrab.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

/**
 * 有福红包分享奖励
 */

public class LuckMoneyShareReward {

    @SerializedName("reward_count")
    public int rewardCount;

    @SerializedName("share_guide")
    public String shareGuide;
}
