// Stand-in for Tencent GDT / YLH (com.qq.e.union:union, not served): com.qq.e.comm.util.AdError.
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_FILL = 5004;
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL, "no ad fill: no ad network in this build");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
