// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.network.base.AppException.
package com.zjch.common.network.base;

public class AppException extends Exception {
    private final int errCode;
    private final String errorMsg;

    public AppException(ErrorCode error, Throwable cause) {
        super(error.getMessage(), cause);
        this.errCode = error.getCode();
        this.errorMsg = error.getMessage();
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
