/*
 * Response holding grab_count as the int grabCount, which is zero when the key is absent.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyGrabResult {

    @SerializedName("grab_count")
    public int grabCount;
}
