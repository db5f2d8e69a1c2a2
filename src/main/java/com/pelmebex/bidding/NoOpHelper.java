package com.pelmebex.bidding;

public final class NoOpHelper {
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }
}
