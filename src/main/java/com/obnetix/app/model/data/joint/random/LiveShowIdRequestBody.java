package com.obnetix.app.model.data.joint.random;

import com.obnetix.app.JsonKey;

public class LiveShowIdRequestBody {

    @JsonKey("live_show_id")
    public String liveShowId;

    /**
     * Request body whose only JSON field is live_show_id.
     */
    public LiveShowIdRequestBody(String liveShowId) {
        this.liveShowId = liveShowId;
    }
}
