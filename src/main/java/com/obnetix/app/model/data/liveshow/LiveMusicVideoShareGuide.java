/*
 * Gson model for a music video share guide: button and chat text, sender name, a LiveRoomUser, and
 * the video id read from the JSON id into mvId.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class LiveMusicVideoShareGuide {

    @SerializedName("btn_text")
    public String btnText;

    @SerializedName("chat_text")
    public String chatText;

    @SerializedName("id")
    public String mvId;

    @SerializedName("from_name")
    public String fromName;

    public LiveRoomUser user;
}
