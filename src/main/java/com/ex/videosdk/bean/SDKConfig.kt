package com.ex.videosdk.bean

/**
 * The SDK settings the server gives (api/sdk/app/system/config). mediumAdPlatformMap is not sent:
 * it is filled from mediums, keyed by ad_platform, when the config arrives.
 */
data class SDKConfig(
    val license_url: String = "",
    val license_key: String = "",
    val motivation_ad_type: MutableList<Int>? = null,
    val mediums: MutableList<SDKConfigMedium>? = null,
    val is_banner_placement: Int = 0,
    val is_flow_placement: Int = 0,
    val recommend_ad_gap: Int? = null,
    val launch_type: Int = 0,
    val flags: Int? = null,
    val default_play_rate: Float? = null
) {
    @Transient
    private var platformMap: MutableMap<Int, SDKConfigMedium>? = null

    /** Built on first use, since Gson leaves a field it does not find in the JSON null. */
    val mediumAdPlatformMap: MutableMap<Int, SDKConfigMedium>
        get() {
            if (platformMap == null) platformMap = mutableMapOf()
            return platformMap!!
        }
}
