/*
 * Chat text with an optional mention id. The one-argument constructor sets atUserId to an empty
 * string, not null, so that field is always present when serialized.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveText {

    public String text;

    @SerializedName("at_user_id")
    public String atUserId;

    public LiveText(String text) {
        this.text = text;
        this.atUserId = "";
    }

    public LiveText(String text, String atUserId) {
        this.text = text;
        this.atUserId = atUserId;
    }
}
