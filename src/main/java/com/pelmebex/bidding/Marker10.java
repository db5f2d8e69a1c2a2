package com.pelmebex.bidding;

/**
 * Marker interface with no members.
 */
public interface Marker10 {
}
