/*
 * Gson-mapped flags for a user in a show: assistant status and whether chat is banned.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

public class LiveShowPrivilege {

    @SerializedName("is_assistant")
    public boolean isAssistant;

    @SerializedName("chat_banned")
    public boolean chatBanned;

    /**
     * Resets both flags to false when called.
     */
    public void LiveShowPrivilege(){
        isAssistant = false;
        chatBanned = false;
    }
}
