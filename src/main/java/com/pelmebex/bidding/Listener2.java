package com.pelmebex.bidding;

/**
 * Receives a start notification and every change to the enabled flag.
 */
public interface Listener2 {

    void onStart();

    void onEnabledChanged(boolean enabled);
}
