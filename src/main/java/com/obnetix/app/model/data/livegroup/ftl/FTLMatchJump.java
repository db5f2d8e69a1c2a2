/*
 * Gson model with a match_id, a room id read from key karaoke_room_id, and a position.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

public class FTLMatchJump {

    public int position;

    @SerializedName("match_id")
    public String matchId;

    @SerializedName("karaoke_room_id")
    public String liveGroupId;

}
