package com.pelmebex.bidding;

/**
 * Final class with no members. It holds no state and cannot be subclassed.
 */
public final class EmptyHolder {
}
