/*
 * The JSON payload of the share guide; besides the shared fields it carries a channel, which
 * ShareGuideBroadcast copies.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class LiveShareGuide {
    public ShowAudience user;
    public String channel;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("chat_text")
    public String chatText;
    @SerializedName("btn_text")
    public String btnText;
}
