/*
 * Gson model with two independent follow flags, followed and following.
 */
package com.obnetix.app.model.data.follow;

import com.google.gson.annotations.SerializedName;

public class FollowState {
    @SerializedName("followed")
    public boolean followed;

    @SerializedName("following")
    public boolean following;
}
