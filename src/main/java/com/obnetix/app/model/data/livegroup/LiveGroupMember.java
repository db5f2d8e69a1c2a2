/*
 * Describes one member of a live group: the user, a role code, online status and a group medal
 * URL.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupMember {
    public BaseUser user;
    public int role;
    public boolean online;

    @SerializedName("karaoke_room_medal_url") public String liveGroupMedalUrl;

    /**
     * Equal when role, online status and the user id all match.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof LiveGroupMember && role == ((LiveGroupMember) obj).role
                && online == ((LiveGroupMember) obj).online && user.id.equals(((LiveGroupMember) obj).user.id);
    }

    /**
     * Mixes the same three values that equals compares. For role 2, online true and an id hashing
     * to h, this gives (2*31+1)*31+h, which is 1953+h.
     */
    @Override
    public int hashCode() {
        int result = role;
        result = 31 * result + (online ? 1 : 0);
        result = 31 * result + user.id.hashCode();
        return result;
    }
}
