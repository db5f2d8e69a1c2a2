package com.pelmebex.bidding;

/**
 * Handles a message the web page sends over the JS bridge (BridgeWebView): the message data and
 * the function that answers the page.
 */
public interface BridgeHandler {
    void handle(String data, CallBackFunction function);
}
