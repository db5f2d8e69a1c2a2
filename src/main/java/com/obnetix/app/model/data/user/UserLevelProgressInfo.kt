/*
 * Gson model of a user's current level and experience, with the experience bounds of the current
 * and next level.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class UserLevelProgressInfo(
        @SerializedName("current_level")
        var currentLevel: Int,

        @SerializedName("current_exp")
        var currentExp: Int,

        @SerializedName("current_level_min_exp")
        var currentLevelMinExp: Int,

        @SerializedName("next_level_min_exp")
        var nextLevelMinExp: Int
)
