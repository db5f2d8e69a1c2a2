/*
 * Result wrapper mapping the online_users array to a list of online users.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupOnlineUserResult {
    @SerializedName("online_users") public List<LiveGroupOnlineUser> onlineUsers;
}
