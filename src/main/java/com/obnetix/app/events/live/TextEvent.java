/*
 * Event of type "send_text_message" whose payload is the message text.
 */
package com.obnetix.app.events.live;

public class TextEvent extends BaseEventWithPayload<String> {

    public TextEvent(String content) {
        super("send_text_message", content);
    }

}
