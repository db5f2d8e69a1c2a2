/*
 * Holds reward and error details, read once from a Bundle in the constructor and exposed through
 * public fields and getters.
 */
package com.lanmelor.videosdk;

import android.os.Bundle;

public class RewardExtras {

    public int rewardAmount;

    public String rewardName;

    public float rewardPropose;

    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 错误信息
     */
    public String errorMsg;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }

    /**
     * Each value is read by a fixed key. A missing key gives the Bundle default: 0 for ints, 0.0f
     * for the float and null for strings. A null bundle throws NullPointerException.
     */
    public RewardExtras(Bundle bundle) {
        this.errorCode = bundle.getInt("reward_extra_key_error_code");
        this.errorMsg = bundle.getString("reward_extra_key_error_msg");
        this.rewardName = bundle.getString("reward_extra_key_reward_name");
        this.rewardAmount = bundle.getInt("reward_extra_key_reward_amount");
        this.rewardPropose = bundle.getFloat("reward_extra_key_reward_propose");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
