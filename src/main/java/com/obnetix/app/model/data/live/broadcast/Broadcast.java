package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.JsonName;

/**
 * Base chat-line model. getUIFromName returns fromName as is, so the result may be null or empty.
 */
public class Broadcast {
    @JsonName("from_name")
    public String fromName;
    public String text;
    @JsonName("message_type")
    public String msgType;
    @JsonName("recognize_url")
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
