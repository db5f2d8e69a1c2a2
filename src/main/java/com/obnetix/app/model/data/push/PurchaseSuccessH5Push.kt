/*
 * Carries an order number, read from the order_number key, and a url string.
 */
package com.obnetix.app.model.data.push

import com.google.gson.annotations.SerializedName

class PurchaseSuccessH5Push(
    @SerializedName("order_number")
    val orderNumber: String, // 	订单号
    val url: String // 	支付成功跳转
)
