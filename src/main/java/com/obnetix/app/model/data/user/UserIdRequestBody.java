/*
 * Request body sending a single user id under the user_id key.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class UserIdRequestBody {

    @SerializedName("user_id")
    public String userId;

    public UserIdRequestBody(String userId) {
        this.userId = userId;
    }
}
