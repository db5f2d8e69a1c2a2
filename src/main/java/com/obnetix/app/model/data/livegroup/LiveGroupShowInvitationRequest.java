/*
 * Names the invited user; Gson serializes userId under the key "user_id".
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowInvitationRequest {

    @SerializedName("user_id")
    public String userId;

    public LiveGroupShowInvitationRequest(String userId) {
        this.userId = userId;
    }
}
