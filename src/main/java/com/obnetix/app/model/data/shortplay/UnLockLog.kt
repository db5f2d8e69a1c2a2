package com.obnetix.app.model.data.shortplay

import com.google.gson.annotations.SerializedName

/**
 * 解锁记录
 */
class UnLockLog(
        @field:SerializedName("video_id")
        val videoId: Int,
        @field:SerializedName("cover_img")
        val coverImg: String,
        val title: String,
        @field:SerializedName("episode_count")
        val episodeCount: Int, // 当前剧集集数
        @field:SerializedName("max_unlock_episode_no")
        val maxUnlockEpisodeNo: Int,    //最大解锁集数
        @field:SerializedName("last_watched_episode_no")
        val lastWatchedEpisodeNo: Int? = 0 // 最近看到第几集
)
