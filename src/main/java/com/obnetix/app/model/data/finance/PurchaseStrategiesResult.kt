/*
 * Gson reads the purchase strategies plus a pay-button tag and two channel tags, each of these
 * three declared nullable so missing keys stay null.
 */
package com.obnetix.app.model.data.finance

import com.google.gson.annotations.SerializedName

class PurchaseStrategiesResult(
    val strategies: List<PurchaseStrategy>,
    @SerializedName("pay_btn_tag")
    val payButtonTag: PurchaseStrategyPayButtonTag?,
    @SerializedName("alipay_channel_tag")
    val alipayChannelTag: String?,
    @SerializedName("wechat_channel_tag")
    val wechatChannelTag: String?
)
