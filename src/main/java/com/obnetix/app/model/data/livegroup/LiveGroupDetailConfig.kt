/*
 * Wraps the JSON flag saying whether score challenges are supported here.
 */
package com.obnetix.app.model.data.livegroup

import com.google.gson.annotations.SerializedName

class LiveGroupDetailConfig(
        @SerializedName("support_score_challenge")
        val supportScoreChallenge: Boolean
) {

}
