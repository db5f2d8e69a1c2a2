package com.pelmebex.bidding;

/**
 * Told when the countdown of an item reaches zero.
 */
public interface CountDownFinishListener<T> {
    void onCountDownFinish(T countDownData);
}
