/*
 * Connects order list items to the order item layout through BaseBindingAdapter. When a row is
 * bound, no field of the item is written into its views.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.databinding.EvsLayoutItemOrderListBinding

/**
 * 订单列表
 */
class OrderListAdapter(data: MutableList<OrderListItemBean>) :
    BaseBindingAdapter<EvsLayoutItemOrderListBinding, OrderListItemBean>(data) {
    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemOrderListBinding>,
        position: Int,
        item: OrderListItemBean?
    ) {
        holder.binding.apply {
        }
    }
}
