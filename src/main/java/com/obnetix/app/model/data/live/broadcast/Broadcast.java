/*
 * The base chat message, with Gson mapping fromName, msgType and recognizeUrl from snake_case
 * keys. getUIFromName returns fromName unchanged; subclasses override it to fall back to the
 * sender's name.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;

public class Broadcast {
    @SerializedName("from_name")
    public String fromName;
    public String text;
    @SerializedName("message_type")
    public String msgType;
    @SerializedName("recognize_url")
    public boolean recognizeUrl;

    public Broadcast() {
    }

    public String getUIFromName() {
        return fromName;
    }

    public Broadcast(String fromName, String text, String msgType, boolean recognizeUrl) {
        this.fromName = fromName;
        this.text = text;
        this.msgType = msgType;
        this.recognizeUrl = recognizeUrl;
    }
}
