/*
 * Pairs an id with an icon URL that Gson reads from "icon_url".
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class LiveStarIcon(
        val id: String,
        @SerializedName("icon_url")
        val iconUrl: String
)
