package com.pelmebex.bidding;

/** Posted when a single live group invitation arrives. */
public class SingleLiveGroupInvitationEvent {
}
