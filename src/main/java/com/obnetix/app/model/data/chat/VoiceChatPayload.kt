/*
 * Voice message data read by Gson, where the JSON key voice_url maps to voiceUrl.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class VoiceChatPayload constructor(
        @SerializedName("voice_url") val voiceUrl: String? = null,
        val duration: Int,
        val localPath: String? = null,
        var hasPlayed: Boolean = false)
