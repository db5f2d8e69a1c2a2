/*
 * Gson maps the "received_likes" JSON array onto a list of like messages.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class ReceivedLikeMessageResult(
    @SerializedName("received_likes")
    val receivedLikes: List<ReceivedLikeMessage>
)
