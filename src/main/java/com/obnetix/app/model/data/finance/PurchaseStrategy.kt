package com.obnetix.app.model.data.finance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 礼物组合购买策略
 */
@Parcelize
class PurchaseStrategy(
    val id: String,
    val online: Boolean,
    val name: String,
    val price: Float,
    @SerializedName("purchase_count")
    val purchaseCount: Int,
    @SerializedName("actual_purchase_count")
    val actualPurchaseCount: Int,
    val tag: PurchaseStrategyTag?,
    val promotions: ArrayList<String>?,
    @SerializedName("extra_rewards")
    val extraRewards: ArrayList<PurchaseStrategyExtraRewards>?
) : Parcelable
