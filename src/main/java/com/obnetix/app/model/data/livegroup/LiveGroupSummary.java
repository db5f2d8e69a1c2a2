/*
 * Gson reads room and online user counts from "hot_rooms_count" and "online_users_count".
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupSummary {

    @SerializedName("hot_rooms_count")
    public int roomsCount;

    @SerializedName("online_users_count")
    public int onlineUsersCount;

}
