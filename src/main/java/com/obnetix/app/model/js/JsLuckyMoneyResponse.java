/*
 * Extends JsBaseResponse, whose constructor takes the success flag, with a grab count and currency
 * type serialized under the keys grab_count and currency_type.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

public class JsLuckyMoneyResponse extends JsBaseResponse {
    @SerializedName("grab_count")
    public int grabCount;
    @SerializedName("currency_type")
    public int currencyType;

    public JsLuckyMoneyResponse(boolean success, int grabCount, int currencyType) {
        super(success);
        this.grabCount = grabCount;
        this.currencyType = currencyType;
    }
}
