/*
 * Response whose reward_count key maps to the int rewardCount, which is zero when absent.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class NewbieShareResult {

    @SerializedName("reward_count")
    public int rewardCount;
}
