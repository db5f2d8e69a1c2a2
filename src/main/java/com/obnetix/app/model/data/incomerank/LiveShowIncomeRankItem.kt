package com.obnetix.app.model.data.incomerank

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class LiveShowIncomeRankItem(
        var user: BaseUser,
        var income: Int,
        @SerializedName("live_show_id") val liveShowId: String?
) {

    val isLiveShowing: Boolean
        get() = liveShowId != null
}
