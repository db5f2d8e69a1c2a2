/*
 * A Gson-parsed countdown bar that expires once its offline_at time passes; like the banner, it
 * compares and hashes by id alone.
 */
package com.obnetix.app.model.data.liveshow

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.TimeUtils

class CountDownBar(
    val id: String,
    @SerializedName("offline_at") val offLineAt: String?,
    @SerializedName("prefix_icon_url") val prefixIconUri: String,
    val text: String,
    val ttl: Int,
    @SerializedName("ttl_bg_color") val ttlBgColor: String,
    @SerializedName("timeout_text") val timeoutText: String?,
    @SerializedName("timeout_ttl") val timeoutTtl: Int?,
    @SerializedName("left_color") val leftColor: String,
    @SerializedName("right_color") val rightColor: String,
    @SerializedName("redirect_url") val redirectUrl: String?
) : LiveCountDownData {

    override fun isExpired(): Boolean {
        // A null offline_at means never expired; otherwise the parsed date is compared with the
        // current wall-clock millis, so a time one second in the past counts as expired.
        return offLineAt?.run { TimeUtils.parseFlexibleDate(this).time < System.currentTimeMillis() }
            ?: false
    }

    /**
     * True only when there is no offline time, the timeout text is non-empty and there is no
     * timeout ttl; null and empty text both give false.
     */
    fun isStickyVisible() = offLineAt == null && !TextUtils.isEmpty(timeoutText) && timeoutTtl == null
    override fun id(): String {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is CountDownBar && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
