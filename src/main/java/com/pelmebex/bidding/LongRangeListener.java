/*
 * Callback for progress reported as a current and total pair, plus a separate finish notification.
 */
package com.pelmebex.bidding;

public interface LongRangeListener {

  void onRange(long current, long total);

  void onFinish();
}
