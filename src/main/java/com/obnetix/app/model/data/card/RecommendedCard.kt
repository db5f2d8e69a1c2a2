/*
 * Models one entry of a recommendation feed read from JSON through Gson, where cardType chooses
 * which of four nullable payload fields holds the content. getInnerItem hands back that payload
 * after stamping it with the card id. The secondary constructor builds a live-show card straight
 * from a LiveShowWithBehavior. Identity rests on the id alone.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.liveshow.LiveShowWithBehavior

data class RecommendedCard(
    val id: String,
    @SerializedName("card_type")
    val cardType: Int,
    @SerializedName("ads_gallery_card")
    val galleryCard: GalleryCard?,
    @SerializedName("banners_card")
    val bannerCard: BannerCard?,
    @SerializedName("live_show_card")
    val liveShowCard: LiveShowCard?,
    @SerializedName("karaoke_room_card")
    val liveGroupCard: LiveGroupCard?
) {
    companion object {
        const val CARD_TYPE_GALLERY = 0
        const val CARD_TYPE_BANNER = 1
        const val CARD_TYPE_LIVE_SHOW = 2
        const val CARD_TYPE_LIVE_GROUP = 3
    }

    /**
     * Reuses the live show's own id as the card id, with the other three payloads left null.
     */
    constructor(liveShow: LiveShowWithBehavior) :
            this(liveShow.id, CARD_TYPE_LIVE_SHOW, null, null, LiveShowCard(liveShow), null)

    /**
     * Cards are equal when their ids match; cardType and payloads are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is RecommendedCard && other.id == id
    }

    /**
     * Kept in step with equals, so cards sharing an id collide in hash sets and maps.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns null for an unknown cardType; the `!!` on each branch throws if the payload for that
     * type is null.
     */
    fun getInnerItem(): Any? {
        return when(cardType) {
            CARD_TYPE_GALLERY -> galleryCard!!.apply { hashId = this@RecommendedCard.id }
            CARD_TYPE_BANNER -> bannerCard!!.apply { hashId = this@RecommendedCard.id }
            CARD_TYPE_LIVE_SHOW -> liveShowCard!!.apply {
                hashId = this@RecommendedCard.id
                // Inside apply, `this` is the LiveShowCard, so its own flag is copied onto the
                // wrapped liveShow.
                liveShow.behaviorTransparent = this.behaviorTransparent
            }
            CARD_TYPE_LIVE_GROUP -> liveGroupCard!!.apply { hashId = this@RecommendedCard.id }
            else -> null
        }
    }
}
