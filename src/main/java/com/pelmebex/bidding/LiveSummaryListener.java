package com.pelmebex.bidding;

/** The room under a live summary (LiveSummaryView): its exit buttons leave the room. */
public interface LiveSummaryListener {

    void onLiveExitRequested();
}
