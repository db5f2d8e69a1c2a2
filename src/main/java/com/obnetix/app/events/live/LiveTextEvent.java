/*
 * Wraps chat text in a LiveText payload under the "send_text_message" event name; the second
 * constructor also passes a target user id into that payload.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.liveshow.LiveText;

public class LiveTextEvent extends BaseEventWithPayload<LiveText> {

    public LiveTextEvent(String text) {
        super("send_text_message", new LiveText(text));
    }
    public LiveTextEvent(String text, String at_uid) {
        super("send_text_message", new LiveText(text, at_uid));
    }
}
