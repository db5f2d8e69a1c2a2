/*
 * Lucky money data whose gotten and shown flags are mutable and default to false.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class LuckyMoneyChatPayload(
    val id: String,
    val content: String,
    @SerializedName("auto_popup")
    val autoPopup: Boolean,
    var luckyMoneyGotten: Boolean = false,
    var hasLuckyMoneyShown: Boolean = false
)
