/*
 * Banner with a background image, an optional offline time and rows of styled text spans; it
 * always asks for a UI redraw and can be refreshed from another banner.
 */
package com.obnetix.app.model.data.banner.live

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.TimeUtils

class LiveDynamicRectBanner(
    id: String,
    position: Int,
    redirectUrl: String,

    @SerializedName("bg_image_url")
    var bgImageUrl: String,
    @SerializedName("offline_at")
    var offlineAt: String?,
    var rows: List<LiveDynamicRectBannerRow>?
) : BaseLiveBanner(id, position, redirectUrl) {

    override fun getBgUrl(): String {
        return bgImageUrl
    }

    override fun needUpdateBannerUI(banner: BaseLiveBanner): Boolean {
        return true
    }

    /**
     * A null or empty offlineAt means the banner never expires; otherwise the parsed time must be
     * earlier than now.
     */
    fun isExpired(): Boolean {
        return !TextUtils.isEmpty(offlineAt) && TimeUtils
            .parseFlexibleDate(offlineAt!!).time < System.currentTimeMillis()
    }

    /**
     * Only a LiveDynamicRectBanner source copies image, offline time and rows; other banner types
     * update just position and redirect.
     */
    override fun updateBannerData(banner: BaseLiveBanner) {
        super.updateBannerData(banner)
        if (banner is LiveDynamicRectBanner) {
            bgImageUrl = banner.bgImageUrl
            offlineAt = banner.offlineAt
            rows = banner.rows
        }
    }

    fun updateData(banner: LiveDynamicRectBanner) {
        this.position = banner.position
        this.redirectUrl = banner.redirectUrl
        bgImageUrl = banner.bgImageUrl
        offlineAt = banner.offlineAt
        rows = banner.rows
    }
}
