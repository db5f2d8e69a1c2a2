/*
 * Contract with a prepare step and a boolean accept check for an AudioLevel.
 */
package com.pelmebex.bidding;

public interface Handler2 {
    void prepare();
    boolean accept(AudioLevel level);
}
