/*
 * Wraps the list of video feeds read from the "video_feeds" key.
 */
package com.obnetix.app.model.data.videofeed

import com.google.gson.annotations.SerializedName

class VideoFeedResult(
        @SerializedName("video_feeds")
        val videoFeeds: List<VideoFeed>
)
