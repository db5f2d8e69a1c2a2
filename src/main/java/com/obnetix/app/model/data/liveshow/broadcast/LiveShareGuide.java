package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.JsonKey;
import com.obnetix.app.model.data.liveshow.ShowAudience;

/**
 * Payload for ShareGuideBroadcast. Its channel is copied unchanged.
 */
public class LiveShareGuide {
    public ShowAudience user;
    @JsonKey("from_name")
    public String fromName;
    @JsonKey("btn_text")
    public String btnText;
    public String channel;
    @JsonKey("chat_text")
    public String chatText;
}
