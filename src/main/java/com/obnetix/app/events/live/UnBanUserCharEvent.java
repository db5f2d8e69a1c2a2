/*
 * Builds an event named "unban_user_chat" that carries the given string as its payload.
 */
package com.obnetix.app.events.live;

public class UnBanUserCharEvent extends BaseEventWithPayload<String> {
    public UnBanUserCharEvent(String payload) {
        super("unban_user_chat", payload);
    }
}
