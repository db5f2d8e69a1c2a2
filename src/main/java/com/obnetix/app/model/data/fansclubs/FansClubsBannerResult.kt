/*
 * Gson result holding the banner list read from the JSON key fans_club_banners.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.banner.Banner

class FansClubsBannerResult(
        @SerializedName("fans_club_banners")
        val banners: List<Banner>
)
