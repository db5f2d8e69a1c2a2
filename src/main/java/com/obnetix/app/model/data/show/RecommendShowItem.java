/*
 * One recommended entry with fields for both a live show and a karaoke room; recommend_type is
 * matched against the two constants below.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.liveshow.LiveShow;

public class RecommendShowItem {
    public static final int RECOMMEND_TYPE_LIVE_SHOW = 0;
    public static final int RECOMMEND_TYPE_LIVE_GROUP = 1;

    @SerializedName("recommend_type")
    public int type;
    @SerializedName("live_show")
    public LiveShow liveShow;
    @SerializedName("karaoke_room")
    public LiveGroup liveGroup;
    @SerializedName("with_timing_red_envelope")
    public boolean withTimingRedEnvelope;
}
