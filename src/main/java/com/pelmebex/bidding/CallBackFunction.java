package com.pelmebex.bidding;

/** Receives the data that answers one JS bridge message. */
public interface CallBackFunction {
    void onCallBack(String data);
}
