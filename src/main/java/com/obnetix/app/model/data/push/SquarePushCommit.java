/*
 * Builds an event named commit that carries a message id as its payload.
 */
package com.obnetix.app.model.data.push;

import com.obnetix.app.events.live.BaseEventWithPayload;

public class SquarePushCommit extends BaseEventWithPayload<String> {
  public SquarePushCommit(String messageId) {
    super("commit", messageId);
  }
}
