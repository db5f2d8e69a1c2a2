package com.pelmebex.bidding;

/**
 * Told when AppComponentHolder.reset() has built a new component.
 */
public interface AppComponentListener {

    void onReset();
}
