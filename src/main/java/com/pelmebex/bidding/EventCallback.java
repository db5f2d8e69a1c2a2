package com.pelmebex.bidding;

/**
 * procState may be STATE_NONE or STATE_ACTIVE, as named here.
 */
public interface EventCallback {
    int STATE_NONE = -1;

    int STATE_ACTIVE = 1;

    void handleEvent(Event event, int procState);

    String getName2();
}
