/*
 * Next level number, the minimum intimacy it needs, and a tip string.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class LevelInfo(
        @SerializedName("next_level")
        val nextLevel: Int,
        @SerializedName("next_level_min_intimacy")
        val nextLevelMinIntimacy: Int,
        val tip: String
)
