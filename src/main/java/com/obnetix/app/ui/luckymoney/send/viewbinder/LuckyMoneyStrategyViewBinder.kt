/*
 * Renders a plain lucky money strategy as one row of a multitype list. The binder passes its host
 * fragment and content layout to each ViewHolder. bind lets the base holder run first, then writes
 * the strategy's amount into the inherited diamond view. It shows the shares count twice: once in
 * the inherited count view and once in this row's own shares view.
 */
package com.obnetix.app.ui.luckymoney.send.viewbinder

import com.pelmebex.bidding.CommonUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.luckymoney.LuckyMoneyStrategyItem
import com.obnetix.app.ui.luckymoney.send.frgments.BaseLuckyMoneyStrategyFragment
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class LuckyMoneyStrategyViewBinder(host: BaseLuckyMoneyStrategyFragment<*, *>)
    : ItemViewBinder<LuckyMoneyStrategyItem, LuckyMoneyStrategyViewBinder.ViewHolder>() {

    val strategyFragment: BaseLuckyMoneyStrategyFragment<*, *> = host

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
           = ViewHolder(inflater, parent,R.layout.lucky_money_strategy_content,strategyFragment)

    override fun onBindViewHolder(holder: ViewHolder, item: LuckyMoneyStrategyItem) {
        holder.bind(item)
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup,childLayoutId:Int,host:BaseLuckyMoneyStrategyFragment<*, *>)
        : BaseLuckyMoneyStrategyFragment.BaseLuckyMoneySendStrategyViewHolder<LuckyMoneyStrategyItem>(inflater, parent,childLayoutId,host) {

        val tvSharesCount: TextView by bindView(R.id.tv_shares_count)

        override fun bind(item: LuckyMoneyStrategyItem) {
            super.bind(item)
            tvDiamondCount.text = item.strategy.amount.toString()
            tvCount.text = CommonUtils.getFormattedString(R.string.lucky_money_shares_count, item.strategy.sharesCount)
            // This is the same sharesCount as the line above, but it goes through the multi_count
            // format, which is also the format the gift row uses for each gift's count.
            tvSharesCount.text = CommonUtils.getFormattedString(R.string.multi_count, item.strategy.sharesCount)
        }
    }
}
