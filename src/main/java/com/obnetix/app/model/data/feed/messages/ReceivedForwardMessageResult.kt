/*
 * Gson wrapper for the list under the received_forwards key.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class ReceivedForwardMessageResult(
    @SerializedName("received_forwards")
    val list: List<ReceivedForwardMessage>
)
