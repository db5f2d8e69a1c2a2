/*
 * Request body listing ids under follow_user_ids, starting as an empty ArrayList ready for
 * additions.
 */
package com.obnetix.app.model.data.follow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FollowUserIdBody {

    @SerializedName("follow_user_ids")
    public List<String> userIds = new ArrayList<>();
}
