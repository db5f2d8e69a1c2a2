/*
 * Response whose id key Gson maps to the field luckyMoneyId.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneySendResult {

    @SerializedName("id")
    public String luckyMoneyId;
}
