/*
 * Response wrapper whose lucky_red_envelope object is parsed into a LuckyMoneyInfo.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyResult {

    @SerializedName("lucky_red_envelope")
    public LuckyMoneyInfo luckyMoneyInfo;

}
