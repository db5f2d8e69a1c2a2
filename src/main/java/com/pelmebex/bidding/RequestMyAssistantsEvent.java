package com.pelmebex.bidding;

/** Asks the live room to reload the user's assistants. */
public class RequestMyAssistantsEvent {
}
