/*
 * One admin entry: the user, a role code, an online flag and the room medal URL.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupAdmin {

    public BaseUser user;
    public int role;
    public boolean online;

    @SerializedName("karaoke_room_medal_url")
    public String liveGroupMedalUrl;
}
