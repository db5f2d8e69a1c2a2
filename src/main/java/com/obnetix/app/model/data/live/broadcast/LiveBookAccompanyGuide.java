/*
 * The JSON payload of the book-accompany guide: a user, a display-name override, the chat text and
 * the button text.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class LiveBookAccompanyGuide {
    public ShowAudience user;
    @SerializedName("chat_text")
    public String chatText;
    @SerializedName("btn_text")
    public String btnText;
    @SerializedName("from_name")
    public String fromName;
}
