/*
 * Gson request body reporting the watch time of one episode of a video.
 */
package com.obnetix.app.model.data.shortplay

import com.google.gson.annotations.SerializedName

/**
 * 上传播放记录
 * @param duration 秒
 */
class ShortPlayWatchLogsRequest(
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("episode_no")
    val episodeNo: Int,
    val duration:Long
) {
    /**
     * The duration is passed in separately and is not read from the log, whose own times are in
     * milliseconds.
     */
    constructor(video: ShortPlayVideoLog, duration: Long): this(video.videoId, video.episodeNo, duration)
}
