/*
 * Request body carrying a single receive_push flag, set by its only constructor.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupPushRequestBody {
    @SerializedName("receive_push") public boolean receivePush;

    public LiveGroupPushRequestBody(boolean receivePush) {
        this.receivePush = receivePush;
    }
}
