/*
 * A JSON reply that adds a grab count and a currency type, under snake_case keys, to the success
 * flag of JsBaseResponse.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

public class JsLuckMoneyResponse extends JsBaseResponse {

    @SerializedName("grab_count")
    public int grabCount;

    @SerializedName("currency_type")
    public int currencyType;

    /**
     * Passes success to the base class and then sets the two extra fields.
     */
    public JsLuckMoneyResponse(boolean success, int grabCount, int currencyType) {
        super(success);
        this.grabCount   = grabCount;
        this.currencyType = currencyType;
    }

}
