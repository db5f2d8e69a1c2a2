/*
 * Cash strategy read through Gson, where shares_count fills sharesCount and strategyId simply
 * returns id.
 */
package com.obnetix.app.model.data.luckymoney

import com.google.gson.annotations.SerializedName

/**
 *   红包策略
 */
class LuckyMoneyStrategy(
        val id: String,
        val amount: Int,
        @SerializedName("shares_count") val sharesCount: Int
) : ILuckyMoneyStrategy {
    override val strategyId: String
        get() = id
}
