/*
 * Holds one integer balance for listeners, with no event name or payload.
 */
package com.obnetix.app.events.live;

public class BalanceSyncEvent {
    public int balance;

    public BalanceSyncEvent(int balance) {
        this.balance = balance;
    }
}
