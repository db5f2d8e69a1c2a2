/*
 * Reads the JSON "live_shows" array, parsing each entry as LiveShowWithBehavior.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class RecommendLiveShowStatusResponse(
        @SerializedName("live_shows")
        val liveShows: List<LiveShowWithBehavior>
)
