/*
 * Gson target for a prompt to follow, also buildable in code from user, display-name override,
 * button label and chat text. Note that the constructor takes btnText before chatText.
 * LiveFollowGuideBroadcast reads it.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.ShowAudience;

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
