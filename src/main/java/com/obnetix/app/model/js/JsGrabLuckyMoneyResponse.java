/*
 * Reply to the web page after a grab attempt. It adds grab_count and currency_type integers to the
 * inherited success flag, and toJson sends all three.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

/**
 * User click grab button from JsShowLuckyMoneyResponse.
 *
 * @see JsShowLuckyMoneyResponse
 */
public class JsGrabLuckyMoneyResponse extends JsBaseResponse {

    @SerializedName("grab_count")
    public int grabCount;

    @SerializedName("currency_type")
    public int currencyType;


    public JsGrabLuckyMoneyResponse(boolean successParam, int grabCountParam, int
        currencyTypeParam) {
        super(successParam);
        grabCount = grabCountParam;
        currencyType = currencyTypeParam;
    }
}
