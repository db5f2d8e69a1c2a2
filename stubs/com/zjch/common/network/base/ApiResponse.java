// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.network.base.ApiResponse,
// the envelope of each short-video API answer (code, message, data), read by Gson.
package com.zjch.common.network.base;

public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
