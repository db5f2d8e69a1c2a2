package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.JsonKey;
import com.obnetix.app.model.data.liveshow.ShowAudience;

/**
 * Payload for LiveJointGuideBroadcast. Its btnText labels that item's button.
 */
public class LiveJointGuide {
    public ShowAudience user;
    @JsonKey("from_name")
    public String fromName;
    @JsonKey("btn_text")
    public String btnText;
    @JsonKey("chat_text")
    public String chatText;
}
