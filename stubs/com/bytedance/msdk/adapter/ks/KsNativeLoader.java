// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.msdk.adapter.ks.KsNativeLoader, which reports a native load to mediation.
package com.bytedance.msdk.adapter.ks;

import android.util.SparseArray;

import java.util.List;
import java.util.function.Function;

public class KsNativeLoader {
    private Function<SparseArray<Object>, Object> gmBridge;
    private List<?> ads;
    private int failCode;
    private String failMessage;

    public Function<SparseArray<Object>, Object> getGMBridge() {
        return gmBridge;
    }

    public void notifyAdSuccess(List<?> ads) {
        this.ads = ads;
    }

    public void notifyAdFailed(int code, String message) {
        this.failCode = code;
        this.failMessage = message;
    }
}
