/*
 * Single-method callback that receives one String through onValue.
 */
package com.pelmebex.bidding;

public interface ValueCallback2 {
    void onValue(String value);
}
