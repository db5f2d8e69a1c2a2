/*
 * Mention payload pairing a text with the mentioned user's id, serialized under at_user_id.
 */
package com.obnetix.app.model.data.live;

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
