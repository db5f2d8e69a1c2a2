package com.pelmebex.bidding;

/** Sends data to the web page's JS bridge, optionally waiting for its answer. */
public interface WebViewJavascriptBridge {
    void send(String data);

    void sendWithCallback(String data, CallBackFunction callback);
}
