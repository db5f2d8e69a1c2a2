/*
 * Message with a type, sender name and text. The no-argument constructor suits Gson, which fills
 * the fields from the keys message_type, from_name and text.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class Broadcast {

    @SerializedName("message_type")
    public String msgType;

    @SerializedName("from_name")
    public String fromName;

    public String text;

    public Broadcast() {
    }

    public Broadcast(String fromName, String text, String msgType) {
        this.fromName = fromName;
        this.text = text;
        this.msgType = msgType;
    }

}
