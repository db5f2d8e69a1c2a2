/*
 * Pairs a feed with its handpick flag as read from JSON. Defines string values for hot or newest
 * ordering and for default or handpick filtering.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

class CoterieMomentFeed(
        @SerializedName("is_handpick")
        val isHandpick: Boolean,
        @SerializedName("moment_feed")
        val feeds: Feed
) {
    companion object {
        const val ORDER_BY_HOT = "hot"
        const val ORDER_BY_NEWEST = "newest"
        const val FILTER_BY_DEFAULT = "default"
        const val FILTER_BY_HAND_PICK = "handpick"
    }
}
