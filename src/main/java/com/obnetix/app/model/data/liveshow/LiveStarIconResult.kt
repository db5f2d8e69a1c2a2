/*
 * Maps the JSON "light_icons" array onto a starIcons list of LiveStarIcon.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class LiveStarIconResult(
        @SerializedName("light_icons")
        val starIcons: List<LiveStarIcon>
)
