/*
 * The JSON payload of the joint guide: a user, a display-name override, the chat text and the
 * button text.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class LiveJointGuide {
    public ShowAudience user;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("chat_text")
    public String chatText;
    @SerializedName("btn_text")
    public String btnText;
}
