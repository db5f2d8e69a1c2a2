package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class ReceivedLikeMessage(
    val id: String,
    @SerializedName("from_user")
    val fromUser: BaseUser,
    @SerializedName("created_at")
    val createdAt: String,
    val likeable: Likeable
) {
    /**
     * Equality compares the id alone, as hashCode hashes it, so fromUser, createdAt and likeable
     * play no part.
     */
    override fun equals(other: Any?) = other is ReceivedLikeMessage && this.id == other.id
    override fun hashCode() = id.hashCode()
}
