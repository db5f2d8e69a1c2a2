/*
 * Gson reads the medal URL from "karaoke_room_medal_url" into medalUrl.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupUserMedalAcquisition {

    @SerializedName("karaoke_room_medal_url")
    public String medalUrl;
}
