package com.pelmebex.bidding;

/** Posted when the KTV entry of a live room is tapped. */
public class LiveKtvClickedEvent {
}
