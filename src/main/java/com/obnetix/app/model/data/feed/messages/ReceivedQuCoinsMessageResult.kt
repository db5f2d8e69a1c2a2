/*
 * Gson reads the "received_qu_coins" JSON array into the list property.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class ReceivedQuCoinsMessageResult(
    @SerializedName("received_qu_coins")
    val list: List<ReceivedQuCoinsMessages>
)
