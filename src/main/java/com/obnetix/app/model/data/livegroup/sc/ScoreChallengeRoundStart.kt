/*
 * Announces a round start for one show with its duration limit, target score and fail behaviour;
 * as a data class it has value equality and copy.
 */
package com.obnetix.app.model.data.livegroup.sc

import com.google.gson.annotations.SerializedName

data class ScoreChallengeRoundStart(
        val id: String,
        @SerializedName("show_id")
        val showId: String,
        @SerializedName("max_duration")
        val maxDuration: Int,
        @SerializedName("target_score")
        val targetScore: Int,
        @SerializedName("close_show_if_fail")
        val closeShowIfFail: Boolean
)
