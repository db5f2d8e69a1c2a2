/*
 * Result wrapper mapping the karaoke_rooms array to groups with timing lucky money info.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupListResult {
    @SerializedName("karaoke_rooms") public List<LiveGroupWithTimingLuckyMoneyInfo> liveGroupList;
}
