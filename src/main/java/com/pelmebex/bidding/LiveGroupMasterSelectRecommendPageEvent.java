package com.pelmebex.bidding;

/** Asks the live group master page to select its recommendation tab. */
public class LiveGroupMasterSelectRecommendPageEvent {
}
