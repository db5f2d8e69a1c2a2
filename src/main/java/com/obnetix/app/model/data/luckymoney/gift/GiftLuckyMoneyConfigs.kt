/*
 * Gift version of the configs holder, with no position field.
 */
package com.obnetix.app.model.data.luckymoney.gift

class GiftLuckyMoneyConfigs(
        val show: Boolean,
        val strategies: List<GiftLuckyMoneyStrategy>
)
