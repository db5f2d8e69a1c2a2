/*
 * The gift variant of the strategy picker takes its strategies from the parent dialog's gift list.
 * It stores the chosen strategyId in AppPreferences under the gift key and draws rows with
 * GiftLuckyMoneyStrategyViewBinder.
 */
package com.obnetix.app.ui.luckymoney.send.frgments

import com.obnetix.app.R
import com.obnetix.app.model.data.luckymoney.GiftLuckyMoneyStrategyItem
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy
import com.obnetix.app.ui.luckymoney.send.viewbinder.GiftLuckyMoneyStrategyViewBinder
import com.pelmebex.bidding.AppPreferences

class GiftLuckyMoneyStrategyFragment : BaseLuckyMoneyStrategyFragment<GiftLuckyMoneyStrategy, GiftLuckyMoneyStrategyItem>() {

    override fun createItems(strategies: List<GiftLuckyMoneyStrategy>): List<GiftLuckyMoneyStrategyItem> {
        // selectedIndex already holds the restored position, so entries whose id equals that
        // strategy's id start selected. For example, index 2 marks the third item.
        val firstItemId = strategies[selectedIndex].id
        return strategies.map {
            GiftLuckyMoneyStrategyItem(it, it.id == firstItemId)
        }
    }

    override fun getStrategies() = luckyMoneySendDialog.getGiftLuckyMoneyStrategies()

    override fun getSavedStrategyId() = AppPreferences.getInstance().getString(R.string.saved_gift_lucky_money_strategy_id)

    override fun registerBinders() {
        adapter.register(GiftLuckyMoneyStrategyItem::class, GiftLuckyMoneyStrategyViewBinder(this))
    }

    override fun persistSelection() {
        AppPreferences.getInstance().putString(R.string.saved_gift_lucky_money_strategy_id, getSelectedItem().strategy.strategyId)
    }

    companion object {

        /**
         * Takes no arguments because all data comes from the parent dialog, so it has to be added
         * as that dialog's child.
         */
        fun newInstance() = GiftLuckyMoneyStrategyFragment()

    }
}
