/*
 * Share message that names its channel; the constructor sets the channel and setChannel can
 * replace it later.
 */
package com.obnetix.app.model.data.liveshow;

public class LiveShareMessage {

    public String channel;

    public LiveShareMessage(String channel) {
        this.channel = channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
