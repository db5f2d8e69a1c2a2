/*
 * Parcelable no-balance error for chat, holding a message, optional header and center image URLs,
 * and an optional list of buttons.
 */
package com.obnetix.app.model.data.error

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChatNoBalanceErrorInfo(
        @SerializedName("header_image_url") val headerImageUrl: String?,
        val message: String,
        @SerializedName("center_image_url") val centerImageUrl: String?,
        val btns: ArrayList<ErrorButton>?
) : Parcelable
