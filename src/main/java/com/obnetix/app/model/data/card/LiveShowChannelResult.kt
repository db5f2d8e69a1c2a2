/*
 * Wraps the list of channels found under the live_show_channels JSON key.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName

class LiveShowChannelResult(@SerializedName("live_show_channels") val liveShowChannels: List<LiveShowChannel>)
