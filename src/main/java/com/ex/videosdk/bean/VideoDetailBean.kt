package com.ex.videosdk.bean

/**
 * One episode of a video as the server gives it (video/detail, episode lists, recommend lists).
 * The like and favourite fields are changed in place when the user likes or collects it.
 * isRecommend is not sent: it marks an episode shown in the recommend feed.
 */
data class VideoDetailBean(
    var video_id: Int = 0,
    var video_list_id: Int = 0,
    var video_title: String = "",
    var episode_no: String = "",
    var episode_img: String = "",
    var introduce: String = "",
    var video_total: Int = 0,
    var last_episode_no: Int = 0,
    var is_lock: Int = 0,
    var is_like: Int = 0,
    var like_count: Int = 0,
    var is_favorites: Int = 0,
    var favorites_count: Int = 0,
    var is_iap: Int = 0,
    var is_iaa: Int = 0,
    var video_app_id: Int = 0,
    var tcplayer_file_id: String = "",
    var tcplayer_sign: String = "",
    var tcplayer_sign_264: String? = null,
    var wx_registration_number: String? = null,
    var recommend_material_id: Int? = null,
    var isRecommend: Boolean = false,
    // Not sent: a placeholder page of the feed that shows an ad (isEmptyAdv: no ad loaded into it yet).
    var isAdv: Boolean = false,
    var isEmptyAdv: Boolean = false
) {
    /** The pager position an ad page was created at (set by the pager adapters). */
    var none: Int = 0

    /** The series cover (sent with video/detail). */
    var logo_img: String = ""

    /** Set to 1 when the episode played to its end in the feed. */
    var video_is_end: Int = 0

    /** The episode's index in the detail pager, ad pages counted. */
    var viewPagerPosition: Int = 0
}
