/*
 * Carries the channel a short video was shared through.
 */
package com.obnetix.app.model.data.shortvideo;

public class ShortVideoShareResult {
    public String channel;

    public ShortVideoShareResult(String channel) {
        this.channel = channel;
    }
}
