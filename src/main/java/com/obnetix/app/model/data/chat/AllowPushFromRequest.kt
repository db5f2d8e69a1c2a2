/*
 * Gson request body carrying an integer allow_push_from setting.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class AllowPushFromRequest(
    @SerializedName("allow_push_from")
    val allowPushFrom: Int
)
