/*
 * Gson target for a share prompt: user, display-name override, button label, share channel and
 * chat text. ShareGuideBroadcast copies all of them.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.ShowAudience;

public class LiveShareGuide {
    public ShowAudience user;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("btn_text")
    public String btnText;
    public String channel;
    @SerializedName("chat_text")
    public String chatText;
}
