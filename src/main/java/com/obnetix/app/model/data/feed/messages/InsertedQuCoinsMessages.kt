/*
 * One inserted QuCoins message: the QuCoinsMessage fields plus the receiving user, parsed from
 * to_user.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class InsertedQuCoinsMessages(
    override val id: String,
    @SerializedName("created_at")
    override val createdAt: String,
    override val feedable: Feedable,
    @SerializedName("to_user")
    val toUser: BaseUser
) : QuCoinsMessage
