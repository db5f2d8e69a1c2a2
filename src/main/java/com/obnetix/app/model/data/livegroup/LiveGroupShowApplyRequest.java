/*
 * Request body carrying one accompaniment id, which Gson writes under the "accompany_id" key.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowApplyRequest {

    @SerializedName("accompany_id")
    public String accompanyId;

    public LiveGroupShowApplyRequest(String accompanyId) {
        this.accompanyId = accompanyId;
    }
}
