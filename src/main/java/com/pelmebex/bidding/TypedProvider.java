package com.pelmebex.bidding;

/**
 * Adds a type parameter to Provider and declares no members of its own.
 */
public interface TypedProvider<Q> extends Provider {
}
