/*
 * Pairs any lucky-money strategy with a mutable selection flag.
 */
package com.obnetix.app.model.data.luckymoney

open class BaseLuckyMoneyStrategyItem<STRATEGY : ILuckyMoneyStrategy>(val strategy: STRATEGY, var selected: Boolean = false)
