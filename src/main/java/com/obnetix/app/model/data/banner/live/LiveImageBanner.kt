/*
 * Image-only live banner whose background is its image URL, so the base redraw check compares
 * image URLs.
 */
package com.obnetix.app.model.data.banner.live

import com.google.gson.annotations.SerializedName

class LiveImageBanner(
    id: String,
    position: Int,
    redirectUrl: String,

    @SerializedName("image_url")
    var imageUrl: String
) : BaseLiveBanner(id, position, redirectUrl) {
    override fun getBgUrl(): String {
        return imageUrl
    }

    /**
     * A source of another banner type leaves imageUrl unchanged.
     */
    override fun updateBannerData(banner: BaseLiveBanner) {
        super.updateBannerData(banner)
        if (banner is LiveImageBanner) {
            imageUrl = banner.imageUrl
        }
    }
}
