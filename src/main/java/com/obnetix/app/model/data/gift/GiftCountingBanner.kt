/*
 * Describes a gift counting banner with an image, a count, a redirect link and an optional offline
 * time. Identity rests on id alone, and isExpired compares the offline time with the current
 * clock.
 */
package com.obnetix.app.model.data.gift

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.TimeUtils

class GiftCountingBanner(
        val id: String,
        @SerializedName("gift_id")
        val giftId: String,
        @SerializedName("image_url")
        val imageUrl: String,
        val count: Int,
        @SerializedName("redirect_url")
        val redirectUrl: String,
        @SerializedName("offline_at")
        val offlineAt: String?) {

    /**
     * Only id counts, so banners with the same id but a different count or image are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is GiftCountingBanner && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * A null or empty offlineAt never expires. Otherwise the banner is expired once the time
     * parsed by TimeUtils.parseFlexibleDate lies before the current millisecond time.
     */
    fun isExpired(): Boolean {
        return !TextUtils.isEmpty(offlineAt) && TimeUtils.parseFlexibleDate(offlineAt!!).time < System.currentTimeMillis()
    }
}
