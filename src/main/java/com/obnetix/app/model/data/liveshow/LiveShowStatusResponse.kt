/*
 * Maps the JSON "live_shows" array onto a liveShows list of LiveShow.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class LiveShowStatusResponse(
        @SerializedName("live_shows")
        val liveShows: List<LiveShow>
)
