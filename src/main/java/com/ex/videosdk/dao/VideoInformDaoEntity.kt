/*
 * A Room row holding one user's playback position and extra text for one episode of a video.
 */
package com.ex.videosdk.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * There can be at most one row per videoId, episodesNo and userId, and doMigration4 creates this
 * same index.
 */
@Entity(
    indices = [Index(
        value = ["videoId", "episodesNo", "userId"],
        name = "uni_videoId",
        unique = true
    )]
)
class VideoInformDaoEntity(videoId:Long,userId:String, currentTime:Long, episodesNo: Int, extend: String) {

    @PrimaryKey(autoGenerate = true)
    var id = 0L

    // 额外信息
    var extend = extend

    var videoId = videoId

    var userId = userId

    // 播放进度
    var currentTime = currentTime

    // 集数
    var episodesNo = episodesNo

    @Ignore
    constructor() : this(0L, "", 0L, 0, "")
}
