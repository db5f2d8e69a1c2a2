package com.lanmelor.videosdk;

/**
 * An ad failure: a code (1 init failed, 2 load failed, 3 not ready, 4 play failed) and a message.
 */
public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError2(code=" + code + ", message=" + message + ")";
    }
}
