/*
 * Gson-mapped record of what the user got from a red packet;
 * LuckMoneyGrabResult.getLuckMoneyMyGrab also builds one directly.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

/**
 * 有福红包收益
 */

public class LuckMoneyMyGrab {

    /**
     * Values for currencyType: 0 for diamonds and 1 for income.
     */
    public static final int CURRENCY_TYPE_DIAMOND = 0;
    public static final int CURRENCY_TYPE_INCOME = 1;

    @SerializedName("grab_count")
    public int grabCount;

    @SerializedName("currency_type")
    public int currencyType;

    @SerializedName("share_reward")
    public LuckMoneyShareReward shareReward;

    /**
     * Stores the reward reference as given, and a null reward is accepted.
     */
    public LuckMoneyMyGrab(int grabCount, int currencyType, LuckMoneyShareReward shareReward) {
        this.grabCount = grabCount;
        this.currencyType = currencyType;
        this.shareReward = shareReward;
    }
}
