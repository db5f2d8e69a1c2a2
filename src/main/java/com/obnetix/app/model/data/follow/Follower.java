/*
 * Gson-mapped user entry with profile fields and two follow flags, from which getStateText picks
 * the string resource for a follow-state label.
 */
package com.obnetix.app.model.data.follow;

import com.obnetix.app.R;
import com.google.gson.annotations.SerializedName;

public class Follower {

    public String id;
    @SerializedName("is_followed")
    public boolean isFollowed;
    @SerializedName("is_following")
    public boolean isFollowing;

    public String name;
    public String signature;
    @SerializedName("photo_url")
    public String photoUrl;
    @SerializedName("level_icon_url")
    public String levelIconUrl;
    @SerializedName("medal_url")
    public String medalUrl;

    public int sex;

    /**
     * Returns a resource id, not text. Both flags true gives follow_each_other, and only
     * isFollowing true gives followed. When isFollowing is false the result is follow_plus,
     * whatever isFollowed holds.
     */
    public int getStateText() {
        if (isFollowing) {
            if (isFollowed) {
                return R.string.follow_each_other;
            } else {
                return R.string.followed;
            }
        } else {
            return R.string.follow_plus;
        }
    }

}
