/*
 * Tracks playback of one episode, with all times in milliseconds. Each updateProgress call stores
 * the page, position and duration and stamps the time. The first call also fixes the starting
 * position, so progressGap measures movement since then and isTimeGapTooClose reports whether the
 * last update came less than 1.2 seconds ago.
 */
package com.obnetix.app.model.data.shortplay

import com.ex.videosdk.domain.qce.open.VideoStartParams

/**
 * 视频观看时长的info
 * @param videoId video id
 * @param episodeNo 剧集集数
 */
class ShortPlayVideoLog(val videoId: String, val episodeNo: Int) {
    private var lastUpdateTime: Long = 0
    var progress: Long = 0 //毫秒
        private set
    var duration: Long = 0 //毫秒
        private set
    private var firstProgress: Long = 0 //毫秒
    var isFirstUpdate = true
        private set
    var currentPage: Int = -1

    companion object {
        /**
         * Returns null when the video id is missing, or when the episode number is absent or not
         * an integer such as "3a".
         */
        fun getInfo(params: VideoStartParams): ShortPlayVideoLog? {
            val videoId = params.videoId?.toString()
            val episodeNo = params.episodeNo?.toIntOrNull()
            return if (videoId == null || episodeNo == null) null else ShortPlayVideoLog(videoId, episodeNo)
        }

        /**
         * Copies only the video id and episode number, so the copy's progress state starts fresh.
         */
        fun getInfo(log: ShortPlayVideoLog): ShortPlayVideoLog {
            return ShortPlayVideoLog(log)
        }

        fun uniqueId(videoId: String, episodeNo: Int): Int {
            // Hashes the joined string, e.g. video "12" with episode 3 hashes "12#3".
            return (videoId + "#" + episodeNo).hashCode()
        }
    }

    constructor(log: ShortPlayVideoLog) : this(log.videoId, log.episodeNo)

    /**
     * Before any update lastUpdateTime is 0, so the gap is huge and the result is false.
     */
    fun isTimeGapTooClose(): Boolean {
        val gap = System.currentTimeMillis() - lastUpdateTime
        return 0 < gap && gap < 1200
    }

    /**
     * The result is clamped at zero when playback went backwards. For a start at 5000, a current
     * position of 3000 gives 0 and 12000 gives 7000.
     */
    fun progressGap(): Long {
        val gap = progress - firstProgress
        return gap.takeIf { it >= 0 } ?: 0
    }

    fun uniqueId() = uniqueId(videoId, episodeNo)

    fun updateProgress(page: Int, progress: Long, duration: Long) {
        this.currentPage = page
        this.progress = progress
        this.duration = duration
        this.lastUpdateTime = System.currentTimeMillis()
        if (this.isFirstUpdate) {
            this.firstProgress = progress
        }
        this.isFirstUpdate = false
    }
}
