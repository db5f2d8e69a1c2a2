package com.ex.videosdk.bean.order

/**
 * The pay/order/check answer: pay_state 1 when paid, the goods type bought, and for episode goods
 * the episode numbers unlocked.
 */
data class CheckBean(
    val pay_state: Int = 0,
    val goods_type: Int = 0,
    val episode_no_list: MutableList<String>? = null
)
