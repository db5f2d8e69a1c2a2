/*
 * Response for one user's profile: the user with photos, a room medal URL, and whether that user
 * is blacked and followed.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class UserProfileResult {

    public LaoyouUser user;

    @SerializedName("karaoke_room_medal_url")
    public String liveGroupMedalUrl;

    @SerializedName("is_blacked")
    public boolean isBlacked;

    @SerializedName("is_following")
    public boolean isFollowing;

}
