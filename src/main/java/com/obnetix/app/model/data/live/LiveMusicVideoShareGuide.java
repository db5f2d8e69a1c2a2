/*
 * Gson model for a music-video share prompt: id bound to mvId, chat and button texts, a user and
 * from_name.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveMusicVideoShareGuide {

    @SerializedName("id")
    public String mvId;

    @SerializedName("chat_text")
    public String chatText;

    @SerializedName("btn_text")
    public String btnText;

    public ShowAudience user;

    @SerializedName("from_name")
    public String fromName;
}
