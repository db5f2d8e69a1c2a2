/*
 * Empty final class declaring no members, carrying no state or behavior.
 */
package com.pelmebex.bidding;

public final class BiddingMarker2 {
}
