/*
 * Wraps optional banner content with a mutable visibility flag and an offline time.
 */
package com.obnetix.app.model.data.liveshow

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.TimeUtils

class DynamicNarrowBannerResult(
        var visible: Boolean,
        val id: String,
        @SerializedName("offline_at") var offlineAt: String?,
        var data: DynamicNarrowBanner?
) {

    /**
     * A null or empty offlineAt never expires; otherwise the banner expires once the parsed time
     * is before now.
     */
    fun isExpired(): Boolean {
        return !TextUtils.isEmpty(offlineAt) && TimeUtils.parseFlexibleDate(offlineAt!!).time < System.currentTimeMillis()
    }
}
