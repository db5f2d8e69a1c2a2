/*
 * List entry that pairs a LiveShow read from live_show with the with_timing_red_envelope flag.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowWithTimingLuckyMoneyInfo {

    @SerializedName("live_show")
    public LiveShow liveShow;
    @SerializedName("with_timing_red_envelope")
    public boolean withTimingRedEnvelope;

}
