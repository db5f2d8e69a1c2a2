package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.JsonKey;

import java.util.List;

public class LiveGroupUserIdsRequestBody {

    @JsonKey("user_ids")
    public List<String> userIds;

    /**
     * Keeps the caller's list itself, so later changes to that list show in the body.
     */
    public LiveGroupUserIdsRequestBody(List<String> userIds) {
        this.userIds = userIds;
    }
}
