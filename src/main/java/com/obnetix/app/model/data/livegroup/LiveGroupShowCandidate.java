/*
 * Describes one user who may be picked for a show, plus a medal URL read from JSON. getMySelf
 * wraps BaseUser.getMyself and leaves the medal URL null. Because hashCode hashes the same id that
 * equals compares, lists and sets treat two entries for one user as duplicates.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupShowCandidate {

    public BaseUser user;

    @SerializedName("karaoke_room_medal_url")
    public String liveGroupMedalUrl;

    public static LiveGroupShowCandidate getMySelf() {
        LiveGroupShowCandidate candidate = new LiveGroupShowCandidate();
        candidate.user = BaseUser.getMyself();
        return candidate;
    }

    @Override
    public boolean equals(Object o) {
        // Candidates match on user id alone. user and user.id must be non-null.
        if (!(o instanceof LiveGroupShowCandidate) || !user.id.equals(((LiveGroupShowCandidate) o).user.id)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return user.id.hashCode();
    }
}
