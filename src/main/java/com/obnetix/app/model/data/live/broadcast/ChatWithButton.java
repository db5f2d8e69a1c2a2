package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

/**
 * Server payload copied field by field into ChatButtonBroadcast. A non-empty from_name replaces
 * the sender's name in the line.
 */
public class ChatWithButton {
    public ShowAudience from;
    @JsonName("from_name")
    public String fromName;
    public String text;
    @JsonName("btn_text")
    public String btnText;
    @JsonName("redirect_url")
    public String redirectUrl;
    @JsonName("from_name_color")
    public String fromNameColor;
    @JsonName("text_color")
    public String textColor;
    @JsonName("btn_bg_color")
    public String btnBgColor;
    @JsonName("btn_text_color")
    public String btnTextColor;

}
