package com.obnetix.app.model.data.user;

import com.obnetix.app.JsonKey;

/**
 * The two follow flags come from is_following and is_followed respectively and stay false when the
 * key is absent.
 */
public class SearchUser {
    public String id;
    public String name;
    public int sex;
    public String signature;
    @JsonKey("is_following")
    public boolean isFollowing;
    @JsonKey("is_followed")
    public boolean isFollowed;
    @JsonKey("photo_url")
    public String photoUrl;
    @JsonKey("level_icon_url")
    public String levelIconUrl;
    @JsonKey("medal_url")
    public String medalUrl;
}
