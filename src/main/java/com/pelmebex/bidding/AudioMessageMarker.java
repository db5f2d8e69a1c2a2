/*
 * Marker interface that adds no members to its base marker type.
 */
package com.pelmebex.bidding;

public interface AudioMessageMarker extends BaseMarker {
}
