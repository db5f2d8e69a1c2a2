/*
 * Gson payload carrying the updated call income for a live chat.
 */
package com.obnetix.app.model.data.livechat.push

import com.google.gson.annotations.SerializedName

class LiveChatSyncCallIncome(
    @SerializedName("call_income") val callIncome: Int
)
