/*
 * A final class with only a public no-argument constructor and no state or behaviour.
 */
package com.pelmebex.bidding;

public final class ReservedMarker {
    public ReservedMarker() {
    }
}
