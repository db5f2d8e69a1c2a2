/*
 * Callback that receives a seek position and a length, both as longs.
 */
package com.pelmebex.bidding;

public interface RangeListener2 {

  void onRange(long seekPosition, long length);
}
