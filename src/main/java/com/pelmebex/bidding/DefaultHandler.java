package com.pelmebex.bidding;

/** Answers messages that name no handler with a fixed reply. */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handle(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
