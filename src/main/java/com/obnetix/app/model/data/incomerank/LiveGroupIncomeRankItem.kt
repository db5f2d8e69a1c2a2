package com.obnetix.app.model.data.incomerank

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.livegroup.LiveGroup

class LiveGroupIncomeRankItem(
        @SerializedName("karaoke_room") var liveGroup: LiveGroup,
        var income: Int
)
