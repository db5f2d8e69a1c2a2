package com.pelmebex.bidding;

/**
 * Told when a countdown manager starts or stops having items to show.
 */
public interface ActiveListener {
    void onActiveChanged(boolean isActive);
}
