package com.pelmebex.bidding;

/**
 * Declares no members, so every instance is stateless and interchangeable.
 */
public final class EmptyHolder {
}
