/*
 * Text with an optional mention target id, serialized as at_user_id.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveText {

    public String text;
    @SerializedName("at_user_id")
    public String atUserId;

    /**
     * With no mention, atUserId is the empty string rather than null.
     */
    public LiveText(String text) {
        this.text = text;
        this.atUserId = "";
    }

    public LiveText(String text, String atUserId) {
        this.text = text;
        this.atUserId = atUserId;
    }
}
