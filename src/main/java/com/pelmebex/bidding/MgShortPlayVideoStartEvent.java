package com.pelmebex.bidding;

/** Posted when a short play video starts. */
public class MgShortPlayVideoStartEvent {
}
