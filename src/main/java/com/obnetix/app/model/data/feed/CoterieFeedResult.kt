/*
 * Maps the JSON moment_feeds array to a list of coterie moment feeds.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

class CoterieFeedResult(
        @SerializedName("moment_feeds")
        val coterieMomentFeeds: List<CoterieMomentFeed>
)
