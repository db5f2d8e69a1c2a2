package com.pelmebex.bidding;

/** Posted when a short play video pauses. */
public class MgShortPlayVideoPauseEvent {
}
