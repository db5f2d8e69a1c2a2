/*
 * Gson builds one received-coins feed entry, filling the QuCoinsMessage properties and the sending
 * user from snake_case JSON keys.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class ReceivedQuCoinsMessages(
    override val id: String,
    @SerializedName("created_at")
    override val createdAt: String,
    override val feedable: Feedable,
    @SerializedName("from_user")
    val fromUser: BaseUser
) : QuCoinsMessage
