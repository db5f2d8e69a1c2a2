/*
 * Body for creating a score challenge; its JSON names match ScoreChallenge's mutable fields, and
 * mode takes ScoreChallenge's MODE constants.
 */
package com.obnetix.app.model.data.livegroup.sc

import com.google.gson.annotations.SerializedName

class ScoreChallengeRequest(
        @SerializedName("target_score")
        val targetScore: Int,
        @SerializedName("max_round_duration")
        val maxRoundDuration: Int,
        val mode: Int,
        @SerializedName("close_show_if_fail")
        val closeShowIfFail: Boolean
)
