package com.obnetix.app.model.data.follow;

import com.obnetix.app.R;
import com.obnetix.app.JsonKey;

public class Following {

    public String id;

    @JsonKey("is_followed")
    public boolean isFollowed;

    @JsonKey("is_following")
    public boolean isFollowing;

    public String name;

    public String signature;

    public int sex;

    @JsonKey("photo_url")
    public String photoUrl;

    @JsonKey("level_icon_url")
    public String levelIconUrl;

    @JsonKey("medal_url")
    public String medalUrl;

    @JsonKey("receive_live_show_push")
    public boolean receiveLiveShowPush;

    /**
     * Same mapping as Follower.getStateText. receiveLiveShowPush plays no part: only isFollowing
     * and isFollowed choose the resource id.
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
