/*
 * Gson model of a user's flags in a show, is_assistant and chat_banned, each false unless the JSON
 * sets it.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowPrivilege {
    @SerializedName("is_assistant") public boolean isAssistant;
    @SerializedName("chat_banned") public boolean chatBanned;

    public void LiveShowPrivilege() {
        isAssistant = false;
        chatBanned = false;
    }

}
