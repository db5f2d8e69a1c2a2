package com.pelmebex.bidding;

/** Posted by the live end/summary views when the user asks to watch the replay. */
public class ReplayEvent {
}
