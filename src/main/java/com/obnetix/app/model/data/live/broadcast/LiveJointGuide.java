package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

/**
 * Payload for LiveJointGuideBroadcast. chat_text becomes the line text.
 */
public class LiveJointGuide {
    public ShowAudience user;
    @JsonName("from_name")
    public String fromName;
    @JsonName("chat_text")
    public String chatText;
    @JsonName("btn_text")
    public String btnText;
}
