/*
 * Gson model pairing a list of integer goals with the current_pay amount.
 */
package com.obnetix.app.model.data.finance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseStatus {
    public List<Integer> goals;
    @SerializedName("current_pay")
    public int currentPay;
}
