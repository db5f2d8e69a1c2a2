/*
 * Gson reads the "purchase_banners" JSON array into a list of banners.
 */
package com.obnetix.app.model.data.finance

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.banner.Banner

class PurchaseBannerResult(
    @SerializedName("purchase_banners")
    val purchaseBanners: List<Banner>
)
