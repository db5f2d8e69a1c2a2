/*
 * Gson maps purchase_reward_id and sum_cost onto this record, Parcelize generates its Parcelable
 * code, and tip defaults to null.
 */
package com.obnetix.app.model.data.push

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PurchaseReward(
    @SerializedName("purchase_reward_id")
    val id: String, // 	购买活动id
    @SerializedName("sum_cost")
    val sumCost: Int, // 	花费
    val tip: String? = null
) : Parcelable
