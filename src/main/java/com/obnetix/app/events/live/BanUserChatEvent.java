/*
 * Builds an event named "ban_user_chat" that carries the given string as its payload.
 */
package com.obnetix.app.events.live;

public class BanUserChatEvent extends BaseEventWithPayload<String> {
    public BanUserChatEvent(String payload) {
        super("ban_user_chat", payload);
    }
}
