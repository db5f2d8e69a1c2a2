/*
 * Holds text comment content plus one target id; Gson writes each id under its snake_case key, and
 * each factory sets exactly one of them.
 */
package com.obnetix.app.model.data.comment.text

import com.google.gson.annotations.SerializedName

class TextCommentContentRequest(val content: String) {
    @SerializedName("moment_feed_id")
    var momentFeedId: String? = null

    @SerializedName("music_video_id")
    var musicVideoId: String? = null

    @SerializedName("video_feed_id")
    var videoFeedId: String? = null

    /**
     * Each factory sets one id and leaves the other two null; for example,
     * createMVCommentRequest("hi", "7") gives content hi and musicVideoId 7.
     */
    companion object {
        fun createFeedCommentRequest(content: String, id: String): TextCommentContentRequest {
            return TextCommentContentRequest(content).apply { momentFeedId = id }
        }

        fun createMVCommentRequest(content: String, id: String): TextCommentContentRequest {
            return TextCommentContentRequest(content).apply { musicVideoId = id }
        }

        fun createVideoFeedCommentRequest(content: String, id: String): TextCommentContentRequest {
            return TextCommentContentRequest(content).apply { videoFeedId = id }
        }
    }
}
