/*
 * Fixes the base item to gift strategies and passes checked through as the initial selected value.
 */
package com.obnetix.app.model.data.luckymoney

import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy

class GiftLuckyMoneyStrategyItem(strategy: GiftLuckyMoneyStrategy, checked: Boolean = false) : BaseLuckyMoneyStrategyItem<GiftLuckyMoneyStrategy>(strategy, checked)
