package com.obnetix.app.model.data.incomerank

import com.google.gson.annotations.SerializedName

class HourlyIncomeRankSummary(
        var current: HourlyIncomeRank,
        @SerializedName("past_hour") val pastHour: HourlyIncomeRank
)
