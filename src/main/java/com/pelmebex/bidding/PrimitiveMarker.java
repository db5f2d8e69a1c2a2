/*
 * Marker interface adding no members to those inherited from BaseCallback.
 */
package com.pelmebex.bidding;

public interface PrimitiveMarker extends BaseCallback {
}
