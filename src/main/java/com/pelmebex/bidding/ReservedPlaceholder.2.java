package com.pelmebex.bidding;

/**
 * Holds no state or behaviour; only a no-argument constructor.
 */
public final class ReservedPlaceholder {

    public ReservedPlaceholder() {
    }
}
