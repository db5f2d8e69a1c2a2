/*
 * Realm-persisted stream publishing settings filled by Gson, where the deprecated bit-rate bounds
 * and GOP default to zero and quality defaults to HIGH.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class LiveShowPublishConfig(
    @Deprecated(message = "videoQuality来决定")
    @SerializedName("min_video_bit_rate") var minVideoBitRate: Int = 0,
    @Deprecated(message = "videoQuality来决定")
    @SerializedName("max_video_bit_rate") var maxVideoBitRate: Int = 0,
    @SerializedName("video_encode_gop") var videoEncodeGop: Int = 0,
    var quality: String? = LIVE_SHOW_PUBLISH_QUALITY_HIGH
) : RealmObject() {
    companion object {
        const val LIVE_SHOW_PUBLISH_QUALITY_HIGH = "HIGH"
        const val LIVE_SHOW_PUBLISH_QUALITY_SUPER = "SUPER"
        const val LIVE_SHOW_PUBLISH_QUALITY_ULTRA = "ULTRA"
    }
}
