// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.WindMillError.
package com.windmill.sdk;

public class WindMillError {
    public static final int ERROR_NO_FILL = 600100;
    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }


    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
