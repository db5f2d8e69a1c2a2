/*
 * Data for creating an audio comment, with one nullable id per target type; Gson serializes each
 * id under its snake_case key.
 */
package com.obnetix.app.model.data.comment.audio

import com.google.gson.annotations.SerializedName

class AudioCommentCreateRequest {
    @SerializedName("moment_feed_id")
    var momentFeedId: String? = null

    @SerializedName("short_video_id")
    var shortVideoId: String? = null

    @SerializedName("solo_id")
    var soloId: String? = null

    @SerializedName("video_feed_id")
    var videoFeedId: String? = null

    companion object {
        /**
         * Only the video feed id is set; the other three ids stay null.
         */
        fun createVideoFeedAudioCommentRequest(videoFeedId: String): AudioCommentCreateRequest {
            return AudioCommentCreateRequest().apply {
                this.videoFeedId = videoFeedId
            }
        }
    }
}
