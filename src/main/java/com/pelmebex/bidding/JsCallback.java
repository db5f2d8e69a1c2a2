package com.pelmebex.bidding;

/**
 * Answers a call from the web page's JavaScript with a JSON string.
 */
public interface JsCallback {
    void respond(String json);
}
