/*
 * Holds a replaceable list of amount and count pairs.
 */
package com.obnetix.app.model.data.luckymoney

class LuckMoneySendCoupleList(var couples: List<LuckyMoneySendCouple>)
