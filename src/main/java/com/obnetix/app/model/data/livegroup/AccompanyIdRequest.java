/*
 * Gson request body that sends a single id under the JSON key accompany_id.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class AccompanyIdRequest {

    @SerializedName("accompany_id")
    public String accompanyId;

    public AccompanyIdRequest(String id) {
        this.accompanyId = id;
    }
}
