package com.pelmebex.bidding;

/** Posted on the EventBus when the anchor removed one of the room's assistants (MyAssistantActivity). */
public class AssistantDeletedEvent {
}
