/*
 * Carries a user's lucky-money grab: the grab count, the currency it was paid in, and a share
 * reward, with Gson mapping snake_case JSON keys onto the fields.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyMyGrab {
    /**
     * The values currencyType is expected to hold; the field is a plain int, so other numbers are
     * not rejected.
     */
    public static final int CURRENCY_TYPE_DIAMOND = 0;
    public static final int CURRENCY_TYPE_INCOME = 1;
    @SerializedName("grab_count")
    public int grabCount;
    @SerializedName("currency_type")
    public int currencyType;
    @SerializedName("share_reward")
    public LuckyMoneyShareReward shareReward;

    public LuckyMoneyMyGrab(int grabCount, int currencyType, LuckyMoneyShareReward shareReward) {
        this.grabCount = grabCount;
        this.currencyType = currencyType;
        this.shareReward = shareReward;
    }
}
