package com.obnetix.app.model.data.finance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 额外奖励
 */
@Parcelize
class PurchaseStrategyExtraRewards(
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: String
) : Parcelable
