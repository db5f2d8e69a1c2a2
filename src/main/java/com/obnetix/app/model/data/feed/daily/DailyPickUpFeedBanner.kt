/*
 * Gson model for a banner's two URLs, read from the JSON keys image_url and cover_url.
 */
package com.obnetix.app.model.data.feed.daily

import com.google.gson.annotations.SerializedName

class DailyPickUpFeedBanner(@SerializedName("image_url") val imageUrl: String,
                            @SerializedName("cover_url") val coverUrl: String)
