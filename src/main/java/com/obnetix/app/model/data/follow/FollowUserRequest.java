/*
 * Request body that sends one user id as follow_user_id, set through the constructor.
 */
package com.obnetix.app.model.data.follow;

import com.google.gson.annotations.SerializedName;

public class FollowUserRequest {

    @SerializedName("follow_user_id")
    public String userId;

    public FollowUserRequest(String userId) {
        this.userId = userId;
    }
}
