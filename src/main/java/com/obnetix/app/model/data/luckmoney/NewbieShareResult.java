/*
 * Response holding a single reward count, read from the "reward_count" key.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

public class NewbieShareResult {

    @SerializedName("reward_count")
    public int rewardCount;
}
