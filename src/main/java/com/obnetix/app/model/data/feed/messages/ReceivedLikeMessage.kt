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
     * Equality goes through hashCode, which is the id's hash, so fromUser, createdAt and likeable
     * play no part.
     */
    override fun equals(other: Any?) = other is ReceivedLikeMessage && this.hashCode() == other.hashCode()
    override fun hashCode() = id.hashCode()
}
