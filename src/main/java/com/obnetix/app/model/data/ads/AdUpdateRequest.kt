/*
 * Gson body for an ad update: eCPM and whether it is played again.
 */
package com.obnetix.app.model.data.ads

import com.google.gson.annotations.SerializedName

data class AdUpdateRequest(
    val ecpm: Float,
    @SerializedName(value = "is_play_again")
    val isPlayAgain: Boolean
)
