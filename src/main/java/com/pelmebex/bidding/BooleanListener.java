/*
 * Callback that receives a new boolean value through onValueChanged.
 */
package com.pelmebex.bidding;

public interface BooleanListener {
    void onValueChanged(boolean value);
}
