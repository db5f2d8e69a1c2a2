/*
 * Gson payload for an established live chat, holding its low-latency pull URL.
 */
package com.obnetix.app.model.data.livechat.push

import com.google.gson.annotations.SerializedName

class LiveChatEstablished(
    @SerializedName("low_latency_pull_url") val lowLatencyPullUrl: String
)
