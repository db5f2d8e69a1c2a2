package com.pelmebex.bidding;

/**
 * A live room that runs the lucky money countdown; the result dialogs continue from its remaining
 * time (milliseconds).
 */
public interface LuckyMoneyTimerController {
    long getRemainingTime();
}
