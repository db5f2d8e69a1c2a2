/*
 * Wraps text in a LiveText payload under the "send_danmaku" event name; the second constructor
 * also passes a target user id into that payload.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.liveshow.LiveText;

public class DanmakuTextEvent extends BaseEventWithPayload<LiveText> {
    public DanmakuTextEvent(String text) {
        super("send_danmaku", new LiveText(text));
    }
    public DanmakuTextEvent(String text, String at_uid) {
        super("send_danmaku", new LiveText(text, at_uid));
    }
}
