/*
 * Pairs a group room, read from "karaoke_room", with the "with_timing_red_envelope" flag.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupWithTimingLuckyMoneyInfo {
    @SerializedName("with_timing_red_envelope")
    public boolean withTimingRedEnvelope;

    @SerializedName("karaoke_room")
    public LiveGroup liveGroup;
}
