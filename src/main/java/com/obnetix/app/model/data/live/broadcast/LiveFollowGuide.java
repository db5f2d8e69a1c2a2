/*
 * The payload of the follow guide, from JSON keys or this constructor. Note that the constructor
 * takes btnText before chatText, the reverse of the key order.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class LiveFollowGuide {
    public ShowAudience user;
    @SerializedName("from_name")
    public String fromName;

    @SerializedName("btn_text")
    public String btnText;
    @SerializedName("chat_text")
    public String chatText;

    public LiveFollowGuide(ShowAudience user, String fromName, String btnText, String chatText) {
        this.user = user;
        this.fromName = fromName;
        this.btnText = btnText;
        this.chatText = chatText;
    }
}
