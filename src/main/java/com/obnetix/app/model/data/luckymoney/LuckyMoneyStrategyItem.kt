/*
 * Cash counterpart of the gift item, where checked seeds selected.
 */
package com.obnetix.app.model.data.luckymoney

class LuckyMoneyStrategyItem(strategy: LuckyMoneyStrategy, checked: Boolean = false) : BaseLuckyMoneyStrategyItem<LuckyMoneyStrategy>(strategy, checked)
