/*
 * Builds an outgoing event named live_chat_ping whose payload is a small object holding only the
 * live chat id.
 */
package com.obnetix.app.model.data.push;

import com.obnetix.app.events.live.BaseEventWithPayload;

public class LiveChatPingWebSocketEvent extends BaseEventWithPayload<LiveChatPingWebSocketEvent.LiveChatPing> {
  public LiveChatPingWebSocketEvent(String liveChatId) {
    super("live_chat_ping", new LiveChatPing(liveChatId));
  }

  /**
   * Payload body whose single id field holds the chat id passed to the outer constructor.
   */
  public static class LiveChatPing {
    public String id;

    public LiveChatPing(String liveChatId) {
      this.id = liveChatId;
    }
  }
}
