/*
 * Base chat-list message with Gson-mapped sender name, text, message type and URL-recognition
 * flag. Here getUIFromName returns fromName as is, and subclasses override it. addingTimestamp has
 * no serialized-name annotation and defaults to zero until setAddingTimestamp is called.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;

public class Broadcast {
    @SerializedName("from_name")
    public String fromName;
    public String text;
    @SerializedName("message_type")
    public String msgType;
    @SerializedName("recognize_url")
    public boolean recognizeUrl;
    private long addingTimestamp;

    public void setAddingTimestamp(long addingTimestamp) {
        this.addingTimestamp = addingTimestamp;
    }

    public long getAddingTimestamp() {
        return addingTimestamp;
    }

    public Broadcast() {
    }

    public Broadcast(String fromName, String text, String msgType, boolean recognizeUrl) {
        this.fromName = fromName;
        this.text = text;
        this.msgType = msgType;
        this.recognizeUrl = recognizeUrl;
    }

    public String getUIFromName() {
        return fromName;
    }
}
