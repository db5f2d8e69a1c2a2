/*
 * One order entry with id, order number and price, each defaulting to zero or empty.
 */
package com.ex.videosdk.bean

data class OrderListItemBean(
    val id: Long = 0,
    val order_sn: String = "",
    val price: Float = 0F
)
