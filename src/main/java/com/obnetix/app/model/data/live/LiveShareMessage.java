/*
 * Holds a share channel string, set at construction and replaceable through setChannel.
 */
package com.obnetix.app.model.data.live;

public class LiveShareMessage {

    public String channel;

    public LiveShareMessage(String channel) {
        this.channel = channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
