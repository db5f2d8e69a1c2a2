/*
 * Response holding the new red packet's id, read from the "id" key into luckMoneyId.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

public class LuckMoneySendResult {

    @SerializedName("id")
    public String luckMoneyId;
}
