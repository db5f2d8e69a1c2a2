package com.pelmebex.bidding;

/** Posted by a live room when a non-empty list of top audiences arrives (LiveBaseActivity). */
public class AudiencesRefreshEvent {
}
