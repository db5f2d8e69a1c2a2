/*
 * Gson wrapper for the list under the inserted_qu_coins key.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class InsertedQuCoinsMessageResult(
    @SerializedName("inserted_qu_coins")
    val list: List<InsertedQuCoinsMessages>
)
