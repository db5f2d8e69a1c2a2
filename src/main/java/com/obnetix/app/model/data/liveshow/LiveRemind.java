/*
 * Mention payload that pairs text with a target user id, serialized as at_user_id.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveRemind {

    public String text;
    @SerializedName("at_user_id")
    public String userId;

    public LiveRemind(String text, String userId) {
        this.text = text;
        this.userId = userId;
    }
}
