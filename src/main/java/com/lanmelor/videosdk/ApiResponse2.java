/*
 * Abstract API reply: typed payload, numeric code, message and success flag.
 */
package com.lanmelor.videosdk;

public abstract class ApiResponse2<T> {
    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();

    public abstract boolean isSuccess();
}
