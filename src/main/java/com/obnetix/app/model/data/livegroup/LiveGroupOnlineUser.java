/*
 * Describes one online user with a role, the user and a group medal URL. The role starts at -100
 * until something assigns it.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupOnlineUser {
    public int role = -100;

    public BaseUser user;

    @SerializedName("karaoke_room_medal_url") public String liveGroupMedalUrl;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LiveGroupOnlineUser && role == ((LiveGroupOnlineUser) obj).role
                && user.id.equals(((LiveGroupOnlineUser) obj).user.id);
    }

    /**
     * Combines role and user id to match equals, so the same user id with different roles hashes
     * differently.
     */
    @Override
    public int hashCode() {
        int result = role;
        result = 31 * result + user.id.hashCode();
        return result;
    }
}
