/*
 * Contribution progress with current, total and goal values plus the room medal URL.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupContributionInfo {

    public int current;
    public int total;
    public int goal;
    @SerializedName(value = "karaoke_room_medal_url")public String medalUrl;
}
