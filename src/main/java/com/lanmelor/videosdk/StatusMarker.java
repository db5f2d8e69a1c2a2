/*
 * Empty interface with no methods or constants for types to implement.
 */
package com.lanmelor.videosdk;

public interface StatusMarker {
}
