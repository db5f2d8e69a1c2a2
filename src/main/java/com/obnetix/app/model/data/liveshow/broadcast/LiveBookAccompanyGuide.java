package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.JsonKey;
import com.obnetix.app.model.data.liveshow.ShowAudience;

/**
 * Payload for LiveBookAccompanyGuideBroadcast. Its chatText becomes the shown text.
 */
public class LiveBookAccompanyGuide {
    public ShowAudience user;
    @JsonKey("from_name")
    public String fromName;
    @JsonKey("btn_text")
    public String btnText;
    @JsonKey("chat_text")
    public String chatText;
}
