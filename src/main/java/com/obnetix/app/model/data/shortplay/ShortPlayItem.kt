/*
 * Short-play list entry built from either an unlock-list bean or a watch-history bean of the video
 * SDK. Identity rests on id alone, so collections and comparisons treat two entries with the same
 * id as one video, even if their other fields differ.
 */
package com.obnetix.app.model.data.shortplay

import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean

/**
 * 短视频item
 * @param id                视频ID
 * @param title             视频标题
 * @param cover             封面图
 * @param episodeLastViewed 上次观看剧集
 * @param maxUnlockEpisodeNo 付费短剧已解锁到几集
 * @param totalEpisode      视频总集数
 */
class ShortPlayItem(
    val id: Int,
    val title: String,
    val cover: String,
    val totalEpisode: Int,
    val episodeLastViewed: String,
    val maxUnlockEpisodeNo: String? = null
) { // 根据id判断是否为同一视频

    /**
     * Compares hash codes, and hashCode is just id, so title, cover and episode fields play no
     * part in equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShortPlayItem && this.hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Unlock-list beans also supply the highest unlocked episode, while history beans leave
     * maxUnlockEpisodeNo null.
     */
    constructor(item: VideoUnlockListItemBean) : this(
        id = item.video_id,
        title = item.video_title,
        cover = item.logo_img,
        totalEpisode = item.video_total,
        episodeLastViewed = item.episode_no,
        maxUnlockEpisodeNo = item.max_unlock_episode_no
    )

    constructor(item: VideoHistoryListItemBean) : this(
        id = item.video_id,
        title = item.video_title,
        cover = item.logo_img,
        totalEpisode = item.video_total,
        episodeLastViewed = item.episode_no
    )
}
