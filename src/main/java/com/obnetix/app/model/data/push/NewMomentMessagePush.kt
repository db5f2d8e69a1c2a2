/*
 * Holds the redirect_url string that Gson reads from push JSON; it is nullable.
 */
package com.obnetix.app.model.data.push

import com.google.gson.annotations.SerializedName

class NewMomentMessagePush(
    @SerializedName("redirect_url")
    val redirectUrl: String?
)
