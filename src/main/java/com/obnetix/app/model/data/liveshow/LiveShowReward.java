/*
 * Gson model carrying one count read from the reward_count field.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowReward {

    @SerializedName("reward_count")
    public int rewardCount;

    public LiveShowReward() {}
}
