/*
 * Request body whose only field, sent as mic_disabled, sets the microphone state.
 */
package com.obnetix.app.model.data.livegroup

import com.google.gson.annotations.SerializedName

class LiveGroupShowPublishMuteRequest(
    @SerializedName("mic_disabled")
    val micDisabled: Boolean
)
