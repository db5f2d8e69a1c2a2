package com.ex.videosdk.dao

import androidx.room.Dao
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

/** The search history table's DAO. */
@Dao
abstract class VideoSearchHistoryDao : BaseDao<VideoSearchHistoryDaoEntity>()
