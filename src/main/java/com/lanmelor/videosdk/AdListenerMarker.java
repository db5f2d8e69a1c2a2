/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.lanmelor.videosdk;

public interface AdListenerMarker {

}
