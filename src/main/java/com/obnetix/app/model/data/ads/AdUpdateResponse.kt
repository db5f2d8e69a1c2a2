/*
 * Gson model of an ad update reply; message is null when omitted.
 */
package com.obnetix.app.model.data.ads

import com.google.gson.annotations.SerializedName

data class AdUpdateResponse(
        @SerializedName(value = "message")
        val message: String? = null
)
