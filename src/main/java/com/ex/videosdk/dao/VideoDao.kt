/*
 * Reads stored playback progress for one user, video and episode.
 */
package com.ex.videosdk.dao

import androidx.room.Dao
import androidx.sqlite.db.SimpleSQLiteQuery

@Dao
abstract class VideoDao : BaseDao<VideoInformDaoEntity>() {

    /**
     * Arguments bind in placeholder order, and the query sorts the highest matching id first.
     */
    fun findByVideoIdAndEpisodeNo(userId: String, videoId: Long, episodesNo: Int): VideoInformDaoEntity? {
        return doFind(
            SimpleSQLiteQuery(
                "select * from VideoInformDaoEntity where videoId = ? and episodesNo = ? and userId = ? order by id DESC",
                arrayOf<Any>(videoId, episodesNo, userId)
            )
        )
    }
}
