package com.pelmebex.bidding;

/**
 * Declares no members and, being final, cannot be subclassed.
 */
public final class EmptyPlaceholder {
}
