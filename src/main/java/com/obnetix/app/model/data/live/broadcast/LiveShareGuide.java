package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

/**
 * Payload for ShareGuideBroadcast. channel is copied across unchanged.
 */
public class LiveShareGuide {
    public ShowAudience user;
    public String channel;
    @JsonName("from_name")
    public String fromName;
    @JsonName("chat_text")
    public String chatText;
    @JsonName("btn_text")
    public String btnText;
}
