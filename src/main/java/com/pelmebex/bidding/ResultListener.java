/*
 * Callback interface that receives one integer result through onResult.
 */
package com.pelmebex.bidding;

public interface ResultListener {
    void onResult(int stickid);
}
