/*
 * Gson request body asking the server to unlock the listed episodes of one video after an ad.
 */
package com.obnetix.app.model.data.shortplay

import com.google.gson.annotations.SerializedName

class ShortPlayUnlockByAdRequest(
    @SerializedName("video_id")
    val videoId: String, // 视频id
    @SerializedName("episode_list")
    val episodeList: List<String> // 广告要解锁的集数
)
