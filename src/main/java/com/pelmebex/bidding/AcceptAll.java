package com.pelmebex.bidding;

/**
 * Accepts every value it is given.
 */
public class AcceptAll {
    /**
     * The argument is ignored, and the result is true for any input.
     */
    public static boolean accept(int constraints) {
        return true;
    }
}
