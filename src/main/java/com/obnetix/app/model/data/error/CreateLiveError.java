/*
 * Gson-mapped error holding an error_code and a message; the three int constants give names to the
 * code values 0, 1 and 2 that errorCode can be compared with.
 */
package com.obnetix.app.model.data.error;

import com.google.gson.annotations.SerializedName;

public class CreateLiveError {

    public static final int ERROR_TYPE_TOAST = 0;
    public static final int ERROR_TYPE_NEED_CERTIFICATION = 1;
    public static final int ERROR_TYPE_CHECK = 2;

    @SerializedName("error_code")
    public int errorCode;

    public String message;
}
