/*
 * Describes a friend for joint listing: the user, whether they are showing (is_showing), and the
 * live_show_id tied to them.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class JointFriendsResult {
    @SerializedName("is_showing")
    public boolean isShowing;

    @SerializedName("live_show_id")
    public String liveShowId;

    public BaseUser user;
}
