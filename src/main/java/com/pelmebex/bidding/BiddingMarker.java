/*
 * Marker interface adding no members to those inherited from ResultListener2.
 */
package com.pelmebex.bidding;

public interface BiddingMarker extends ResultListener2 {
}
