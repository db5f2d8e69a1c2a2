package com.pelmebex.bidding;

/**
 * Called on each global layout pass of a view; returning true stops listening.
 */
public interface GlobalLayoutCallback {

    boolean onGlobalLayout();
}
