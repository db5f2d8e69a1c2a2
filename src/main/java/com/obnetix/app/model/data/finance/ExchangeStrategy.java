/*
 * Gson model of one exchange option: its id, name, exchange count, diamond cost and remark.
 */
package com.obnetix.app.model.data.finance;

import com.google.gson.annotations.SerializedName;

public class ExchangeStrategy {
    public String id;
    public String name;
    @SerializedName("exchange_count")
    public int exchangeCount;
    // 消耗钻石个数
    public int cost;
    public String remark;
}
