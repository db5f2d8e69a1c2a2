package com.pelmebex.bidding;

/** Posted when a new audience member enters the live room. */
public class LiveNewAudienceEvent {
}
