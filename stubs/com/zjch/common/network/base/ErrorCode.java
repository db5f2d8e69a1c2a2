// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): the error kinds an AppException carries.
package com.zjch.common.network.base;

public enum ErrorCode {
    UNKNOWN(1000, "unknown error"),
    PARSE_ERROR(1001, "parse error"),
    NETWORK_ERROR(1002, "network error"),
    SSL_ERROR(1004, "certificate error"),
    TIMEOUT_ERROR(1006, "network timeout");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
