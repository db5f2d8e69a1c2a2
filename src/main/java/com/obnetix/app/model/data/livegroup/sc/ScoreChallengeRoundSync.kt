/*
 * Snapshot of a round's progress that pairs the current score with the target, holds the first and
 * top contributors and carries a status code; its helpers derive the remaining fraction and
 * whether to show contributors.
 */
package com.obnetix.app.model.data.livegroup.sc

import com.google.gson.annotations.SerializedName

data class ScoreChallengeRoundSync(
        val ttl: Float,
        @SerializedName("current_score")
        val currentScore: Int,
        @SerializedName("target_score")
        val targetScore: Int,
        @SerializedName("first_contributor")
        val firstContributor: ScoreChallengeContributor?,
        @SerializedName("top_contributor")
        val topContributor: ScoreChallengeContributor?,
        @SerializedName("game_id")
        val gameId: String,
        val id: String,
        @SerializedName("show_id")
        val showId: String,
        val status: Int
) {
    /**
     * Returns the unmet share of the target, clamped to 0..1: target 200 and current 50 give
     * 150/200 = 0.75, and a score over the target gives 0. With a target of 0 the float division
     * gives an infinity, which is clamped, or NaN when current is also 0, which fails both checks
     * and is returned.
     */
    fun remainedProgress(): Float {
        var remainedRatio = (targetScore - currentScore).toFloat() / targetScore
        if (remainedRatio > 1) {
            remainedRatio = 1f
        } else if (remainedRatio < 0) {
            remainedRatio = 0f
        }
        return remainedRatio
    }

    /**
     * Contributors are shown only while status equals STATUS_RUNNING (0).
     */
    fun showContributor(): Boolean = status == ScoreChallenge.STATUS_RUNNING
}
