/*
 * A Gson-parsed countdown banner with normal and timeout backgrounds; equality uses the id alone,
 * so sets treat banners with equal ids as duplicates.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class CountDownBanner(
    val id: String,
    val ttl: Int,
    @SerializedName("bg_url") val bgUrl: String,
    @SerializedName("timeout_ttl") val timeoutTtl: Int,
    @SerializedName("timeout_bg_url") val timeoutBgUrl: String?,
    @SerializedName("redirect_url") val redirectUrl: String?
) : LiveCountDownData {
    /**
     * A banner has no offline time, so it never reports expired.
     */
    override fun isExpired(): Boolean = false

    override fun id(): String {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is CountDownBanner && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
