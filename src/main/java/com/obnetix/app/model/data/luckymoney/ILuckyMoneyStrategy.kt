/*
 * Shared identifier contract so cash and gift strategies fit one item type.
 */
package com.obnetix.app.model.data.luckymoney

interface ILuckyMoneyStrategy {
    val strategyId: String
}
