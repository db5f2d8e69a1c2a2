/*
 * Gift strategy made of gift and count pairs, with items_count and total_cost read through Gson
 * under snake_case names.
 */
package com.obnetix.app.model.data.luckymoney.gift

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.luckymoney.ILuckyMoneyStrategy

class GiftLuckyMoneyStrategy(
        val id: String,
        @SerializedName("items_count") val itemsCount: Int,
        @SerializedName("total_cost") val totalCost: Int,
        val items: List<StrategyGiftCountItem>
) : ILuckyMoneyStrategy {
    /**
     * Exposes id the same way the cash strategy does.
     */
    override val strategyId: String
        get() = id
}
