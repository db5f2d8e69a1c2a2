/*
 * Holds one allow flag, set only through its constructor.
 */
package com.obnetix.app.model.data.voicechat;

public class LiveShowVoiceChatConfigUpdateRequest {

    public boolean allow;

    public LiveShowVoiceChatConfigUpdateRequest(boolean allow) {
        this.allow = allow;
    }
}
