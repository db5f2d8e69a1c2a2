/*
 * Gson request body serialized as user_ids and is_realtime; the constructor stores the given id
 * list by reference together with the realtime flag.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleLiveGroupShowInvitationRequest {

    @SerializedName("is_realtime")
    public boolean isRealTime;

    @SerializedName("user_ids")
    public List<String> userIdList;

    public SingleLiveGroupShowInvitationRequest(List<String> userIdList, boolean isRealTime) {
        this.userIdList = userIdList;
        this.isRealTime = isRealTime;
    }
}
