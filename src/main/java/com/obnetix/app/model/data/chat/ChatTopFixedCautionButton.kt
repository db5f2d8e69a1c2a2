/*
 * Button label plus the URL read from the redirect_url JSON field.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ChatTopFixedCautionButton(
    val text: String,
    @SerializedName("redirect_url") val redirect_url: String
)
