/*
 * Maps the JSON key red_envelope_id onto the luckyRedEnvelopeId property.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class UserTaskDailyWatchReward(
        @SerializedName(value = "red_envelope_id") val luckyRedEnvelopeId: String
)
