/*
 * Runs once an order is created. It registers a PaymentResultReceiver as the SDK's payment
 * callback, then passes the order number, the tapped goods' details and the context to the
 * client's payment listener.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.BCVideoSDK
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.PaymentGoodsBean

class PaymentStarter(
    private val adapter: BaseQuickAdapter<GoodsListBean, *>,
    private val position: Int,
    private val fragment: VideoAdvMaskFragment
) : (CreateBean) -> Unit {

    override fun invoke(it: CreateBean) {
        // The callback is set before doPayment so that a result arriving during that call finds
        // it; with a null listener nothing happens.
        BCVideoSDK.instance.paymentListener?.let { itPaymentListener ->
            BCVideoSDK.instance.paymentCallback = PaymentResultReceiver(fragment)
            // The goods are read from adapter.items[position] at callback time, so the list must
            // still hold the tapped item at that index.
            itPaymentListener.doPayment(
                it.order_no,
                PaymentGoodsBean(
                    adapter.items[position].goods_id,
                    adapter.items[position].goods_title,
                    adapter.items[position].goods_type,
                    adapter.items[position].goods_price,
                    adapter.items[position].vip_valid_days,
                    adapter.items[position].unlock_episode_num
                ),
                fragment.requireContext()
            )
        }
    }

}
