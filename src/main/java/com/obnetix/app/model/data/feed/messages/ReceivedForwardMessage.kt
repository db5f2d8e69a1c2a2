/*
 * A received forward: sender, timestamp and the forwarded post; fromUser is a var, so it can be
 * reassigned after parsing.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class ReceivedForwardMessage(
    val id: String,
    @SerializedName("from_user")
    var fromUser: BaseUser,
    @SerializedName("created_at")
    val createdAt: String,
    val forward: ReceivedForwardFeed
)
