/*
 * Request body whose Gson keys are snake_case, so renaming these properties keeps the serialized
 * names.
 */
package com.obnetix.app.model.data.luckymoney

import com.google.gson.annotations.SerializedName

class LuckyMoneySendRequest(
        @SerializedName("room_id")
        val roomId: String,
        @SerializedName("room_type")
        val roomType: Int,
        @SerializedName("strategy_id")
        val strategyId: String
)
