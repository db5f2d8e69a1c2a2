/*
 * Declares no methods; implementing it only tags a type.
 */
package com.lanmelor.videosdk;

public interface AdEventMarker {
}
