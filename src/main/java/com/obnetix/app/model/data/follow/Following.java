/*
 * Gson-mapped user entry with profile fields, two follow flags and a push flag; getStateText turns
 * the follow flags into a string resource for a label.
 */
package com.obnetix.app.model.data.follow;

import com.obnetix.app.R;
import com.google.gson.annotations.SerializedName;

public class Following {

    public String id;

    @SerializedName("is_followed")
    public boolean isFollowed;

    @SerializedName("is_following")
    public boolean isFollowing;

    public String name;

    public String signature;

    public int sex;

    @SerializedName("photo_url")
    public String photoUrl;

    @SerializedName("level_icon_url")
    public String levelIconUrl;

    @SerializedName("medal_url")
    public String medalUrl;

    /**
     * Filled from the receive_live_show_push key; it stays false when the key is absent, because
     * Gson leaves primitive fields at their defaults.
     */
    @SerializedName("receive_live_show_push")
    public boolean receiveLiveShowPush;

    /**
     * Same choice as Follower.getStateText: isFollowing false yields follow_plus regardless of
     * isFollowed; otherwise isFollowed picks follow_each_other over followed.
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
