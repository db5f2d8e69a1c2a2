package com.pelmebex.bidding;

/** Told by the splash ad controller when the splash is over and the app should open. */
public interface NavigationListener {
    void openApp();
}
