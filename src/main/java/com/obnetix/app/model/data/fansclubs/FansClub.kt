/*
 * Fan club record read by Gson; medal and membersCount are var, so they can change after parsing.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class FansClub(
        val id: String,
        var medal: String,
        @SerializedName("members_count")
        var membersCount: Int,
        val name: String,
        @SerializedName("icon_url")
        val iconUrl: String
)
