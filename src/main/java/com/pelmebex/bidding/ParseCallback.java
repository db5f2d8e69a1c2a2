/*
 * Callback carrying a single no-argument completion signal, onComplete.
 */
package com.pelmebex.bidding;

public interface ParseCallback {
    void onComplete();
}
