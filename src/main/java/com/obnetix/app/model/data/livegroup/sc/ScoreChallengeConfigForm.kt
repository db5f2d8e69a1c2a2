/*
 * Gives the options for setting up a score challenge: the allowed target scores and round
 * durations as arrays, plus defaults for the target, duration, mode and fail behaviour. Each
 * default matches a field of ScoreChallengeRequest.
 */
package com.obnetix.app.model.data.livegroup.sc

import com.google.gson.annotations.SerializedName

class ScoreChallengeConfigForm(
        @SerializedName("target_scores")
        val targetScores: Array<Int>,
        @SerializedName("max_round_durations")
        val maxRoundDurations: Array<Int>,
        @SerializedName("default_target_score")
        val defaultTargetScore: Int,
        @SerializedName("default_max_round_duration")
        val defaultMaxRoundDuration: Int,
        @SerializedName("default_mode")
        val defaultMode: Int,
        @SerializedName("default_close_show_if_fail")
        val defaultCloseShowIfFail: Boolean
)
