package com.pelmebex.bidding;

/** The toolbar of a web screen: its buttons follow the page's JS config or the defaults. */
public interface NavigationHandler {
    void refreshNavigationButtons();

    void resetButtons();
}
