/*
 * Gson wrapper for the fast_replies JSON list of reply strings.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class UserFastReplies(
        @SerializedName("fast_replies") val fastReplies: List<String>
)
