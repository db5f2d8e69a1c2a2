/*
 * Banner list card whose equality and hash depend on hashId alone, never on the banners.
 */
package com.obnetix.app.model.data.card

import com.obnetix.app.model.data.banner.Banner

data class BannerCard(
    var hashId: String,
    val banners: List<Banner>?
) {

    override fun equals(other: Any?): Boolean = other is BannerCard && other.hashId == hashId

    override fun hashCode(): Int = hashId.hashCode()
}
