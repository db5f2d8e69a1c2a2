package com.ex.videosdk.bean.order

/** The goods handed to the app's payment listener with a new order. */
data class PaymentGoodsBean(
    val goodsId: Int,
    val goodsTitle: String,
    val goodsType: Int,
    val goodsPrice: Int,
    val vipValidDays: Int,
    val unlockEpisodeNum: Int
)
