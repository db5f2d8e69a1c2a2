package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

/**
 * All three counts are Ints; Gson leaves any missing field at 0.
 */
class LiveShowFinanceSummary(
        val income: Int,
        @SerializedName("total_income") val totalIncome: Int,
        @SerializedName("contributors_count") val contributorsCount: Int
)
