package com.pelmebex.bidding;

/**
 * A live room that runs the lucky money countdown; the result dialogs continue from its remaining
 * time (milliseconds).
 */
public interface LuckyMoneyTimerController {
    long getRemainingTime();

    /**
     * Called by TimerLuckyMoneyPresenter each time it re-sorts its infos and picks the one to show.
     * The rooms take the time itself from TimerLuckyMoneyTimingEvent (getRemainingTime), so a host
     * with nothing else to update leaves this empty; the tree gives no other body.
     */
    default void refreshTimer() {
    }
}
