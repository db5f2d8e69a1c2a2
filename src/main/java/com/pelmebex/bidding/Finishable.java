/*
 * Callback contract with a single method, onFinished, for completion notification.
 */
package com.pelmebex.bidding;

public interface Finishable {

    void onFinished();
}
