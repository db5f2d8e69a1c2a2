/*
 * Request body that serializes the constructor's list of ids under the user_ids key; the list
 * reference itself is stored.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupUserIdsRequestBody {

    @SerializedName("user_ids")
    public List<String> userIds;

    public LiveGroupUserIdsRequestBody(List<String> userIds) {
        this.userIds = userIds;
    }
}
