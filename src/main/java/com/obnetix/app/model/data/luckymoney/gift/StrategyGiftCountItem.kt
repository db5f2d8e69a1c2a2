/*
 * Pairs one Gift with how many of it a strategy holds.
 */
package com.obnetix.app.model.data.luckymoney.gift

import com.obnetix.app.model.db.Gift

class StrategyGiftCountItem(
        val gift: Gift,
        val count: Int
)
