package com.pelmebex.bidding;

/** A screen that keeps the JS config of the web pages it hosts. */
public interface EventHost {
    JsConfigHolder getEventDispatcher();
}
