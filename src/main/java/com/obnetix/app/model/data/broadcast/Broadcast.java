/*
 * Base chat broadcast record that Gson maps from the JSON keys from_name, text, recognize_url and
 * message_type. The no-argument constructor lets Gson create instances, while subclasses call the
 * four-argument one.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;

public class Broadcast {

    public Broadcast() {}

    public Broadcast(String fromName, String text, String msgType, boolean recognizeUrl) {
        this.fromName = fromName;
        this.text = text;
        this.msgType = msgType;
        this.recognizeUrl = recognizeUrl;
    }

    @SerializedName("from_name")
    public String fromName;

    public String text;

    @SerializedName("recognize_url")
    public boolean recognizeUrl;

    @SerializedName("message_type")
    public String msgType;

    /**
     * Stays 0 until setAddingTimestamp is called; nothing here sets it.
     */
    private long addingTimestamp;

    public long getAddingTimestamp() {
        return addingTimestamp;
    }

    /**
     * Name to display; subclasses override it to fall back to the sender user's name.
     */
    public String getUIFromName() {
        return fromName;
    }

    public void setAddingTimestamp(long addingTimestamp) {
        this.addingTimestamp = addingTimestamp;
    }
}
