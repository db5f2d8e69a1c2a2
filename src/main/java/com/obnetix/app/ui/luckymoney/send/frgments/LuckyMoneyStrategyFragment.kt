/*
 * The plain lucky money variant of the same picker. It reads getLuckyMoneyStrategies from the
 * parent dialog, stores the choice under saved_lucky_money_strategy_id and draws rows with
 * LuckyMoneyStrategyViewBinder.
 */
package com.obnetix.app.ui.luckymoney.send.frgments

import com.obnetix.app.R
import com.obnetix.app.model.data.luckymoney.LuckyMoneyStrategy
import com.obnetix.app.model.data.luckymoney.LuckyMoneyStrategyItem
import com.obnetix.app.ui.luckymoney.send.viewbinder.LuckyMoneyStrategyViewBinder
import com.pelmebex.bidding.AppPreferences

class LuckyMoneyStrategyFragment : BaseLuckyMoneyStrategyFragment<LuckyMoneyStrategy, LuckyMoneyStrategyItem>() {

    override fun createItems(strategies: List<LuckyMoneyStrategy>): List<LuckyMoneyStrategyItem> {
        // Runs after tooYoung, so the strategy at selectedIndex is the restored one, and its id
        // decides which item starts checked.
        val firstItemId = strategies[selectedIndex].id
        return strategies.map {
            LuckyMoneyStrategyItem(it, it.id == firstItemId)
        }
    }

    override fun getStrategies() = luckyMoneySendDialog.getLuckyMoneyStrategies()

    override fun getSavedStrategyId() = AppPreferences.getInstance().getString(R.string.saved_lucky_money_strategy_id)

    override fun registerBinders() {
        adapter.register(LuckyMoneyStrategyItem::class, LuckyMoneyStrategyViewBinder(this))
    }

    override fun persistSelection() {
        // This value is what getSavedStrategyId returns on the next refreshItems.
        AppPreferences.getInstance().putString(R.string.saved_lucky_money_strategy_id, getSelectedItem().strategy.strategyId)
    }


    companion object {

        fun newInstance() = LuckyMoneyStrategyFragment()

    }
}
