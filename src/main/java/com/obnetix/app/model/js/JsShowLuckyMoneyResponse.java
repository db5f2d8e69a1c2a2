/*
 * Tells the web page to show a red packet. It adds the count, the currency type and whether it was
 * already grabbed to the success flag.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

/**
 * 让前端展示红包，并且是否已经抢过了的信息.
 */
public class JsShowLuckyMoneyResponse extends JsBaseResponse {


    @SerializedName("grab_count")
    public int grabCount;

    @SerializedName("currency_type")
    public int currencyType;


    /**
     * Keeps its field name in the JSON, unlike the two snake_case fields above.
     */
    public boolean grabbed;

    public JsShowLuckyMoneyResponse(boolean successParam, int grabCountParam, int
        currencyTypeParam, boolean grabbedParam) {
        super(successParam);
        grabCount = grabCountParam;
        currencyType = currencyTypeParam;
        grabbed = grabbedParam;
    }
}
