/*
 * Describes one score challenge parsed from JSON. Its id and status are fixed, while mode, target
 * score, round duration and fail behaviour stay mutable. Status and mode are plain Ints that
 * callers compare against the companion constants.
 */
package com.obnetix.app.model.data.livegroup.sc

import com.google.gson.annotations.SerializedName

class ScoreChallenge(
        val id: String,
        var mode: Int,
        val status: Int,
        @SerializedName("target_score")
        var targetScore: Int,
        @SerializedName("max_round_duration")
        var maxRoundDuration: Int,
        @SerializedName("close_show_if_fail")
        var closeShowIfFail: Boolean) {
    /**
     * Status codes run from 0 to 4 and modes from 0 to 1; parsed values outside these ranges are
     * stored as they are.
     */
    companion object {
        const val STATUS_RUNNING = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_FAIL = 2
        const val STATUS_STOP = 3
        const val STATUS_USER_CLOSE_SHOW = 4
        const val MODE_INFINITE = 0
        const val MODE_ONCE = 1
    }
}
