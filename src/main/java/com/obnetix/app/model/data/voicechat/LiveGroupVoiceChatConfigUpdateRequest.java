/*
 * Holds one autoplay flag fixed at construction, with no no-argument constructor.
 */
package com.obnetix.app.model.data.voicechat;

public class LiveGroupVoiceChatConfigUpdateRequest {

    public boolean autoplay;

    public LiveGroupVoiceChatConfigUpdateRequest(boolean autoplay) {
        this.autoplay = autoplay;
    }
}
