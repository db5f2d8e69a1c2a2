/*
 * Request body sending user ids as a user_ids array, built either from one id or from a list
 * supplied by the caller.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserIdsRequestBody {

    @SerializedName("user_ids")
    public List<String> userIds;

    /**
     * Wraps a single id in a new one-element list; for example, "a" becomes ["a"].
     */
    public UserIdsRequestBody(String userId) {
        this.userIds = new ArrayList<>();
        userIds.add(userId);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this body.
     */
    public UserIdsRequestBody(List<String> userIdList) {
        this.userIds = userIdList;
    }
}
