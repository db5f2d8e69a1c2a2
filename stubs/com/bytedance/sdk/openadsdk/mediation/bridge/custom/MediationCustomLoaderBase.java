// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): not an SDK class; the load results shared by the custom loaders below, kept for the mediation caller.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import java.util.List;

public abstract class MediationCustomLoaderBase {
    protected boolean loadSucceeded;
    protected double loadEcpm;
    protected int failCode;
    protected String failMessage;
    protected List<?> loadedAds;

    public void callLoadSuccess() {
        loadSucceeded = true;
    }

    public void callLoadSuccess(double ecpm) {
        loadSucceeded = true;
        loadEcpm = ecpm;
    }

    public void callLoadSuccess(List<?> ads) {
        loadSucceeded = true;
        loadedAds = ads;
    }

    public void callLoadFail(int code, String message) {
        loadSucceeded = false;
        failCode = code;
        failMessage = message;
    }
}
