/*
 * Gson-bound user search hit: profile basics, the is_following and is_followed flags, and photo,
 * level icon and medal URLs from snake_case keys.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class SearchUser {
    public String id;
    public String name;
    public int sex;
    public String signature;
    @SerializedName("is_following")
    public boolean isFollowing;
    @SerializedName("is_followed")
    public boolean isFollowed;
    @SerializedName("photo_url")
    public String photoUrl;
    @SerializedName("level_icon_url")
    public String levelIconUrl;
    @SerializedName("medal_url")
    public String medalUrl;
}
