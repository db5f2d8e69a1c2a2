/*
 * Request body that serializes one id under the live_show_id key, set through the constructor.
 */
package com.obnetix.app.model.data.joint.random;

import com.google.gson.annotations.SerializedName;

public class LiveShowIdRequestBody {

    @SerializedName("live_show_id")
    public String liveShowId;

    public LiveShowIdRequestBody(String liveShowId) {
        this.liveShowId = liveShowId;
    }
}
