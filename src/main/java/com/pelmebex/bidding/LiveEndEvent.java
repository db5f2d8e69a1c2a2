package com.pelmebex.bidding;

/**
 * Posted on the event bus when a live show ends (publishing stopped or playback finished).
 */
public class LiveEndEvent {
}
