/*
 * Marker interface adding no members beyond those inherited from BaseCallback.
 */
package com.pelmebex.bidding;

public interface BiddingMarker3 extends BaseCallback {

}
