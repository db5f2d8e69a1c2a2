/*
 * Gson error body for live chat. Codes 0 to 4 name the reaction the client should take, and the
 * body also carries a message and a per-minute cost.
 */
package com.obnetix.app.model.data.error;

import com.google.gson.annotations.SerializedName;

public class LiveChatErrorInfo {

    public static final int ERROR_TYPE_INSERT_CHAT_NOTICE = 0;
    public static final int ERROR_TYPE_NO_BALANCE = 1;
    public static final int ERROR_TYPE_BUSY = 2;
    public static final int ERROR_TYPE_TOAST = 3;
    public static final int ERROR_TYPE_NEED_REAL_USER_VERIFICATION = 4;

    public String message;
    @SerializedName("error_code")
    public int errorCode;

    /**
     * An integer cost per minute sent with the error, for example next to the no-balance code.
     */
    @SerializedName("cost_per_min")
    public int costPerMin;
}
