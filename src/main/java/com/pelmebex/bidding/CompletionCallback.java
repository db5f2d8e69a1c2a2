/*
 * Declares one no-argument hook, onDone, for signalling finished work.
 */
package com.pelmebex.bidding;

public interface CompletionCallback {
  void onDone();
}
