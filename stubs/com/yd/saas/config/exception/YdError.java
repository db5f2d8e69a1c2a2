// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.config.exception.YdError.
package com.yd.saas.config.exception;

public class YdError {
    public static final int NO_FILL = 102;
    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static YdError noFill() {
        return new YdError(NO_FILL, "no ad fill: no ad network in this build");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "YdError{code=" + code + ", msg='" + msg + "'}";
    }
}
