/*
 * Binds PurchaseOrder items into list rows showing the diamond count, a short creation date, the
 * cost and a failure label. Each holder keeps the order it last showed. Its click listener, set
 * once when the holder is created, reads that order when a click happens and opens the order
 * details screen.
 */
package com.obnetix.app.ui.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.finance.PurchaseOrder
import com.obnetix.app.ui.finance.PurchaseOrderDetailsActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TimeUtils

class PurchaseOrderViewBinder
    : ItemViewBinder<PurchaseOrder, PurchaseOrderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_purchase_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PurchaseOrder) {
        // Stored so the click listener set in init opens the order currently shown in this reused
        // row, not the one it was first bound to.
        holder.order = item
        holder.mTvPurchaseCount.text = CommonUtils.getFormattedString(R.string.number_of_diamond,
                item.purchaseCount)
        holder.mTvCreatedAt.text = TimeUtils.formatDateShort(item.createdAt, false)
        holder.mTvCost.text = CommonUtils.getFormattedString(R.string.pay_cost, item.cost)
        // 「购买失败」
        if (item.status != 1) {
            holder.mTvPayFail.visibility = View.VISIBLE
        } else {
            holder.mTvPayFail.visibility = View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTvPurchaseCount: TextView by bindView(R.id.tv_purchase_count)

        val mTvCreatedAt: TextView by bindView(R.id.tv_created_at)

        val mTvCost: TextView by bindView(R.id.tv_cost)

        val mTvPayFail: TextView by bindView(R.id.tv_pay_fail)

        /**
         * Null until the first bind, so a click on a row that has never been bound does nothing.
         */
        var order: PurchaseOrder? = null

        init {
            // Registered once per holder instead of on every bind, because it reads order at click
            // time.
            itemView.setOnClickListener {
                order?.let { PurchaseOrderDetailsActivity.start(itemView.context, it) }
            }
        }
    }
}
