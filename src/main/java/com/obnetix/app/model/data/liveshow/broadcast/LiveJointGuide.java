/*
 * Gson target for a guide prompt: user, display-name override, button label and chat text,
 * consumed by LiveJointGuideBroadcast.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.ShowAudience;

public class LiveJointGuide {
    public ShowAudience user;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("btn_text")
    public String btnText;
    @SerializedName("chat_text")
    public String chatText;
}
