package com.ex.videosdk.bean

/**
 * One ad platform of the SDK config: its platform number, the app id there and the placement id
 * for each place an ad shows.
 */
data class SDKConfigMedium(
    val ad_platform: Int = 0,
    val medium_id: String = "",
    val play_placement_id: String = "",
    val play_b_placement_id: String = "",
    val recommend_placement_id: String = "",
    val motivation_placement_id: String = ""
)
