/*
 * Payload for a follow-invitation chat line, filled by Gson from snake_case keys or through the
 * constructor. LiveFollowGuideBroadcast reads each field, and chat_text becomes the displayed
 * text.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class LiveFollowGuide {

    public LiveRoomUser user;

    @SerializedName("from_name") public String fromName;

    @SerializedName("btn_text") public String btnText;

    @SerializedName("chat_text") public String chatText;

    public LiveFollowGuide(LiveRoomUser user, String fromName, String btnText, String chatText) {
        this.user = user;
        this.fromName = fromName;
        this.btnText = btnText;
        this.chatText = chatText;
    }
}
