package com.pelmebex.bidding;

/**
 * Ends the accompany being sung (the lyric view's stop control calls it).
 */
public interface AccompanyTerminator {
    void terminate();
}
