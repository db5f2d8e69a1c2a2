/*
 * Holds a single icon URL that Gson reads from the "icon_url" key.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class ReceivedLiveStarIcon(
        @SerializedName("icon_url")
        val iconUrl: String
)
