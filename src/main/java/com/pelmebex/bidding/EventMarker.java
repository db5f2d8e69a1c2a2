/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.pelmebex.bidding;

public interface EventMarker {
}
