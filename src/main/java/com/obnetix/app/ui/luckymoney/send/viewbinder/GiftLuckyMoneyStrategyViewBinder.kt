/*
 * Renders a gift-based lucky money strategy as one row of a multitype list. The binder passes its
 * host fragment and content layout to each ViewHolder, whose base class supplies the diamond and
 * count text views. bind fills those views with the strategy's total cost and item count, then
 * shows the strategy's gifts in a nested horizontal RecyclerView. That nested
 * StrategyGiftCountAdapter keeps the host fragment for loading images and keeps the exact list it
 * was built with, and bind compares that list by identity to decide whether the adapter can be
 * reused.
 */
package com.obnetix.app.ui.luckymoney.send.viewbinder

import com.pelmebex.bidding.CommonUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.luckymoney.GiftLuckyMoneyStrategyItem
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy
import com.obnetix.app.model.data.luckymoney.gift.StrategyGiftCountItem
import com.obnetix.app.ui.luckymoney.send.frgments.BaseLuckyMoneyStrategyFragment
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class GiftLuckyMoneyStrategyViewBinder(host: BaseLuckyMoneyStrategyFragment<*, *>)
    : ItemViewBinder<GiftLuckyMoneyStrategyItem, GiftLuckyMoneyStrategyViewBinder.ViewHolder>() {

    /**
     * Every ViewHolder this binder creates is tied to this same host fragment.
     */
    val strategyFragment: BaseLuckyMoneyStrategyFragment<*, *> = host

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
            = ViewHolder(inflater, parent, R.layout.item_gift_lucky_money_strategy_content,strategyFragment)

    override fun onBindViewHolder(holder: ViewHolder, item: GiftLuckyMoneyStrategyItem) {
        holder.bind(item)
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup, contentLayoutId: Int,host:BaseLuckyMoneyStrategyFragment<*, *>)
        : BaseLuckyMoneyStrategyFragment.BaseLuckyMoneySendStrategyViewHolder<GiftLuckyMoneyStrategyItem>(inflater, parent, contentLayoutId,host) {

        val rvGiftCount: RecyclerView by bindView(R.id.rv_gift_count)

        init {
            // The layout manager is set once, when the holder is created, so it stays in place
            // across every later bind of the recycled holder.
            rvGiftCount.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun bind(item: GiftLuckyMoneyStrategyItem) {
            super.bind(item)
            tvDiamondCount.text = item.strategy.totalCost.toString()
            tvCount.text = CommonUtils.getFormattedString(R.string.gifts_count, item.strategy.itemsCount)
            // The nested adapter is reused only when it already wraps the very same list instance,
            // because this is a reference check and not equals. For example, rebinding the same
            // strategy just refreshes its rows, while a different strategy whose list has equal
            // contents still gets a new adapter. This code expects item.strategy to be a
            // GiftLuckyMoneyStrategy.
            if (rvGiftCount.adapter == null || (rvGiftCount.adapter as StrategyGiftCountAdapter).giftCounts !== (item.strategy as GiftLuckyMoneyStrategy).items) {
                rvGiftCount.adapter = StrategyGiftCountAdapter(host, (item.strategy as GiftLuckyMoneyStrategy).items)
            } else {
                (rvGiftCount.adapter as StrategyGiftCountAdapter).notifyDataSetChanged()
            }
        }
    }

    class StrategyGiftCountAdapter(host: Fragment, strategyGiftCountList: List<StrategyGiftCountItem>): RecyclerView.Adapter<StrategyGiftCountAdapter.ViewHolder>() {

        val fragment: Fragment = host

        /**
         * The outer bind's identity check depends on this reference staying the list that was
         * passed in.
         */
        val giftCounts: List<StrategyGiftCountItem> = strategyGiftCountList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_strategy_gift_count, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(giftCounts[position]) {
                with(fragment) {
                    // DiskCacheStrategy.ALL keeps both the source image and the transformed image
                    // on disk, so rows that scroll back into view can load from the cache.
                    ImageLoader4.with(this).load(gift.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivGift)
                }
                holder.tvGiftCount.text = CommonUtils.getFormattedString(R.string.multi_count, count)
            }

        }

        /**
         * An empty gift list gives zero rows, which leaves the nested list blank.
         */
        override fun getItemCount() = giftCounts.count()

        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

            val ivGift: ImageView by bindView(R.id.iv_gift)

            val tvGiftCount: TextView by bindView(R.id.tv_gift_count)

        }
    }
}
