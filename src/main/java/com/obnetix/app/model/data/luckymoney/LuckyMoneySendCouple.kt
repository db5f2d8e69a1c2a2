/*
 * A mutable pair of plain integers: an amount and a count.
 */
package com.obnetix.app.model.data.luckymoney

class LuckyMoneySendCouple(var amount: Int, var count: Int)
