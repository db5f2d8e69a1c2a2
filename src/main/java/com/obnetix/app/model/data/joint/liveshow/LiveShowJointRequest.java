/*
 * Carries the source and target live show IDs of a join request, which Gson writes under the JSON
 * keys "from" and "to".
 */
package com.obnetix.app.model.data.joint.liveshow;

import com.google.gson.annotations.SerializedName;

/**
 * Joint request from one live show to another.
 */
public class LiveShowJointRequest {

    @SerializedName("from")
    public String fromLiveShowId;
    @SerializedName("to")
    public String toLiveShowId;

    public LiveShowJointRequest(String fromId, String toId) {
        this.fromLiveShowId = fromId;
        this.toLiveShowId = toId;
    }
}
