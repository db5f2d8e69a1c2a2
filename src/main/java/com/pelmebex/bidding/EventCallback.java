package com.pelmebex.bidding;

/**
 * procState may be STATE_NONE or STATE_ACTIVE, as named here.
 */
public interface EventCallback {
    int STATE_NONE = -1;

    int STATE_ACTIVE = 1;

    /** The pager settled on another live item; direction is the swipe's (LiveSwitchAdapter). */
    void handleEvent(Switchable switchable, int procState);

    /** The id of the room now shown. */
    String getCurrentId();
}
