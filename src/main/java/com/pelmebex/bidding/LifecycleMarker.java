/*
 * Marker interface that extends Container2.Marker and declares no members of its own.
 */
package com.pelmebex.bidding;

public interface LifecycleMarker extends Container2.Marker {
}
