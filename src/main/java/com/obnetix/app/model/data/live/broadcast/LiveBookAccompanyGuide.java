package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

/**
 * Payload for LiveBookAccompanyGuideBroadcast. chat_text becomes the line text.
 */
public class LiveBookAccompanyGuide {
    public ShowAudience user;
    @JsonName("chat_text")
    public String chatText;
    @JsonName("btn_text")
    public String btnText;
    @JsonName("from_name")
    public String fromName;
}
