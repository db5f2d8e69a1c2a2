package com.lanmelor.videosdk

import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.dao.VideoSdkDataBase

/** The saved playing positions (one row per user, video and episode). */
object VideoInformStore {
    @JvmStatic
    fun save(entity: VideoInformDaoEntity) {
        VideoSdkDataBase.instance.getVideoDao().insert(entity)
    }

    @JvmStatic
    fun find(userId: String, videoId: Long, episodeNo: Int): VideoInformDaoEntity? =
        VideoSdkDataBase.instance.getVideoDao().findByVideoIdAndEpisodeNo(userId, videoId, episodeNo)
}
