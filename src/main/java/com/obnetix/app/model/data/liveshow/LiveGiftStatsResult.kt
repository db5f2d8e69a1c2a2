/*
 * Gson wrapper that maps the gift_stats JSON array to a list.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class LiveGiftStatsResult(@SerializedName("gift_stats") val giftStats: List<LiveGiftStats>)
