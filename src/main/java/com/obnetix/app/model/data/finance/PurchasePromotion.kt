/*
 * Parcelize generates the Parcelable code for a promotion linking a strategy to discount text and
 * an original price.
 */
package com.obnetix.app.model.data.finance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PurchasePromotion(
    val strategy: PurchaseStrategy,
    @SerializedName("discount_text")
    val discountText: String,
    @SerializedName("original_price")
    val originalPrice: Float
) : Parcelable
