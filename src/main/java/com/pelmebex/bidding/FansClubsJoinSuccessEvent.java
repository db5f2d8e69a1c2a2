package com.pelmebex.bidding;

/** Posted after the user joined a fans club. */
public class FansClubsJoinSuccessEvent {
}
