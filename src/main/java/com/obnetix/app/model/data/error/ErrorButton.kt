/*
 * Parcelable button with label text and a redirect URL, carried inside chat error info.
 */
package com.obnetix.app.model.data.error

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ErrorButton(
        val text: String,
        @SerializedName("redirect_url") val redirectUrl: String
) : Parcelable
