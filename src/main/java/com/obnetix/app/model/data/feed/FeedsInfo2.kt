/*
 * Gson fills the feed list from the JSON key moment_feeds.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

class FeedsInfo2(
    @SerializedName("moment_feeds")
    val feeds: List<Feed>
)
