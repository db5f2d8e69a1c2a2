/*
 * Single-method callback that delivers an ad error object.
 */
package com.lanmelor.videosdk;

public interface AdErrorCallback {
  void onError(AdError2 error);
}
