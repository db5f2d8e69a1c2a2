/*
 * Base for live banners: each subclass supplies a background URL, and a refreshed copy with the
 * same id updates position, redirect and subclass fields in place.
 */
package com.obnetix.app.model.data.banner.live

import com.google.gson.annotations.SerializedName

/**
 * FileName: BaseLiveBanner
 */
abstract class BaseLiveBanner(
    val id: String,
    var position: Int,
    @SerializedName("redirect_url")
    var redirectUrl: String
) {
    var bgImageHeight: Int = 0

    abstract fun getBgUrl(): String

    /**
     * A redraw is needed only when the background URL differs, so position or redirect changes
     * alone return false.
     */
    open fun needUpdateBannerUI(banner: BaseLiveBanner): Boolean {
        return getBgUrl() != banner.getBgUrl()
    }

    open fun updateBannerData(banner: BaseLiveBanner) {
        position = banner.position
        redirectUrl = banner.redirectUrl
    }

    /**
     * Equality rests only on the id, so position, URL and subclass are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseLiveBanner && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
