package com.ex.videosdk.bean.order

/** The pay/order/create answer: the new order's number. */
data class CreateBean(
    val order_no: String = ""
)
