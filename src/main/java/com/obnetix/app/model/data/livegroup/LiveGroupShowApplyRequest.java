package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.JsonName;

/**
 * Request body carrying only the accompaniment id, sent as accompany_id.
 */
public class LiveGroupShowApplyRequest {

    @JsonName("accompany_id")
    public String accompanyId;

    public LiveGroupShowApplyRequest(String accompanyId) {
        this.accompanyId = accompanyId;
    }
}
