package com.obnetix.app.model.data.show;

import com.obnetix.app.JsonName;

public class LiveShowPrivilege {

    /**
     * Both flags stay false unless the JSON sets them.
     */
    @JsonName("is_assistant")
    public boolean isAssistant;

    @JsonName("chat_banned")
    public boolean chatBanned;

    public void LiveShowPrivilege(){
        isAssistant = false;
        chatBanned = false;
    }
}
