/*
 * Gson model holding a withdrawal rate and the max_rmb_per_day daily cap, both as integers.
 */
package com.obnetix.app.model.data.finance;

import com.google.gson.annotations.SerializedName;

public class RMBExtractLimit {

    /**
     * 提现比率
     */
    public int rate;

    /**
     * 单日最大可提现额度
     */
    @SerializedName("max_rmb_per_day")
    public int maxPerDay;
}
