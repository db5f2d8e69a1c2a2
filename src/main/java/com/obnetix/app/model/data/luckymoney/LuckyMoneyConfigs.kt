/*
 * Carries a visibility flag, an integer position and the cash strategies.
 */
package com.obnetix.app.model.data.luckymoney

class LuckyMoneyConfigs(
        val show: Boolean,
        val position: Int,
        val strategies: List<LuckyMoneyStrategy>
)
